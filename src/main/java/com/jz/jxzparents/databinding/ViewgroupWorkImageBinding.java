/*
 * Wraps the work-image layout with typed references to its two stacked image views under a
 * FrameLayout root. Either inflate overload creates the root without attaching it during inflation
 * and passes it to bind. bind requires both children and throws, naming the first id it cannot
 * find.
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
 * Binding for R.layout.viewgroup_work_image: the background (frame) image with the work image
 * layered over it.
 */
public final class ViewgroupWorkImageBinding implements ViewBinding {
  /**
   * bind casts its argument to FrameLayout, so binding a view that is not a FrameLayout or a
   * subclass of it fails there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivWorkImageBg;

  @NonNull
  public final ImageView ivWorkImageFg;

  private ViewgroupWorkImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivWorkImageBg,
      @NonNull ImageView ivWorkImageFg) {
    this.rootView = rootView;
    this.ivWorkImageBg = ivWorkImageBg;
    this.ivWorkImageFg = ivWorkImageFg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewgroupWorkImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewgroupWorkImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params; the explicit addView below does
    // the attaching, so the binding still wraps the inflated root.
    View root = inflater.inflate(R.layout.viewgroup_work_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewgroupWorkImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The background is looked up first, so when both views are missing the message names
      // iv_work_image_bg.
      id = R.id.iv_work_image_bg;
      ImageView ivWorkImageBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkImageBg == null) {
        break missingId;
      }

      id = R.id.iv_work_image_fg;
      ImageView ivWorkImageFg = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkImageFg == null) {
        break missingId;
      }

      return new ViewgroupWorkImageBinding((FrameLayout) rootView, ivWorkImageBg, ivWorkImageFg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
