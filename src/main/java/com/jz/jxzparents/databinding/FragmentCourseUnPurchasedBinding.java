/*
 * Binds the not-yet-purchased course layout: an image, a label list, a spacer, four text views
 * including a price, and a shaped title. All are held in public final fields alongside the
 * LinearLayout root. Both inflate overloads delegate to bind, which looks the eight views up one
 * by one and builds the object only when none is missing, so a caller never sees a partly filled
 * instance.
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

import com.hjq.shape.view.ShapeTextView;
import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.CourseLabelListView;

public final class FragmentCourseUnPurchasedBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot, whose return type is narrowed from the
   * interface's View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCourseUnPurchasedVipAd;

  @NonNull
  public final CourseLabelListView rlvCourseUnpurchasedLabels;

  @NonNull
  public final View space;

  @NonNull
  public final TextView tvCourseUnPurchasedHadLearnCount;

  @NonNull
  public final TextView tvCourseUnPurchasedName;

  @NonNull
  public final TextView tvCourseUnPurchasedPrice;

  @NonNull
  public final TextView tvCourseUnPurchasedTotalCount;

  @NonNull
  public final ShapeTextView tvUnpurchasedMediaTitle;

  private FragmentCourseUnPurchasedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCourseUnPurchasedVipAd,
      @NonNull CourseLabelListView rlvCourseUnpurchasedLabels, @NonNull View space,
      @NonNull TextView tvCourseUnPurchasedHadLearnCount,
      @NonNull TextView tvCourseUnPurchasedName, @NonNull TextView tvCourseUnPurchasedPrice,
      @NonNull TextView tvCourseUnPurchasedTotalCount,
      @NonNull ShapeTextView tvUnpurchasedMediaTitle) {
    this.rootView = rootView;
    this.ivCourseUnPurchasedVipAd = ivCourseUnPurchasedVipAd;
    this.rlvCourseUnpurchasedLabels = rlvCourseUnpurchasedLabels;
    this.space = space;
    this.tvCourseUnPurchasedHadLearnCount = tvCourseUnPurchasedHadLearnCount;
    this.tvCourseUnPurchasedName = tvCourseUnPurchasedName;
    this.tvCourseUnPurchasedPrice = tvCourseUnPurchasedPrice;
    this.tvCourseUnPurchasedTotalCount = tvCourseUnPurchasedTotalCount;
    this.tvUnpurchasedMediaTitle = tvUnpurchasedMediaTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseUnPurchasedBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The result is detached, and its root has no
    // parent layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseUnPurchasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params for the root come from parent here, even though attachment waits for the
    // addView call below. With attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_course_un_purchased, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseUnPurchasedBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit: any null lookup breaks out with id still set to
    // that lookup's id, so the code after the block can name exactly which view the layout lacks.
    missingId: {
      id = R.id.iv_course_un_purchased_vip_ad;
      ImageView ivCourseUnPurchasedVipAd = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseUnPurchasedVipAd == null) {
        break missingId;
      }

      id = R.id.rlv_course_unpurchased_labels;
      CourseLabelListView rlvCourseUnpurchasedLabels = ViewBindings.findChildViewById(rootView, id);
      if (rlvCourseUnpurchasedLabels == null) {
        break missingId;
      }

      // This is the same id name as in the purchased layout. The lookup searches only under this
      // root, so sharing the id across layouts does not clash here.
      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_course_un_purchased_had_learn_count;
      TextView tvCourseUnPurchasedHadLearnCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseUnPurchasedHadLearnCount == null) {
        break missingId;
      }

      id = R.id.tv_course_un_purchased_name;
      TextView tvCourseUnPurchasedName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseUnPurchasedName == null) {
        break missingId;
      }

      id = R.id.tv_course_un_purchased_price;
      TextView tvCourseUnPurchasedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseUnPurchasedPrice == null) {
        break missingId;
      }

      id = R.id.tv_course_un_purchased_total_count;
      TextView tvCourseUnPurchasedTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseUnPurchasedTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_unpurchased_media_title;
      ShapeTextView tvUnpurchasedMediaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnpurchasedMediaTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The TextView arguments share a
      // type, so swapping two of them would still compile.
      return new FragmentCourseUnPurchasedBinding((LinearLayout) rootView, ivCourseUnPurchasedVipAd,
          rlvCourseUnpurchasedLabels, space, tvCourseUnPurchasedHadLearnCount,
          tvCourseUnPurchasedName, tvCourseUnPurchasedPrice, tvCourseUnPurchasedTotalCount,
          tvUnpurchasedMediaTitle);
    }
    // For example, a layout lacking the price view yields "Missing required view with ID: "
    // followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
