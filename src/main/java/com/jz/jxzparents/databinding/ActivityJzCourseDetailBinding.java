/*
 * Binds the views of the activity_jz_course_detail layout to typed fields. Either inflate overload
 * inflates the layout and hands it to bind. bind finds seven child views by id in order and passes
 * them, with the root cast to RelativeLayout, to the private constructor. The first child that
 * cannot be found stops the lookups, and bind throws a NullPointerException naming its resource,
 * so no instance is built with a missing view.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.CommonTab;
import com.jz.jxzparents.widget.view.CommonViewpager;
import com.jz.jxzparents.widget.view.ProductDetailBottomView;

/**
 * Final with a private constructor, so bind is the only source of instances; getRoot returns the
 * RelativeLayout root that ViewBinding requires.
 */
public final class ActivityJzCourseDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarCourseDetail;

  @NonNull
  public final ProductDetailBottomView btnProductDetail;

  @NonNull
  public final FrameLayout flCourseDetailBanner;

  @NonNull
  public final FrameLayout flyCourseDetailHeader;

  @NonNull
  public final ImageView ivCourseAddTeach;

  @NonNull
  public final CommonTab tabCourseDetail;

  @NonNull
  public final CommonViewpager vpCourseDetail;

  private ActivityJzCourseDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarCourseDetail,
      @NonNull ProductDetailBottomView btnProductDetail,
      @NonNull FrameLayout flCourseDetailBanner, @NonNull FrameLayout flyCourseDetailHeader,
      @NonNull ImageView ivCourseAddTeach, @NonNull CommonTab tabCourseDetail,
      @NonNull CommonViewpager vpCourseDetail) {
    this.rootView = rootView;
    this.appbarCourseDetail = appbarCourseDetail;
    this.btnProductDetail = btnProductDetail;
    this.flCourseDetailBanner = flCourseDetailBanner;
    this.flyCourseDetailHeader = flyCourseDetailHeader;
    this.ivCourseAddTeach = ivCourseAddTeach;
    this.tabCourseDetail = tabCourseDetail;
    this.vpCourseDetail = vpCourseDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJzCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that inflate returns the layout root. If parent is given, it
   * only supplies LayoutParams, unless attachToParent is true; in that case parent must be
   * non-null because addView is called on it.
   */
  @NonNull
  public static ActivityJzCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_jz_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a RelativeLayout that holds all seven ids; otherwise the cast at the
   * end throws a ClassCastException.
   */
  @NonNull
  public static ActivityJzCourseDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.appbar_course_detail;
      AppBarLayout appbarCourseDetail = ViewBindings.findChildViewById(rootView, id);
      if (appbarCourseDetail == null) {
        break missingId;
      }

      id = R.id.btn_product_detail;
      ProductDetailBottomView btnProductDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnProductDetail == null) {
        break missingId;
      }

      id = R.id.fl_course_detail_banner;
      FrameLayout flCourseDetailBanner = ViewBindings.findChildViewById(rootView, id);
      if (flCourseDetailBanner == null) {
        break missingId;
      }

      id = R.id.fly_course_detail_header;
      FrameLayout flyCourseDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (flyCourseDetailHeader == null) {
        break missingId;
      }

      id = R.id.iv_course_add_teach;
      ImageView ivCourseAddTeach = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseAddTeach == null) {
        break missingId;
      }

      id = R.id.tab_course_detail;
      CommonTab tabCourseDetail = ViewBindings.findChildViewById(rootView, id);
      if (tabCourseDetail == null) {
        break missingId;
      }

      // Last of the seven lookups. For example, if only vp_course_detail is absent, the six
      // earlier views are found and then discarded when the break leaves id set to
      // R.id.vp_course_detail.
      id = R.id.vp_course_detail;
      CommonViewpager vpCourseDetail = ViewBindings.findChildViewById(rootView, id);
      if (vpCourseDetail == null) {
        break missingId;
      }

      return new ActivityJzCourseDetailBinding((RelativeLayout) rootView, appbarCourseDetail,
          btnProductDetail, flCourseDetailBanner, flyCourseDetailHeader, ivCourseAddTeach,
          tabCourseDetail, vpCourseDetail);
    }
    // Converts the id of the first missing view into its package:type/entry resource name, so the
    // exception message names the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
