/*
 * Connects the item_coupon_list layout to typed fields: a ConstraintLayout root with twelve
 * required children, namely left and right background images, expire and use controls, a checked
 * mark, a right-side LinearLayout and six TextViews for date, limit, course limit, name, price and
 * price limit. Both inflate methods end in bind, which looks up the twelve children one after
 * another and only builds the instance once all of them are found. Any missing child stops the
 * process with a NullPointerException that names it. After construction the object holds only
 * these fixed references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.jz.jxzparents.R;

public final class ItemCouponListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgItemCouponLeft;

  @NonNull
  public final ImageView bgItemCouponRight;

  /**
   * Typed as a plain TextView, unlike the use button below, so shape styling calls are available
   * only on btnItemCouponListUse.
   */
  @NonNull
  public final TextView btnItemCouponListExpire;

  @NonNull
  public final ShapeTextView btnItemCouponListUse;

  @NonNull
  public final ImageView ivItemCouponChecked;

  @NonNull
  public final LinearLayout llItemCouponListRightRoot;

  @NonNull
  public final TextView tvItemCouponListDate;

  @NonNull
  public final TextView tvItemCouponListLimit;

  @NonNull
  public final TextView tvItemCouponListLimitCourse;

  @NonNull
  public final TextView tvItemCouponListName;

  @NonNull
  public final TextView tvItemCouponListPrice;

  @NonNull
  public final TextView tvItemCouponListPriceLimit;

  /**
   * The twelve child parameters match the field order, and bind passes its locals in that same
   * order; since seven of them are TextView-compatible, swapping two arguments would still compile
   * but would attach the wrong view to a field.
   */
  private ItemCouponListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgItemCouponLeft, @NonNull ImageView bgItemCouponRight,
      @NonNull TextView btnItemCouponListExpire, @NonNull ShapeTextView btnItemCouponListUse,
      @NonNull ImageView ivItemCouponChecked, @NonNull LinearLayout llItemCouponListRightRoot,
      @NonNull TextView tvItemCouponListDate, @NonNull TextView tvItemCouponListLimit,
      @NonNull TextView tvItemCouponListLimitCourse, @NonNull TextView tvItemCouponListName,
      @NonNull TextView tvItemCouponListPrice, @NonNull TextView tvItemCouponListPriceLimit) {
    this.rootView = rootView;
    this.bgItemCouponLeft = bgItemCouponLeft;
    this.bgItemCouponRight = bgItemCouponRight;
    this.btnItemCouponListExpire = btnItemCouponListExpire;
    this.btnItemCouponListUse = btnItemCouponListUse;
    this.ivItemCouponChecked = ivItemCouponChecked;
    this.llItemCouponListRightRoot = llItemCouponListRightRoot;
    this.tvItemCouponListDate = tvItemCouponListDate;
    this.tvItemCouponListLimit = tvItemCouponListLimit;
    this.tvItemCouponListLimitCourse = tvItemCouponListLimitCourse;
    this.tvItemCouponListName = tvItemCouponListName;
    this.tvItemCouponListPrice = tvItemCouponListPrice;
    this.tvItemCouponListPriceLimit = tvItemCouponListPriceLimit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters and the returned view
    // is the coupon item root that bind receives.
    View root = inflater.inflate(R.layout.item_coupon_list, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The twelve lookups run in the order written; for example, if tv_item_coupon_list_name is
    // absent, the first nine have already succeeded, id holds that name's id at the break, and
    // price and price limit are never searched.
    missingId: {
      id = R.id.bg_item_coupon_left;
      ImageView bgItemCouponLeft = ViewBindings.findChildViewById(rootView, id);
      if (bgItemCouponLeft == null) {
        break missingId;
      }

      id = R.id.bg_item_coupon_right;
      ImageView bgItemCouponRight = ViewBindings.findChildViewById(rootView, id);
      if (bgItemCouponRight == null) {
        break missingId;
      }

      id = R.id.btn_item_coupon_list_expire;
      TextView btnItemCouponListExpire = ViewBindings.findChildViewById(rootView, id);
      if (btnItemCouponListExpire == null) {
        break missingId;
      }

      id = R.id.btn_item_coupon_list_use;
      // findChildViewById returns whatever type is assigned to it, so if the view under this id is
      // not a ShapeTextView, the assignment fails with a ClassCastException instead of producing
      // null.
      ShapeTextView btnItemCouponListUse = ViewBindings.findChildViewById(rootView, id);
      if (btnItemCouponListUse == null) {
        break missingId;
      }

      id = R.id.iv_item_coupon_checked;
      ImageView ivItemCouponChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCouponChecked == null) {
        break missingId;
      }

      id = R.id.ll_item_coupon_list_right_root;
      // The right-side container has to be a LinearLayout for this assignment to succeed.
      LinearLayout llItemCouponListRightRoot = ViewBindings.findChildViewById(rootView, id);
      if (llItemCouponListRightRoot == null) {
        break missingId;
      }

      id = R.id.tv_item_coupon_list_date;
      TextView tvItemCouponListDate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCouponListDate == null) {
        break missingId;
      }

      id = R.id.tv_item_coupon_list_limit;
      TextView tvItemCouponListLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCouponListLimit == null) {
        break missingId;
      }

      id = R.id.tv_item_coupon_list_limit_course;
      TextView tvItemCouponListLimitCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCouponListLimitCourse == null) {
        break missingId;
      }

      id = R.id.tv_item_coupon_list_name;
      TextView tvItemCouponListName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCouponListName == null) {
        break missingId;
      }

      id = R.id.tv_item_coupon_list_price;
      TextView tvItemCouponListPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCouponListPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_coupon_list_price_limit;
      TextView tvItemCouponListPriceLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCouponListPriceLimit == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // twelve lookups have succeeded.
      return new ItemCouponListBinding((ConstraintLayout) rootView, bgItemCouponLeft,
          bgItemCouponRight, btnItemCouponListExpire, btnItemCouponListUse, ivItemCouponChecked,
          llItemCouponListRightRoot, tvItemCouponListDate, tvItemCouponListLimit,
          tvItemCouponListLimitCourse, tvItemCouponListName, tvItemCouponListPrice,
          tvItemCouponListPriceLimit);
    }
    // Only the first missing id is reported, resolved to its resource name; a layout with several
    // missing views will raise one error at a time in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
