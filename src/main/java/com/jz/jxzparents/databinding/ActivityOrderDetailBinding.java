/*
 * Binds the layout activity_order_detail to typed view references. inflate builds the view tree
 * and hands its root to bind. bind resolves 37 child views by id and passes them, with the root
 * cast to NestedScrollView, to the private constructor. Callers may also call bind directly on a
 * tree they inflated themselves. Each field is set once and never reassigned. If any id is absent,
 * bind throws before an instance exists, so no live binding holds a null view.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.jz.jxzparents.R;

/**
 * All fields are final and assigned only in the constructor, and only bind calls the constructor,
 * so no instance can exist with only some of its views filled in.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * NestedScrollView so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Callers read the public fields directly. Each field's declared type is what the layout must
   * provide at that id, here a LinearLayout, and a type mismatch surfaces in bind rather than
   * here.
   */
  @NonNull
  public final LinearLayout btnOrderDetailAddress;

  @NonNull
  public final TextView btnOrderDetailAddressResetAddr;

  @NonNull
  public final ImageView ivOrderDetailCourseImage;

  @NonNull
  public final ImageView ivOrderStatus;

  @NonNull
  public final LinearLayout llOrderDetailLogistics;

  /**
   * The layout must supply a ShapeLinearLayout, or a subclass of it, at this id; a plain
   * LinearLayout would fail the assignment in bind.
   */
  @NonNull
  public final ShapeLinearLayout llyOrderDetailNameSeal;

  @NonNull
  public final RelativeLayout rlyOrderCompanyLayout;

  /**
   * Declared as LinearLayout, while the similarly prefixed rlyOrderCompanyLayout is a
   * RelativeLayout. Go by the declared type, not the prefix, when calling layout-specific methods
   * such as setOrientation.
   */
  @NonNull
  public final LinearLayout rlyOrderCompanyNumLayout;

  @NonNull
  public final ShapeLinearLayout slOrderDetailAddress;

  @NonNull
  public final TextView tvOrderDetailAddress;

  @NonNull
  public final TextView tvOrderDetailAddressName;

  @NonNull
  public final TextView tvOrderDetailAddressPhone;

  @NonNull
  public final TextView tvOrderDetailCouponPrice;

  /**
   * Despite the tv prefix this is a RelativeLayout container, not a TextView, so it has no
   * setText.
   */
  @NonNull
  public final RelativeLayout tvOrderDetailCouponPriceLayout;

  @NonNull
  public final TextView tvOrderDetailCourseDes;

  @NonNull
  public final TextView tvOrderDetailCoursePrice;

  @NonNull
  public final TextView tvOrderDetailCourseStart;

  @NonNull
  public final TextView tvOrderDetailCourseTitle;

  @NonNull
  public final TextView tvOrderDetailLogisticsDate;

  @NonNull
  public final TextView tvOrderDetailLogisticsDes;

  @NonNull
  public final TextView tvOrderDetailLogisticsMore;

  /**
   * A TextView looked up separately from tvOrderDetailLogisticsMore; both ids must be present in
   * the layout, or bind throws.
   */
  @NonNull
  public final TextView tvOrderDetailLogisticsMore1;

  @NonNull
  public final TextView tvOrderDetailLogisticsStatus;

  @NonNull
  public final TextView tvOrderDetailNameSeal;

  @NonNull
  public final TextView tvOrderDetailOrderDate;

  @NonNull
  public final TextView tvOrderDetailOrderDetailCompany;

  @NonNull
  public final TextView tvOrderDetailOrderDetailDate;

  @NonNull
  public final TextView tvOrderDetailOrderDetailTool;

  @NonNull
  public final TextView tvOrderDetailOrderNumber;

  @NonNull
  public final TextView tvOrderDetailOrderNumberCopy;

  @NonNull
  public final TextView tvOrderDetailOrderTransNumber;

  @NonNull
  public final TextView tvOrderDetailOrderTransNumberCopy;

  @NonNull
  public final TextView tvOrderDetailPayPrice;

  @NonNull
  public final TextView tvOrderDetailStatus;

  /**
   * Despite the tv prefix this is a LinearLayout, so text must be set on views inside it, not on
   * it.
   */
  @NonNull
  public final LinearLayout tvOrderDetailStatusUnsend;

  @NonNull
  public final TextView tvOrderDetailTotalPrice;

  @NonNull
  public final TextView tvOrderStatus;

  /**
   * Private, so an instance can only come from bind, which has already null-checked every
   * argument. The parameter order matches the field order and the single call in bind, so adding a
   * view means changing the fields, this signature and that call together.
   */
  private ActivityOrderDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout btnOrderDetailAddress,
      @NonNull TextView btnOrderDetailAddressResetAddr, @NonNull ImageView ivOrderDetailCourseImage,
      @NonNull ImageView ivOrderStatus, @NonNull LinearLayout llOrderDetailLogistics,
      @NonNull ShapeLinearLayout llyOrderDetailNameSeal,
      @NonNull RelativeLayout rlyOrderCompanyLayout,
      @NonNull LinearLayout rlyOrderCompanyNumLayout,
      @NonNull ShapeLinearLayout slOrderDetailAddress, @NonNull TextView tvOrderDetailAddress,
      @NonNull TextView tvOrderDetailAddressName, @NonNull TextView tvOrderDetailAddressPhone,
      @NonNull TextView tvOrderDetailCouponPrice,
      @NonNull RelativeLayout tvOrderDetailCouponPriceLayout,
      @NonNull TextView tvOrderDetailCourseDes, @NonNull TextView tvOrderDetailCoursePrice,
      @NonNull TextView tvOrderDetailCourseStart, @NonNull TextView tvOrderDetailCourseTitle,
      @NonNull TextView tvOrderDetailLogisticsDate, @NonNull TextView tvOrderDetailLogisticsDes,
      @NonNull TextView tvOrderDetailLogisticsMore, @NonNull TextView tvOrderDetailLogisticsMore1,
      @NonNull TextView tvOrderDetailLogisticsStatus, @NonNull TextView tvOrderDetailNameSeal,
      @NonNull TextView tvOrderDetailOrderDate,
      @NonNull TextView tvOrderDetailOrderDetailCompany,
      @NonNull TextView tvOrderDetailOrderDetailDate, @NonNull TextView tvOrderDetailOrderDetailTool,
      @NonNull TextView tvOrderDetailOrderNumber, @NonNull TextView tvOrderDetailOrderNumberCopy,
      @NonNull TextView tvOrderDetailOrderTransNumber,
      @NonNull TextView tvOrderDetailOrderTransNumberCopy, @NonNull TextView tvOrderDetailPayPrice,
      @NonNull TextView tvOrderDetailStatus, @NonNull LinearLayout tvOrderDetailStatusUnsend,
      @NonNull TextView tvOrderDetailTotalPrice, @NonNull TextView tvOrderStatus) {
    // Plain assignments with no checks of their own, relying on bind's null tests having run
    // first.
    this.rootView = rootView;
    this.btnOrderDetailAddress = btnOrderDetailAddress;
    this.btnOrderDetailAddressResetAddr = btnOrderDetailAddressResetAddr;
    this.ivOrderDetailCourseImage = ivOrderDetailCourseImage;
    this.ivOrderStatus = ivOrderStatus;
    this.llOrderDetailLogistics = llOrderDetailLogistics;
    this.llyOrderDetailNameSeal = llyOrderDetailNameSeal;
    this.rlyOrderCompanyLayout = rlyOrderCompanyLayout;
    this.rlyOrderCompanyNumLayout = rlyOrderCompanyNumLayout;
    this.slOrderDetailAddress = slOrderDetailAddress;
    this.tvOrderDetailAddress = tvOrderDetailAddress;
    this.tvOrderDetailAddressName = tvOrderDetailAddressName;
    this.tvOrderDetailAddressPhone = tvOrderDetailAddressPhone;
    this.tvOrderDetailCouponPrice = tvOrderDetailCouponPrice;
    this.tvOrderDetailCouponPriceLayout = tvOrderDetailCouponPriceLayout;
    this.tvOrderDetailCourseDes = tvOrderDetailCourseDes;
    this.tvOrderDetailCoursePrice = tvOrderDetailCoursePrice;
    this.tvOrderDetailCourseStart = tvOrderDetailCourseStart;
    this.tvOrderDetailCourseTitle = tvOrderDetailCourseTitle;
    this.tvOrderDetailLogisticsDate = tvOrderDetailLogisticsDate;
    this.tvOrderDetailLogisticsDes = tvOrderDetailLogisticsDes;
    this.tvOrderDetailLogisticsMore = tvOrderDetailLogisticsMore;
    this.tvOrderDetailLogisticsMore1 = tvOrderDetailLogisticsMore1;
    this.tvOrderDetailLogisticsStatus = tvOrderDetailLogisticsStatus;
    this.tvOrderDetailNameSeal = tvOrderDetailNameSeal;
    this.tvOrderDetailOrderDate = tvOrderDetailOrderDate;
    this.tvOrderDetailOrderDetailCompany = tvOrderDetailOrderDetailCompany;
    this.tvOrderDetailOrderDetailDate = tvOrderDetailOrderDetailDate;
    this.tvOrderDetailOrderDetailTool = tvOrderDetailOrderDetailTool;
    this.tvOrderDetailOrderNumber = tvOrderDetailOrderNumber;
    this.tvOrderDetailOrderNumberCopy = tvOrderDetailOrderNumberCopy;
    this.tvOrderDetailOrderTransNumber = tvOrderDetailOrderTransNumber;
    this.tvOrderDetailOrderTransNumberCopy = tvOrderDetailOrderTransNumberCopy;
    this.tvOrderDetailPayPrice = tvOrderDetailPayPrice;
    this.tvOrderDetailStatus = tvOrderDetailStatus;
    this.tvOrderDetailStatusUnsend = tvOrderDetailStatusUnsend;
    this.tvOrderDetailTotalPrice = tvOrderDetailTotalPrice;
    this.tvOrderStatus = tvOrderStatus;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Always the same instance: the view bind received, already cast to NestedScrollView.
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so layout_ attributes on the layout's root are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that LayoutInflater returns the layout's own root
    // rather than parent, which is the view bind needs. parent still supplies LayoutParams for
    // that root when it is non-null.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      // Added before bind runs, so if a child id is missing the exception is thrown after the root
      // is already in parent.
      parent.addView(root);
    }
    // All view lookups and the missing-id error come from bind; inflate only creates the tree and
    // optionally attaches it.
    return bind(root);
  }

  /**
   * Accepts any tree whose descendants carry these ids, including one inflated elsewhere. The root
   * itself must be a NestedScrollView, and that cast is checked only after every lookup has
   * succeeded.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing id is reported.
    int id;
    // The labeled block acts as a jump: each break skips the return and lands on the error path
    // with id still holding the failed id, so no per-view flag is needed.
    missingId: {
      // Lookups run in field order, so a layout missing several ids reports only the first one in
      // this sequence. For example, if both iv_order_status and tv_order_status are absent, the
      // message names iv_order_status.
      id = R.id.btn_order_detail_address;
      // findChildViewById searches below rootView and returns null when nothing matches instead of
      // throwing, which is what lets the null test decide.
      LinearLayout btnOrderDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderDetailAddress == null) {
        break missingId;
      }

      id = R.id.btn_order_detail_address_reset_addr;
      TextView btnOrderDetailAddressResetAddr = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderDetailAddressResetAddr == null) {
        break missingId;
      }

      id = R.id.iv_order_detail_course_image;
      ImageView ivOrderDetailCourseImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderDetailCourseImage == null) {
        break missingId;
      }

      id = R.id.iv_order_status;
      ImageView ivOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderStatus == null) {
        break missingId;
      }

      id = R.id.ll_order_detail_logistics;
      LinearLayout llOrderDetailLogistics = ViewBindings.findChildViewById(rootView, id);
      if (llOrderDetailLogistics == null) {
        break missingId;
      }

      id = R.id.lly_order_detail_name_seal;
      // The generic result is cast on assignment, so a view of the wrong class at this id fails
      // with ClassCastException here, not with the missing-id NullPointerException.
      ShapeLinearLayout llyOrderDetailNameSeal = ViewBindings.findChildViewById(rootView, id);
      if (llyOrderDetailNameSeal == null) {
        break missingId;
      }

      id = R.id.rly_order_company_layout;
      RelativeLayout rlyOrderCompanyLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlyOrderCompanyLayout == null) {
        break missingId;
      }

      id = R.id.rly_order_company_num_layout;
      LinearLayout rlyOrderCompanyNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlyOrderCompanyNumLayout == null) {
        break missingId;
      }

      id = R.id.sl_order_detail_address;
      ShapeLinearLayout slOrderDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (slOrderDetailAddress == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_address;
      TextView tvOrderDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailAddress == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_address_name;
      TextView tvOrderDetailAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailAddressName == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_address_phone;
      TextView tvOrderDetailAddressPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailAddressPhone == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_coupon_price;
      TextView tvOrderDetailCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_coupon_price_layout;
      RelativeLayout tvOrderDetailCouponPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailCouponPriceLayout == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_course_des;
      TextView tvOrderDetailCourseDes = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailCourseDes == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_course_price;
      TextView tvOrderDetailCoursePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailCoursePrice == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_course_start;
      TextView tvOrderDetailCourseStart = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailCourseStart == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_course_title;
      TextView tvOrderDetailCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_logistics_date;
      TextView tvOrderDetailLogisticsDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailLogisticsDate == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_logistics_des;
      TextView tvOrderDetailLogisticsDes = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailLogisticsDes == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_logistics_more;
      TextView tvOrderDetailLogisticsMore = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailLogisticsMore == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_logistics_more1;
      TextView tvOrderDetailLogisticsMore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailLogisticsMore1 == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_logistics_status;
      TextView tvOrderDetailLogisticsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailLogisticsStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_name_seal;
      TextView tvOrderDetailNameSeal = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailNameSeal == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_order_date;
      TextView tvOrderDetailOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailOrderDate == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_order_detail_company;
      TextView tvOrderDetailOrderDetailCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailOrderDetailCompany == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_order_detail_date;
      TextView tvOrderDetailOrderDetailDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailOrderDetailDate == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_order_detail_tool;
      TextView tvOrderDetailOrderDetailTool = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailOrderDetailTool == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_order_number;
      TextView tvOrderDetailOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_order_number_copy;
      TextView tvOrderDetailOrderNumberCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailOrderNumberCopy == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_order_trans_number;
      TextView tvOrderDetailOrderTransNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailOrderTransNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_order_trans_number_copy;
      TextView tvOrderDetailOrderTransNumberCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailOrderTransNumberCopy == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_pay_price;
      TextView tvOrderDetailPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_status;
      TextView tvOrderDetailStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_status_unsend;
      LinearLayout tvOrderDetailStatusUnsend = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailStatusUnsend == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_total_price;
      TextView tvOrderDetailTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      // Reached only when all 37 lookups returned non-null. The rootView cast is the last check
      // and throws ClassCastException if the layout's root is another view type.
      return new ActivityOrderDetailBinding((NestedScrollView) rootView, btnOrderDetailAddress,
          btnOrderDetailAddressResetAddr, ivOrderDetailCourseImage, ivOrderStatus,
          llOrderDetailLogistics, llyOrderDetailNameSeal, rlyOrderCompanyLayout,
          rlyOrderCompanyNumLayout, slOrderDetailAddress, tvOrderDetailAddress,
          tvOrderDetailAddressName, tvOrderDetailAddressPhone, tvOrderDetailCouponPrice,
          tvOrderDetailCouponPriceLayout, tvOrderDetailCourseDes, tvOrderDetailCoursePrice,
          tvOrderDetailCourseStart, tvOrderDetailCourseTitle, tvOrderDetailLogisticsDate,
          tvOrderDetailLogisticsDes, tvOrderDetailLogisticsMore, tvOrderDetailLogisticsMore1,
          tvOrderDetailLogisticsStatus, tvOrderDetailNameSeal, tvOrderDetailOrderDate,
          tvOrderDetailOrderDetailCompany, tvOrderDetailOrderDetailDate,
          tvOrderDetailOrderDetailTool, tvOrderDetailOrderNumber, tvOrderDetailOrderNumberCopy,
          tvOrderDetailOrderTransNumber, tvOrderDetailOrderTransNumberCopy, tvOrderDetailPayPrice,
          tvOrderDetailStatus, tvOrderDetailStatusUnsend, tvOrderDetailTotalPrice, tvOrderStatus);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry. For example,
    // if the pay-price lookup failed, the name ends in id/tv_order_detail_pay_price. It throws
    // Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding is constructed, so callers never receive a partly filled instance,
    // and the message carries the resource name of the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
