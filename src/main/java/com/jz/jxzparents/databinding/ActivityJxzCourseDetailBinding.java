/*
 * Binds the views of the activity_jxz_course_detail layout to typed fields, so callers need no
 * findViewById calls. Both inflate overloads end in bind, which finds seventeen child views by id
 * in a fixed order. It then passes them, with the root cast to RelativeLayout, to the private
 * constructor. If any child is absent, bind throws a NullPointerException naming the first missing
 * id, so a caller never gets a half-filled binding. An instance holds no state besides the final
 * view references set once at construction.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.BottomButton;
import com.jz.jxzparents.widget.view.CardButton;

/**
 * Implements ViewBinding, and the rootView field meets its getRoot contract. The class is final
 * and its constructor private, so bind is the only way to obtain an instance.
 */
public final class ActivityJxzCourseDetailBinding implements ViewBinding {
  /**
   * The root is the view passed to bind, not one found by id. It is typed RelativeLayout because
   * bind casts the passed view to that type, so a view of any other type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and non-null, since bind returns only after all seventeen
   * lookups succeed; callers can use them without null checks.
   */
  @NonNull
  public final BottomButton btnCourseDetail;

  @NonNull
  public final ShapeLinearLayout clCourseDetailGiftRoot;

  @NonNull
  public final FrameLayout flyCourseDetailH5;

  @NonNull
  public final ImageView ivCourseDetailAddTeach;

  @NonNull
  public final ImageView ivCourseDetailBanner;

  @NonNull
  public final ImageView ivCourseDetailBottomTips;

  @NonNull
  public final LinearLayout llCourseDetailBottomTips;

  @NonNull
  public final ShapeLinearLayout llyCourseDetailMutex;

  @NonNull
  public final LinearLayout llyCourseDetailPrice;

  @NonNull
  public final TextView tvCourseDetailDes;

  @NonNull
  public final TextView tvCourseDetailGift;

  @NonNull
  public final TextView tvCourseDetailMutexTips;

  @NonNull
  public final TextView tvCourseDetailPrice;

  @NonNull
  public final CardButton tvCourseDetailPriceSaleType;

  @NonNull
  public final TextView tvCourseDetailPriceUnit;

  @NonNull
  public final TextView tvCourseDetailSalePrice;

  @NonNull
  public final TextView tvCourseDetailTitle;

