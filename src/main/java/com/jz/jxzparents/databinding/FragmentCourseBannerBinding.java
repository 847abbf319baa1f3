/*
 * Holds typed references to five child views of the fragment_course_banner layout, a
 * ConstraintLayout root containing an indicator RecyclerView, two preview images, a RelativeLayout
 * and a StretchPager. Inflating produces the view tree and forwards its root to bind. bind looks
 * up each child by id in a fixed order and creates the binding only when none is missing. When one
 * is missing, it throws with that view's resource name instead of returning.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeImageView;
import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.stretch.StretchPager;

public final class FragmentCourseBannerBinding implements ViewBinding {
  /**
   * Root returned by getRoot; its type is ConstraintLayout, unlike the LinearLayout roots of the
   * other bindings, and bind casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView indicatorCourseDetailBanner;

  @NonNull
  public final ImageView ivBannerPreviewPlay;

  @NonNull
  public final ShapeImageView ivBannerPreviewVoice;

  @NonNull
  public final RelativeLayout rlCourseDetailRoot;

  @NonNull
  public final StretchPager vpCourseDetail;

  private FragmentCourseBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView indicatorCourseDetailBanner, @NonNull ImageView ivBannerPreviewPlay,
      @NonNull ShapeImageView ivBannerPreviewVoice, @NonNull RelativeLayout rlCourseDetailRoot,
      @NonNull StretchPager vpCourseDetail) {
    this.rootView = rootView;
    this.indicatorCourseDetailBanner = indicatorCourseDetailBanner;
    this.ivBannerPreviewPlay = ivBannerPreviewPlay;
    this.ivBannerPreviewVoice = ivBannerPreviewVoice;
    this.rlCourseDetailRoot = rlCourseDetailRoot;
    this.vpCourseDetail = vpCourseDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller is responsible for placing getRoot in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent, when given, only provides the root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_course_banner, parent, false);
    if (attachToParent) {
      // Only for attachToParent true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    // Lookup order sets which id is reported: if iv_banner_preview_voice and vp_course_detail are
    // both missing, the voice image is checked first and named in the exception.
    missingId: {
      id = R.id.indicator_course_detail_banner;
      RecyclerView indicatorCourseDetailBanner = ViewBindings.findChildViewById(rootView, id);
      if (indicatorCourseDetailBanner == null) {
        break missingId;
      }

      id = R.id.iv_banner_preview_play;
      ImageView ivBannerPreviewPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerPreviewPlay == null) {
        break missingId;
      }

      id = R.id.iv_banner_preview_voice;
      ShapeImageView ivBannerPreviewVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerPreviewVoice == null) {
        break missingId;
      }

      id = R.id.rl_course_detail_root;
      RelativeLayout rlCourseDetailRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlCourseDetailRoot == null) {
        break missingId;
      }

      id = R.id.vp_course_detail;
      StretchPager vpCourseDetail = ViewBindings.findChildViewById(rootView, id);
      if (vpCourseDetail == null) {
        break missingId;
      }

      // Reached once all five views are found; the root must be a ConstraintLayout for the cast to
      // succeed.
      return new FragmentCourseBannerBinding((ConstraintLayout) rootView,
          indicatorCourseDetailBanner, ivBannerPreviewPlay, ivBannerPreviewVoice, rlCourseDetailRoot,
          vpCourseDetail);
    }
    // Converts the id left by the break into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
