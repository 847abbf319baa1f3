/*
 * Binds the item_course_label layout, whose root is a single ShapeTextView with no children to
 * look up; bind only checks for null and casts, and both fields refer to that one view.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.jz.jxzparents.R;

public final class ItemCourseLabelBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  /**
   * The same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final ShapeTextView tvItemCourseLabel;

  private ItemCourseLabelBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView tvItemCourseLabel) {
    this.rootView = rootView;
    this.tvItemCourseLabel = tvItemCourseLabel;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseLabelBinding bind(@NonNull View rootView) {
    // No child lookups happen, so this null check is the only failure besides a ClassCastException
    // when the root is not a ShapeTextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShapeTextView tvItemCourseLabel = (ShapeTextView) rootView;

    return new ItemCourseLabelBinding((ShapeTextView) rootView, tvItemCourseLabel);
  }
}
