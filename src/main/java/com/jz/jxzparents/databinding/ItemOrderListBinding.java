/*
 * Holds typed references to the views of the order list item layout: a FrameLayout root with three
 * images, a RelativeLayout and three text views. Either inflate overload inflates
 * R.layout.item_order_list and hands the root to bind. bind looks up each required child by id and
 * builds the binding through the private constructor. A missing child ends bind with a
 * NullPointerException naming that id, so a binding that exists always has all seven child fields
 * non-null.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.BookImageView;

// 订单列表项绑定类
public final class ItemOrderListBinding implements ViewBinding {

  /* 根视图 */
  @NonNull
  private final FrameLayout rootView;

  /* 商品logo视图 */
  @NonNull
  public final BookImageView ivItemLogo;

  /* 完成标记 */
  @NonNull
  public final ImageView ivItemOrderListComplete;

  /* 订单列表图像 */
  @NonNull
  public final ImageView ivItemOrderListImage;

  /**
   * Required RelativeLayout found by R.id.rly_im_layout; like every other field it is set once and
   * never reassigned.
   */
  @NonNull
  public final RelativeLayout rlyImLayout;

  /* 订单列表提醒文本 */
  @NonNull
  public final TextView tvItemOrderListRemind;

  /* 订单列表状态文本 */
  @NonNull
  public final TextView tvItemOrderListStatus;

  /* 订单列表标题文本 */
  @NonNull
  public final TextView tvItemOrderListTitle;

  /* 构造函数 */
  private ItemOrderListBinding(@NonNull FrameLayout rootView,
                               @NonNull BookImageView ivItemLogo,
                               @NonNull ImageView ivItemOrderListComplete,
                               @NonNull ImageView ivItemOrderListImage,
                               @NonNull RelativeLayout rlyImLayout,
                               @NonNull TextView tvItemOrderListRemind,
                               @NonNull TextView tvItemOrderListStatus,
                               @NonNull TextView tvItemOrderListTitle) {
    // Only bind calls this constructor, and only after all seven lookups succeeded, so none of
    // these assignments receives null.
    this.rootView = rootView;
    this.ivItemLogo = ivItemLogo;
    this.ivItemOrderListComplete = ivItemOrderListComplete;
    this.ivItemOrderListImage = ivItemOrderListImage;
    this.rlyImLayout = rlyImLayout;
    this.tvItemOrderListRemind = tvItemOrderListRemind;
    this.tvItemOrderListStatus = tvItemOrderListStatus;
    this.tvItemOrderListTitle = tvItemOrderListTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  // 通过LayoutInflater填充布局
  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is inflated without parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  // 通过LayoutInflater填充布局，并添加到父视图
  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // is then done by addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // 通过视图绑定对象
  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    // 任一子视图缺失时跳出，按缺失的ID抛出异常
    int id;
    // Each step stores the id before its lookup, so on break id holds the first absent view in
    // this order. If both iv_item_logo and tv_item_order_list_title are absent, only iv_item_logo
    // is reported.
    missingId: {
      id = R.id.iv_item_logo;
      BookImageView ivItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLogo == null) {
        break missingId;
      }

      id = R.id.iv_item_order_list_complete;
      ImageView ivItemOrderListComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivItemOrderListComplete == null) {
        break missingId;
      }

      id = R.id.iv_item_order_list_image;
      ImageView ivItemOrderListImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemOrderListImage == null) {
        break missingId;
      }

      id = R.id.rly_im_layout;
      RelativeLayout rlyImLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlyImLayout == null) {
        break missingId;
      }

      id = R.id.tv_item_order_list_remind;
      TextView tvItemOrderListRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderListRemind == null) {
        break missingId;
      }

      id = R.id.tv_item_order_list_status;
      TextView tvItemOrderListStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderListStatus == null) {
        break missingId;
      }

      id = R.id.tv_item_order_list_title;
      TextView tvItemOrderListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderListTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type gives a
      // ClassCastException here.
      return new ItemOrderListBinding((FrameLayout) rootView, ivItemLogo, ivItemOrderListComplete,
          ivItemOrderListImage, rlyImLayout, tvItemOrderListRemind, tvItemOrderListStatus,
          tvItemOrderListTitle);
    }
    // getResourceName returns the full name, for example com.jz.jxzparents:id/rly_im_layout, which
    // becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
