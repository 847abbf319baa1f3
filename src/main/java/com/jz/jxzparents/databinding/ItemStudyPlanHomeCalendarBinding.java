/*
 * Wraps an inflated item_study_plan_home_calendar cell: a ShapeLinearLayout root holding a
 * ShapeTextView for the day and a TextView for the week. inflate creates the view tree and hands
 * it to bind, which looks up both ids in order. bind returns the binding only when both are
 * present and otherwise throws, naming the missing id.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.jz.jxzparents.R;

public final class ItemStudyPlanHomeCalendarBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot. It is the object bind received, cast to
   * ShapeLinearLayout.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView tvItemStudyPlanHomeCalendarDay;

  @NonNull
  public final TextView tvItemStudyPlanHomeCalendarWeek;

  private ItemStudyPlanHomeCalendarBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView tvItemStudyPlanHomeCalendarDay,
      @NonNull TextView tvItemStudyPlanHomeCalendarWeek) {
    this.rootView = rootView;
    this.tvItemStudyPlanHomeCalendarDay = tvItemStudyPlanHomeCalendarDay;
    this.tvItemStudyPlanHomeCalendarWeek = tvItemStudyPlanHomeCalendarWeek;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyPlanHomeCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyPlanHomeCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind gets the cell's own root; parent, if given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_study_plan_home_calendar, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyPlanHomeCalendarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With two lookups, id ends as the day id if the first lookup fails, or as the week id if only
    // the second one does.
    missingId: {
      id = R.id.tv_item_study_plan_home_calendar_day;
      // Returns null when no descendant of the root has this id, which triggers the break.
      ShapeTextView tvItemStudyPlanHomeCalendarDay = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStudyPlanHomeCalendarDay == null) {
        break missingId;
      }

      id = R.id.tv_item_study_plan_home_calendar_week;
      TextView tvItemStudyPlanHomeCalendarWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStudyPlanHomeCalendarWeek == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ShapeLinearLayout; anything else throws
      // ClassCastException.
      return new ItemStudyPlanHomeCalendarBinding((ShapeLinearLayout) rootView,
          tvItemStudyPlanHomeCalendarDay, tvItemStudyPlanHomeCalendarWeek);
    }
    // Reached only through a break; id here is the first of the two ids that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
