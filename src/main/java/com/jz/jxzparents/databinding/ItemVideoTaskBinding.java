/*
 * Binds the item_video_task layout: a LinearLayout with two ImageViews and a TextView. inflate
 * creates the tree and passes the root to bind. bind resolves the children in field order and
 * stops at the first missing one with a NullPointerException whose message carries its resource
 * name. Every field of a built instance therefore points at a real view.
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

public final class ItemVideoTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemVideoTaskCheck;

  @NonNull
  public final ImageView ivItemVideoTaskLock;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private ItemVideoTaskBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemVideoTaskCheck, @NonNull ImageView ivItemVideoTaskLock,
      @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.ivItemVideoTaskCheck = ivItemVideoTaskCheck;
    this.ivItemVideoTaskLock = ivItemVideoTaskLock;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving the parent lets the parent shape the layout params but
    // keeps the layout root as the returned view. attachToParent true then adds it by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoTaskBinding bind(@NonNull View rootView) {
    int id;
    // If both image views are absent, only iv_item_video_task_check is reported. id is overwritten
    // just before each lookup, and the break leaves it at the first failure.
    missingId: {
      id = R.id.iv_item_video_task_check;
      ImageView ivItemVideoTaskCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivItemVideoTaskCheck == null) {
        break missingId;
      }

      id = R.id.iv_item_video_task_lock;
      ImageView ivItemVideoTaskLock = ViewBindings.findChildViewById(rootView, id);
      if (ivItemVideoTaskLock == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      return new ItemVideoTaskBinding((LinearLayout) rootView, ivItemVideoTaskCheck,
          ivItemVideoTaskLock, tvItemTitle);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
