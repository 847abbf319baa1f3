/*
 * Binds the FrameLayout root of one inflated layout and its two ImageViews to final fields.
 * inflate hands the new tree to bind. bind checks the two ids in turn and either builds the
 * instance or throws with the resource name of the missing id.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;

/**
 * Binding for R.layout.viewgroup_float_ad: the floating ad image and its close button.
 */
public final class ViewgroupFloatAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivFloatAd;

  @NonNull
  public final ImageView ivFloatAdClose;

  private ViewgroupFloatAdBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivFloatAd,
      @NonNull ImageView ivFloatAdClose) {
    this.rootView = rootView;
    this.ivFloatAd = ivFloatAd;
    this.ivFloatAdClose = ivFloatAdClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewgroupFloatAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewgroupFloatAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so root is the layout's own root. addView does the attaching
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.viewgroup_float_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewgroupFloatAdBinding bind(@NonNull View rootView) {
    int id;
    // The first absent view breaks out with its id set, so only that view is named.
    missingId: {
      id = R.id.iv_float_ad;
      ImageView ivFloatAd = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatAd == null) {
        break missingId;
      }

      id = R.id.iv_float_ad_close;
      ImageView ivFloatAdClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatAdClose == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if the layout's root is of
      // another type.
      return new ViewgroupFloatAdBinding((FrameLayout) rootView, ivFloatAd, ivFloatAdClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
