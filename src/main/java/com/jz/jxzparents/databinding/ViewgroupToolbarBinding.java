/*
 * Wraps the toolbar layout with typed references to its back button, its title and both right-side
 * controls. inflate creates the root and hands it to bind, which resolves the four children in a
 * fixed order and throws on the first it cannot find. The layout must therefore contain every one
 * of these views, even where only one right control is shown.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;

/**
 * Binding for R.layout.viewgroup_toolbar, the toolbar of ToolbarDelegate: back icon, title, and a
 * right icon or right text.
 */
public final class ViewgroupToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnNavbarBack;

  @NonNull
  public final ImageView ivNavbarRight;

  @NonNull
  public final TextView tvNavbarRight;

  @NonNull
  public final TextView tvNavbarTitle;

  private ViewgroupToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnNavbarBack,
      @NonNull ImageView ivNavbarRight, @NonNull TextView tvNavbarRight,
      @NonNull TextView tvNavbarTitle) {
    this.rootView = rootView;
    this.btnNavbarBack = btnNavbarBack;
    this.ivNavbarRight = ivNavbarRight;
    this.tvNavbarRight = tvNavbarRight;
    this.tvNavbarTitle = tvNavbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewgroupToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, so the
    // caller sets them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewgroupToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewgroup_toolbar, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException here, before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewgroupToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run back, right image, right text, then title, and id tracks the current one; with
    // both right views missing, the message names iv_navbar_right only.
    missingId: {
      id = R.id.btn_navbar_back;
      ImageView btnNavbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnNavbarBack == null) {
        break missingId;
      }

      id = R.id.iv_navbar_right;
      ImageView ivNavbarRight = ViewBindings.findChildViewById(rootView, id);
      if (ivNavbarRight == null) {
        break missingId;
      }

      id = R.id.tv_navbar_right;
      TextView tvNavbarRight = ViewBindings.findChildViewById(rootView, id);
      if (tvNavbarRight == null) {
        break missingId;
      }

      id = R.id.tv_navbar_title;
      TextView tvNavbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNavbarTitle == null) {
        break missingId;
      }

      return new ViewgroupToolbarBinding((LinearLayout) rootView, btnNavbarBack, ivNavbarRight,
          tvNavbarRight, tvNavbarTitle);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
