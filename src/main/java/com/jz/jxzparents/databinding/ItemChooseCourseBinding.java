/*
 * Binds the course choice item layout, a ShapeRelativeLayout root holding an ImageView and three
 * TextViews. The root is also exposed as crlItemChooseCourseRoot, taken by a cast rather than a
 * lookup. bind then finds the four children in order and builds the binding once all exist.
 * Otherwise it throws with the resource name of the first missing id.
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
import com.jz.jxzparents.R;

/**
Used by:
 *   R.layout.item_choose_course

 */
public final class ItemChooseCourseBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  /**
   * The same object as rootView and getRoot, not a separate child view.
   */
  @NonNull
  public final ShapeRelativeLayout crlItemChooseCourseRoot;

  @NonNull
  public final ImageView ivItemCouponTips;

  @NonNull
  public final TextView tvItemChooseCoursePrice;

  @NonNull
  public final TextView tvItemChooseCourseSalcePrice;

  @NonNull
  public final TextView tvItemChooseCourseTitle;

  private ItemChooseCourseBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ShapeRelativeLayout crlItemChooseCourseRoot, @NonNull ImageView ivItemCouponTips,
      @NonNull TextView tvItemChooseCoursePrice, @NonNull TextView tvItemChooseCourseSalcePrice,
      @NonNull TextView tvItemChooseCourseTitle) {
    this.rootView = rootView;
    this.crlItemChooseCourseRoot = crlItemChooseCourseRoot;
    this.ivItemCouponTips = ivItemCouponTips;
    this.tvItemChooseCoursePrice = tvItemChooseCoursePrice;
    this.tvItemChooseCourseSalcePrice = tvItemChooseCourseSalcePrice;
    this.tvItemChooseCourseTitle = tvItemChooseCourseTitle;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params are not derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, then adds the view only when asked. That step
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_choose_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseCourseBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException even
      // when children are also missing.
      ShapeRelativeLayout crlItemChooseCourseRoot = (ShapeRelativeLayout) rootView;

      id = R.id.iv_item_coupon_tips;
      // Every break follows an assignment to id, so id is always set when control reaches the
      // throw.
      ImageView ivItemCouponTips = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCouponTips == null) {
        break missingId;
      }

      id = R.id.tv_item_choose_course_price;
      TextView tvItemChooseCoursePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChooseCoursePrice == null) {
        break missingId;
      }

      id = R.id.tv_item_choose_course_salce_price;
      // Assigning to a TextView casts the found view, so a view with this id of another type
      // throws ClassCastException.
      TextView tvItemChooseCourseSalcePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChooseCourseSalcePrice == null) {
        break missingId;
      }

      id = R.id.tv_item_choose_course_title;
      TextView tvItemChooseCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChooseCourseTitle == null) {
        break missingId;
      }

      // The root goes in twice, once as rootView and once as crlItemChooseCourseRoot.
      return new ItemChooseCourseBinding((ShapeRelativeLayout) rootView, crlItemChooseCourseRoot,
          ivItemCouponTips, tvItemChooseCoursePrice, tvItemChooseCourseSalcePrice,
          tvItemChooseCourseTitle);
    }
    // Builds the message from the id that failed, for example tv_item_choose_course_title if only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
