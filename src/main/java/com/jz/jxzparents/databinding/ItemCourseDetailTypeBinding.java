/*
 * Binds the item_course_detail_type layout, whose root is a ShapeRelativeLayout exposed both by
 * getRoot() and as crlItemCourseDetailTypeRoot. inflate creates the view and hands its root to
 * bind. bind checks for two price text views and then builds the instance; if either is missing,
 * it throws NullPointerException with that view's resource name.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.jz.jxzparents.R;

public final class ItemCourseDetailTypeBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  /**
   * The same object as rootView: bind casts the root once and passes it for both, so changes made
   * through either reference affect one view.
   */
  @NonNull
  public final ShapeRelativeLayout crlItemCourseDetailTypeRoot;

  @NonNull
  public final TextView tvItemCourseDetailMonthPrice;

  @NonNull
  public final TextView tvItemCourseDetailPrice;

  private ItemCourseDetailTypeBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ShapeRelativeLayout crlItemCourseDetailTypeRoot,
      @NonNull TextView tvItemCourseDetailMonthPrice, @NonNull TextView tvItemCourseDetailPrice) {
    this.rootView = rootView;
    this.crlItemCourseDetailTypeRoot = crlItemCourseDetailTypeRoot;
    this.tvItemCourseDetailMonthPrice = tvItemCourseDetailMonthPrice;
    this.tvItemCourseDetailPrice = tvItemCourseDetailPrice;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseDetailTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseDetailTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's root. Attaching happens below only when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_course_detail_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseDetailTypeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its ID is reported.
    ShapeRelativeLayout crlItemCourseDetailTypeRoot = (ShapeRelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_item_course_detail_month_price;
      TextView tvItemCourseDetailMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCourseDetailMonthPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_course_detail_price;
      TextView tvItemCourseDetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCourseDetailPrice == null) {
        break missingId;
      }

      return new ItemCourseDetailTypeBinding((ShapeRelativeLayout) rootView,
          crlItemCourseDetailTypeRoot, tvItemCourseDetailMonthPrice, tvItemCourseDetailPrice);
    }
    // id names whichever lookup failed. If both price views are absent, the month price is
    // reported, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
