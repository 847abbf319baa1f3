/*
 * Holds typed references to the views of the item_course_write_read layout: a rounded
 * relative-layout root with four shaped text buttons, a logo image and three text views. Callers
 * either inflate the layout through one of the two inflate overloads or hand an existing view tree
 * to bind, and both routes end in bind. bind looks up each child by id and passes them all to the
 * private constructor. A holder is built only when all eight children are found, so its public
 * fields are non-null for its whole life; otherwise bind reports the missing child by resource
 * name in a NullPointerException.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.jz.jxzparents.R;

public final class ItemCourseWriteReadBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ShapeTextView btnItemTypeEloquence;

  @NonNull
  public final ShapeTextView btnItemTypeRead;

  @NonNull
  public final ShapeTextView btnItemTypeReadZhuangzhuli;

  @NonNull
  public final ShapeTextView btnItemTypeWrite;

  @NonNull
  public final ImageView ivItemLogo;

  @NonNull
  public final TextView tvItemContent;

  @NonNull
  public final TextView tvItemLockTips;

  @NonNull
  public final TextView tvItemTitle;

  private ItemCourseWriteReadBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ShapeTextView btnItemTypeEloquence, @NonNull ShapeTextView btnItemTypeRead,
      @NonNull ShapeTextView btnItemTypeReadZhuangzhuli, @NonNull ShapeTextView btnItemTypeWrite,
      @NonNull ImageView ivItemLogo, @NonNull TextView tvItemContent,
      @NonNull TextView tvItemLockTips, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.btnItemTypeEloquence = btnItemTypeEloquence;
    this.btnItemTypeRead = btnItemTypeRead;
    this.btnItemTypeReadZhuangzhuli = btnItemTypeReadZhuangzhuli;
    this.btnItemTypeWrite = btnItemTypeWrite;
    this.ivItemLogo = ivItemLogo;
    this.tvItemContent = tvItemContent;
    this.tvItemLockTips = tvItemLockTips;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseWriteReadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML produce no LayoutParams, so the
    // code that later adds the root must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseWriteReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams of the parent's type from the
    // root's XML attributes, but attaching is done by hand below; when attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_course_write_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseWriteReadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in this order, so if several children are missing, only the first in the
      // sequence is named in the error.
      id = R.id.btn_item_type_eloquence;
      ShapeTextView btnItemTypeEloquence = ViewBindings.findChildViewById(rootView, id);
      if (btnItemTypeEloquence == null) {
        break missingId;
      }

      id = R.id.btn_item_type_read;
      ShapeTextView btnItemTypeRead = ViewBindings.findChildViewById(rootView, id);
      if (btnItemTypeRead == null) {
        break missingId;
      }

      id = R.id.btn_item_type_read_zhuangzhuli;
      ShapeTextView btnItemTypeReadZhuangzhuli = ViewBindings.findChildViewById(rootView, id);
      if (btnItemTypeReadZhuangzhuli == null) {
        break missingId;
      }

      id = R.id.btn_item_type_write;
      ShapeTextView btnItemTypeWrite = ViewBindings.findChildViewById(rootView, id);
      if (btnItemTypeWrite == null) {
        break missingId;
      }

      id = R.id.iv_item_logo;
      ImageView ivItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLogo == null) {
        break missingId;
      }

      id = R.id.tv_item_content;
      TextView tvItemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemContent == null) {
        break missingId;
      }

      id = R.id.tv_item_lock_tips;
      TextView tvItemLockTips = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLockTips == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ShapeRelativeLayout.
      return new ItemCourseWriteReadBinding((ShapeRelativeLayout) rootView, btnItemTypeEloquence,
          btnItemTypeRead, btnItemTypeReadZhuangzhuli, btnItemTypeWrite, ivItemLogo, tvItemContent,
          tvItemLockTips, tvItemTitle);
    }
    // id still holds the id whose lookup returned null, because each step assigns id before
    // searching; getResourceName turns it into the package:id/name form, so a missing
    // tv_item_title yields a message ending in id/tv_item_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