  /**
   * Only bind calls this, passing its arguments in the same order as its lookups, so a new field
   * needs a matching parameter here and a matching lookup in bind.
   */
  private ActivityJxzCourseDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomButton btnCourseDetail, @NonNull ShapeLinearLayout clCourseDetailGiftRoot,
      @NonNull FrameLayout flyCourseDetailH5, @NonNull ImageView ivCourseDetailAddTeach,
      @NonNull ImageView ivCourseDetailBanner, @NonNull ImageView ivCourseDetailBottomTips,
      @NonNull LinearLayout llCourseDetailBottomTips,
      @NonNull ShapeLinearLayout llyCourseDetailMutex, @NonNull LinearLayout llyCourseDetailPrice,
      @NonNull TextView tvCourseDetailDes, @NonNull TextView tvCourseDetailGift,
      @NonNull TextView tvCourseDetailMutexTips, @NonNull TextView tvCourseDetailPrice,
      @NonNull CardButton tvCourseDetailPriceSaleType,
      @NonNull TextView tvCourseDetailPriceUnit, @NonNull TextView tvCourseDetailSalePrice,
      @NonNull TextView tvCourseDetailTitle) {
    this.rootView = rootView;
    this.btnCourseDetail = btnCourseDetail;
    this.clCourseDetailGiftRoot = clCourseDetailGiftRoot;
    this.flyCourseDetailH5 = flyCourseDetailH5;
    this.ivCourseDetailAddTeach = ivCourseDetailAddTeach;
    this.ivCourseDetailBanner = ivCourseDetailBanner;
    this.ivCourseDetailBottomTips = ivCourseDetailBottomTips;
    this.llCourseDetailBottomTips = llCourseDetailBottomTips;
    this.llyCourseDetailMutex = llyCourseDetailMutex;
    this.llyCourseDetailPrice = llyCourseDetailPrice;
    this.tvCourseDetailDes = tvCourseDetailDes;
    this.tvCourseDetailGift = tvCourseDetailGift;
    this.tvCourseDetailMutexTips = tvCourseDetailMutexTips;
    this.tvCourseDetailPrice = tvCourseDetailPrice;
    this.tvCourseDetailPriceSaleType = tvCourseDetailPriceSaleType;
    this.tvCourseDetailPriceUnit = tvCourseDetailPriceUnit;
    this.tvCourseDetailSalePrice = tvCourseDetailSalePrice;
    this.tvCourseDetailTitle = tvCourseDetailTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so LayoutInflater has no parent to build LayoutParams
   * from. The root's layout_ attributes from the XML are therefore not applied until the view is
   * added to a parent.
   */
  @NonNull
  public static ActivityJxzCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and may place it under parent; either way the result goes through bind, so
   * a missing child surfaces here as the exception thrown by bind.
   */
  @NonNull
  public static ActivityJxzCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout root itself rather than
    // parent. parent is still given so the root's layout_ attributes become LayoutParams that suit
    // it.
    View root = inflater.inflate(R.layout.activity_jxz_course_detail, parent, false);
    // When attachToParent is true, parent is dereferenced, so it must be non-null in that case;
    // addView then appends the root as the last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, such as one inflated elsewhere, and the
   * lookups stop at the first absent id.
   */
  @NonNull
  public static ActivityJxzCourseDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_course_detail;
      BottomButton btnCourseDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnCourseDetail == null) {
        break missingId;
      }

      id = R.id.cl_course_detail_gift_root;
      ShapeLinearLayout clCourseDetailGiftRoot = ViewBindings.findChildViewById(rootView, id);
      if (clCourseDetailGiftRoot == null) {
        break missingId;
      }

      id = R.id.fly_course_detail_h5;
      FrameLayout flyCourseDetailH5 = ViewBindings.findChildViewById(rootView, id);
      if (flyCourseDetailH5 == null) {
        break missingId;
      }

      id = R.id.iv_course_detail_add_teach;
      ImageView ivCourseDetailAddTeach = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseDetailAddTeach == null) {
        break missingId;
      }

      id = R.id.iv_course_detail_banner;
      ImageView ivCourseDetailBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseDetailBanner == null) {
        break missingId;
      }

      id = R.id.iv_course_detail_bottom_tips;
      ImageView ivCourseDetailBottomTips = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseDetailBottomTips == null) {
        break missingId;
      }

      id = R.id.ll_course_detail_bottom_tips;
      LinearLayout llCourseDetailBottomTips = ViewBindings.findChildViewById(rootView, id);
      if (llCourseDetailBottomTips == null) {
        break missingId;
      }

      id = R.id.lly_course_detail_mutex;
      ShapeLinearLayout llyCourseDetailMutex = ViewBindings.findChildViewById(rootView, id);
      if (llyCourseDetailMutex == null) {
        break missingId;
      }

      id = R.id.lly_course_detail_price;
      LinearLayout llyCourseDetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (llyCourseDetailPrice == null) {
        break missingId;
      }

      id = R.id.tv_course_detail_des;
      TextView tvCourseDetailDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetailDes == null) {
        break missingId;
      }

      id = R.id.tv_course_detail_gift;
      TextView tvCourseDetailGift = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetailGift == null) {
        break missingId;
      }

      id = R.id.tv_course_detail_mutex_tips;
      TextView tvCourseDetailMutexTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetailMutexTips == null) {
        break missingId;
      }

      id = R.id.tv_course_detail_price;
      TextView tvCourseDetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetailPrice == null) {
        break missingId;
      }

      id = R.id.tv_course_detail_price_sale_type;
      CardButton tvCourseDetailPriceSaleType = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetailPriceSaleType == null) {
        break missingId;
      }

      id = R.id.tv_course_detail_price_unit;
      TextView tvCourseDetailPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetailPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_course_detail_sale_price;
      TextView tvCourseDetailSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetailSalePrice == null) {
        break missingId;
      }

      id = R.id.tv_course_detail_title;
      TextView tvCourseDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetailTitle == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument here is non-null.
      return new ActivityJxzCourseDetailBinding((RelativeLayout) rootView, btnCourseDetail,
          clCourseDetailGiftRoot, flyCourseDetailH5, ivCourseDetailAddTeach, ivCourseDetailBanner,
          ivCourseDetailBottomTips, llCourseDetailBottomTips, llyCourseDetailMutex,
          llyCourseDetailPrice, tvCourseDetailDes, tvCourseDetailGift, tvCourseDetailMutexTips,
          tvCourseDetailPrice, tvCourseDetailPriceSaleType, tvCourseDetailPriceUnit,
          tvCourseDetailSalePrice, tvCourseDetailTitle);
    }
    // For example, if tv_course_detail_des is absent, the nine lookups before it succeed and the
    // break leaves id equal to R.id.tv_course_detail_des. The seven later lookups never run, and
    // getResourceName turns the id into its package:id/tv_course_detail_des form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
