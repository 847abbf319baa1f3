/*
 * Binds the fragment_review_list layout, a LinearLayout root holding a refresh container and a
 * RecyclerView, into typed fields. Both inflate overloads end in bind. bind looks up the two
 * children by ID and returns the binding only if both exist; otherwise it throws with the missing
 * ID's resource name.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.RefreshLayout;

public final class FragmentReviewListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RefreshLayout refresh;

  @NonNull
  public final RecyclerView rlvReview;

  private FragmentReviewListBinding(@NonNull LinearLayout rootView, @NonNull RefreshLayout refresh,
      @NonNull RecyclerView rlvReview) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rlvReview = rlvReview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. The addView below attaches the root only when
    // asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_review_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewListBinding bind(@NonNull View rootView) {
    // Keeps the last looked-up ID so a missing view can be named in the exception.
    int id;
    // refresh is checked before rlv_review, so when both are missing the exception names refresh.
    missingId: {
      id = R.id.refresh;
      RefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rlv_review;
      RecyclerView rlvReview = ViewBindings.findChildViewById(rootView, id);
      if (rlvReview == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentReviewListBinding((LinearLayout) rootView, refresh, rlvReview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
