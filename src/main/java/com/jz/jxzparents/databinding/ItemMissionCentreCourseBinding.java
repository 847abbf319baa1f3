/*
 * Binds the item_mission_centre_course layout: a ShapeConstraintLayout root holding a
 * ShapeTextView, an ImageView and three TextViews, each in a public final field. Both inflate
 * overloads end in bind. bind resolves the five children by id in a fixed order and builds the
 * binding only when every one is present. Otherwise it throws a NullPointerException with the
 * resource name of the first one missing.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.jz.jxzparents.R;

public final class ItemMissionCentreCourseBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * The view behind this field is cast to ShapeTextView in bind, so the layout must declare that
   * class for this id.
   */
  @NonNull
  public final ShapeTextView btnItemMissionCentreCourse;

  @NonNull
  public final ImageView coverItemMissionCentreCourse;

  @NonNull
  public final TextView tvItemMissionCentreCourseDesc;

  @NonNull
  public final TextView tvItemMissionCentreCoursePrice;

  @NonNull
  public final TextView tvItemMissionCentreCourseTitle;

  private ItemMissionCentreCourseBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeTextView btnItemMissionCentreCourse,
      @NonNull ImageView coverItemMissionCentreCourse,
      @NonNull TextView tvItemMissionCentreCourseDesc,
      @NonNull TextView tvItemMissionCentreCoursePrice,
      @NonNull TextView tvItemMissionCentreCourseTitle) {
    this.rootView = rootView;
    this.btnItemMissionCentreCourse = btnItemMissionCentreCourse;
    this.coverItemMissionCentreCourse = coverItemMissionCentreCourse;
    this.tvItemMissionCentreCourseDesc = tvItemMissionCentreCourseDesc;
    this.tvItemMissionCentreCoursePrice = tvItemMissionCentreCoursePrice;
    this.tvItemMissionCentreCourseTitle = tvItemMissionCentreCourseTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMissionCentreCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes a null parent and never attaches, so the root's layout_ attributes are not
    // applied; use the three-argument form to inflate against a real container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMissionCentreCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only lets the inflater build layout params; the actual attach is the addView
    // call below, so a null parent works only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_mission_centre_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMissionCentreCourseBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every search, so a break carries the failing view's id out of the block.
    // The order is button, cover, description, price, title, and the earliest absent view in that
    // order is the one reported.
    missingId: {
      id = R.id.btn_item_mission_centre_course;
      ShapeTextView btnItemMissionCentreCourse = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnItemMissionCentreCourse == null) {
        break missingId;
      }

      id = R.id.cover_item_mission_centre_course;
      ImageView coverItemMissionCentreCourse = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coverItemMissionCentreCourse == null) {
        break missingId;
      }

      id = R.id.tv_item_mission_centre_course_desc;
      TextView tvItemMissionCentreCourseDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemMissionCentreCourseDesc == null) {
        break missingId;
      }

      id = R.id.tv_item_mission_centre_course_price;
      TextView tvItemMissionCentreCoursePrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemMissionCentreCoursePrice == null) {
        break missingId;
      }

      id = R.id.tv_item_mission_centre_course_title;
      TextView tvItemMissionCentreCourseTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemMissionCentreCourseTitle == null) {
        break missingId;
      }

      // The root must be a ShapeConstraintLayout; any other top element throws ClassCastException
      // here.
      return new ItemMissionCentreCourseBinding((ShapeConstraintLayout) rootView,
          btnItemMissionCentreCourse, coverItemMissionCentreCourse, tvItemMissionCentreCourseDesc,
          tvItemMissionCentreCoursePrice, tvItemMissionCentreCourseTitle);
    }
    // Reached only through a break; getResourceName gives the "package:type/entry" name of the
    // missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
