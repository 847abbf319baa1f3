/*
 * Holds typed references to the four views of the activity_unregister_success layout: two
 * TextView, an ImageView and a ShapeTextView, under a ConstraintLayout root. Both inflate
 * overloads end in bind. bind looks the four ids up in a fixed order and throws, naming the first
 * one missing; otherwise it builds the binding through the private constructor.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.jz.jxzparents.R;

public final class ActivityUnregisterSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clUnregisterSuccessContentDes;

  @NonNull
  public final ImageView ivUnregisterSuccessIcon;

  @NonNull
  public final TextView ivUnregisterSuccessTitle;

  @NonNull
  public final ShapeTextView tvUnregisterSuccessOk;

  /**
   * Private; bind is the only caller, and it passes only views it has found to be non-null.
   */
  private ActivityUnregisterSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clUnregisterSuccessContentDes, @NonNull ImageView ivUnregisterSuccessIcon,
      @NonNull TextView ivUnregisterSuccessTitle, @NonNull ShapeTextView tvUnregisterSuccessOk) {
    this.rootView = rootView;
    this.clUnregisterSuccessContentDes = clUnregisterSuccessContentDes;
    this.ivUnregisterSuccessIcon = ivUnregisterSuccessIcon;
    this.ivUnregisterSuccessTitle = ivUnregisterSuccessTitle;
    this.tvUnregisterSuccessOk = tvUnregisterSuccessOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnregisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params are applied, and the root is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnregisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because the addView below does the attaching;
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_unregister_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnregisterSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Example: if only tv_unregister_success_ok is missing, the first three lookups succeed, id
    // ends as R.id.tv_unregister_success_ok, and the error names it.
    missingId: {
      id = R.id.cl_unregister_success_content_des;
      TextView clUnregisterSuccessContentDes = ViewBindings.findChildViewById(rootView, id);
      if (clUnregisterSuccessContentDes == null) {
        break missingId;
      }

      id = R.id.iv_unregister_success_icon;
      ImageView ivUnregisterSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUnregisterSuccessIcon == null) {
        break missingId;
      }

      id = R.id.iv_unregister_success_title;
      TextView ivUnregisterSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivUnregisterSuccessTitle == null) {
        break missingId;
      }

      id = R.id.tv_unregister_success_ok;
      ShapeTextView tvUnregisterSuccessOk = ViewBindings.findChildViewById(rootView, id);
      if (tvUnregisterSuccessOk == null) {
        break missingId;
      }

      // Reached only when all four views are found; a root that is not a ConstraintLayout fails
      // this cast.
      return new ActivityUnregisterSuccessBinding((ConstraintLayout) rootView,
          clUnregisterSuccessContentDes, ivUnregisterSuccessIcon, ivUnregisterSuccessTitle,
          tvUnregisterSuccessOk);
    }
    // getResourceName turns the int id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
