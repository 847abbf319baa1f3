/*
 * Binds the views of the viewgroup_product_detail_bottom_view layout to typed fields. This
 * binding's inflate requires a parent, adds the layout's contents straight into that parent, and
 * then binds against the parent itself. As a result, the binding's root is the caller's ViewGroup
 * rather than a view built from the layout. bind resolves the eleven required child IDs in a fixed
 * order and builds the binding only when every one is found. On the first missing ID it throws an
 * exception naming that ID.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.jz.jxzparents.R;

public final class ViewgroupProductDetailBottomViewBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever was passed to bind. Through inflate, it is
   * the caller's parent ViewGroup.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeTextView btnProductDetailLearn;

  @NonNull
  public final ShapeTextView btnProductDetailVipBuyFree;

  /**
   * A ConstraintLayout helper that controls the visibility of the views it references. It is found
   * by ID like the other children, so it must be present in the tree or binding fails.
   */
  @NonNull
  public final Group groupProductDetailVipBuy;

  @NonNull
  public final ShapeTextView lineProductDetail;

  @NonNull
  public final ShapeLinearLayout sllProductDetailBuyNormalRoot;

  @NonNull
  public final ShapeLinearLayout sllProductDetailVipBuyRoot;

  @NonNull
  public final ShapeTextView tipsProductDetailDateline;

  @NonNull
  public final ShapeTextView tvProductDetailBuyNormalOriginalPrice;

  @NonNull
  public final TextView tvProductDetailBuyNormalWithCouponPrice;

  @NonNull
  public final ShapeTextView tvProductDetailVipBuyOriginalPrice;

  @NonNull
  public final TextView tvProductDetailVipBuyWithCouponPrice;

  /**
   * Only stores views that bind has already resolved and null-checked.
   */
  private ViewgroupProductDetailBottomViewBinding(@NonNull View rootView,
      @NonNull ShapeTextView btnProductDetailLearn,
      @NonNull ShapeTextView btnProductDetailVipBuyFree,
      @NonNull Group groupProductDetailVipBuy, @NonNull ShapeTextView lineProductDetail,
      @NonNull ShapeLinearLayout sllProductDetailBuyNormalRoot,
      @NonNull ShapeLinearLayout sllProductDetailVipBuyRoot,
      @NonNull ShapeTextView tipsProductDetailDateline,
      @NonNull ShapeTextView tvProductDetailBuyNormalOriginalPrice,
      @NonNull TextView tvProductDetailBuyNormalWithCouponPrice,
      @NonNull ShapeTextView tvProductDetailVipBuyOriginalPrice,
      @NonNull TextView tvProductDetailVipBuyWithCouponPrice) {
    this.rootView = rootView;
    this.btnProductDetailLearn = btnProductDetailLearn;
    this.btnProductDetailVipBuyFree = btnProductDetailVipBuyFree;
    this.groupProductDetailVipBuy = groupProductDetailVipBuy;
    this.lineProductDetail = lineProductDetail;
    this.sllProductDetailBuyNormalRoot = sllProductDetailBuyNormalRoot;
    this.sllProductDetailVipBuyRoot = sllProductDetailVipBuyRoot;
    this.tipsProductDetailDateline = tipsProductDetailDateline;
    this.tvProductDetailBuyNormalOriginalPrice = tvProductDetailBuyNormalOriginalPrice;
    this.tvProductDetailBuyNormalWithCouponPrice = tvProductDetailBuyNormalWithCouponPrice;
    this.tvProductDetailVipBuyOriginalPrice = tvProductDetailVipBuyOriginalPrice;
    this.tvProductDetailVipBuyWithCouponPrice = tvProductDetailVipBuyWithCouponPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewgroupProductDetailBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is added into it and it becomes the root. This
    // class offers no detached way to inflate this layout.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent. Its return value is not kept
    // because the lookups that follow run on parent.
    inflater.inflate(R.layout.viewgroup_product_detail_bottom_view, parent);
    // Because parent is the root, the lookups cover all of parent's children and not only the
    // content that was just added.
    return bind(parent);
  }

  @NonNull
  public static ViewgroupProductDetailBottomViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // After a break, id holds the ID that failed, which is used below to build the error message.
    missingId: {
      id = R.id.btn_product_detail_learn;
      ShapeTextView btnProductDetailLearn = ViewBindings.findChildViewById(rootView, id);
      if (btnProductDetailLearn == null) {
        break missingId;
      }

      id = R.id.btn_product_detail_vip_buy_free;
      ShapeTextView btnProductDetailVipBuyFree = ViewBindings.findChildViewById(rootView, id);
      if (btnProductDetailVipBuyFree == null) {
        break missingId;
      }

      id = R.id.group_product_detail_vip_buy;
      // A null here aborts binding just like a missing view would.
      Group groupProductDetailVipBuy = ViewBindings.findChildViewById(rootView, id);
      if (groupProductDetailVipBuy == null) {
        break missingId;
      }

      id = R.id.line_product_detail;
      ShapeTextView lineProductDetail = ViewBindings.findChildViewById(rootView, id);
      if (lineProductDetail == null) {
        break missingId;
      }

      id = R.id.sll_product_detail_buy_normal_root;
      ShapeLinearLayout sllProductDetailBuyNormalRoot = ViewBindings.findChildViewById(rootView, id);
      if (sllProductDetailBuyNormalRoot == null) {
        break missingId;
      }

      id = R.id.sll_product_detail_vip_buy_root;
      ShapeLinearLayout sllProductDetailVipBuyRoot = ViewBindings.findChildViewById(rootView, id);
      if (sllProductDetailVipBuyRoot == null) {
        break missingId;
      }

      id = R.id.tips_product_detail_dateline;
      ShapeTextView tipsProductDetailDateline = ViewBindings.findChildViewById(rootView, id);
      if (tipsProductDetailDateline == null) {
        break missingId;
      }

      id = R.id.tv_product_detail_buy_normal_original_price;
      ShapeTextView tvProductDetailBuyNormalOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDetailBuyNormalOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_detail_buy_normal_with_coupon_price;
      TextView tvProductDetailBuyNormalWithCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDetailBuyNormalWithCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_detail_vip_buy_original_price;
      ShapeTextView tvProductDetailVipBuyOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDetailVipBuyOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_detail_vip_buy_with_coupon_price;
      TextView tvProductDetailVipBuyWithCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDetailVipBuyWithCouponPrice == null) {
        break missingId;
      }

      // This line runs only if every lookup succeeded. rootView is passed without a cast, which is
      // why any View type is accepted as the root here.
      return new ViewgroupProductDetailBottomViewBinding(rootView, btnProductDetailLearn,
          btnProductDetailVipBuyFree, groupProductDetailVipBuy, lineProductDetail,
          sllProductDetailBuyNormalRoot, sllProductDetailVipBuyRoot, tipsProductDetailDateline,
          tvProductDetailBuyNormalOriginalPrice, tvProductDetailBuyNormalWithCouponPrice,
          tvProductDetailVipBuyOriginalPrice, tvProductDetailVipBuyWithCouponPrice);
    }
    // This line runs only after a break. For example, if group_product_detail_vip_buy is missing,
    // the two button lookups have succeeded and the later ones are skipped. id then still holds
    // that group's ID, and the message names its resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
