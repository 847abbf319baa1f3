/*
 * Holds typed references to the eight required views of the R.layout.item_msg layout under a
 * LinearLayout root: three ImageViews, an AppCompatImageView, a ShapeRelativeLayout and three
 * TextViews. Control runs from either inflate overload into bind. bind checks each child in a
 * fixed order and constructs the binding through the private constructor only after every lookup
 * succeeds. No state is shared between instances; each binding pins the views found in one
 * inflated tree.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.jz.jxzparents.R;

public final class ItemMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemIsnew;

  @NonNull
  public final AppCompatImageView ivItemLogo;

  @NonNull
  public final ImageView ivItemPic;

  @NonNull
  public final ImageView ivMsgLock;

  @NonNull
  public final ShapeRelativeLayout rlMsgLock;

  @NonNull
  public final TextView tvItemContent;

  @NonNull
  public final TextView tvItemTime;

  @NonNull
  public final TextView tvItemTitle;

  private ItemMsgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemIsnew,
      @NonNull AppCompatImageView ivItemLogo, @NonNull ImageView ivItemPic,
      @NonNull ImageView ivMsgLock, @NonNull ShapeRelativeLayout rlMsgLock,
      @NonNull TextView tvItemContent, @NonNull TextView tvItemTime, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.ivItemIsnew = ivItemIsnew;
    this.ivItemLogo = ivItemLogo;
    this.ivItemPic = ivItemPic;
    this.ivMsgLock = ivMsgLock;
    this.rlMsgLock = rlMsgLock;
    this.tvItemContent = tvItemContent;
    this.tvItemTime = tvItemTime;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The id variable is written before each lookup, so when a lookup returns null and the labeled
    // block is left, id still holds the failing ID. ViewBindings.findChildViewById searches the
    // children of rootView, so the root itself never matches.
    missingId: {
      id = R.id.iv_item_isnew;
      ImageView ivItemIsnew = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIsnew == null) {
        break missingId;
      }

      id = R.id.iv_item_logo;
      AppCompatImageView ivItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLogo == null) {
        break missingId;
      }

      // Example: if the layout lacks iv_item_pic, the first two lookups succeed and this one
      // returns null. The exception text then names the iv_item_pic resource, not any later
      // missing view.
      id = R.id.iv_item_pic;
      ImageView ivItemPic = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPic == null) {
        break missingId;
      }

      id = R.id.iv_msg_lock;
      ImageView ivMsgLock = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgLock == null) {
        break missingId;
      }

      id = R.id.rl_msg_lock;
      ShapeRelativeLayout rlMsgLock = ViewBindings.findChildViewById(rootView, id);
      if (rlMsgLock == null) {
        break missingId;
      }

      id = R.id.tv_item_content;
      TextView tvItemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemContent == null) {
        break missingId;
      }

      id = R.id.tv_item_time;
      TextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a different root type fails here with a
      // ClassCastException even though every child was found.
      return new ItemMsgBinding((LinearLayout) rootView, ivItemIsnew, ivItemLogo, ivItemPic,
          ivMsgLock, rlMsgLock, tvItemContent, tvItemTime, tvItemTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException instead if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
