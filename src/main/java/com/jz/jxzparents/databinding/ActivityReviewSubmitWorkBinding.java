/*
 * Wraps the activity_review_submit_work layout: a LinearLayout root whose only referenced child is
 * the FrameLayout fragmentSubmitContainer. Instances come from an inflate overload or directly
 * from bind. Either way, bind checks that one child and throws if it is absent.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;

public final class ActivityReviewSubmitWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentSubmitContainer;

  private ActivityReviewSubmitWorkBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentSubmitContainer) {
    this.rootView = rootView;
    this.fragmentSubmitContainer = fragmentSubmitContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewSubmitWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewSubmitWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root. Attaching happens
    // afterwards, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_review_submit_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewSubmitWorkBinding bind(@NonNull View rootView) {
    // With a single lookup, no labelled block is needed: the null check throws directly and names
    // the id in package:id/entry form.
    int id = R.id.fragment_submit_container;
    FrameLayout fragmentSubmitContainer = ViewBindings.findChildViewById(rootView, id);
    if (fragmentSubmitContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a LinearLayout; any other root type throws
    // ClassCastException.
    return new ActivityReviewSubmitWorkBinding((LinearLayout) rootView, fragmentSubmitContainer);
  }
}
