/*
 * Holds typed references to the views of the activity_review_list layout: a FrameLayout root that
 * contains a MagicIndicator and a CommonViewpager. Both inflate overloads end in bind, and bind
 * can also wrap a view that already exists. bind looks up each child in turn and throws on the
 * first one it cannot find, so an instance is only returned when every field is set.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.CommonViewpager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityReviewListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MagicIndicator tabReviewList;

  @NonNull
  public final CommonViewpager vpReviewList;

  private ActivityReviewListBinding(@NonNull FrameLayout rootView,
      @NonNull MagicIndicator tabReviewList, @NonNull CommonViewpager vpReviewList) {
    this.rootView = rootView;
    this.tabReviewList = tabReviewList;
    this.vpReviewList = vpReviewList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the returned view the layout root rather than the
    // parent, which is the view bind expects. parent still supplies layout params, and it must be
    // non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_review_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tab_review_list;
      MagicIndicator tabReviewList = ViewBindings.findChildViewById(rootView, id);
      if (tabReviewList == null) {
        break missingId;
      }

      id = R.id.vp_review_list;
      CommonViewpager vpReviewList = ViewBindings.findChildViewById(rootView, id);
      if (vpReviewList == null) {
        break missingId;
      }

      return new ActivityReviewListBinding((FrameLayout) rootView, tabReviewList, vpReviewList);
    }
    // getResourceName gives the full package:type/entry name. If both views are absent, only
    // tab_review_list is reported, because the first break ends the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
