/*
 * Inflates or wraps the item_mine_stamp_period_calendar layout and exposes its LinearLayout root,
 * two RecyclerViews and one TextView as typed final fields. Both inflate overloads lead into bind,
 * which looks up each child by id. A binding is built only after all three views are found. The
 * first view that is missing stops the build with a NullPointerException that names its resource.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;

public final class ItemMineStampPeriodCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemMineStampPeriodCalendarMonthWeek;

  @NonNull
  public final RecyclerView rvItemMineStampPeriodCalendar;

  @NonNull
  public final TextView tvItemMineStampPeriodCalendarYearMonth;

  private ItemMineStampPeriodCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemMineStampPeriodCalendarMonthWeek,
      @NonNull RecyclerView rvItemMineStampPeriodCalendar,
      @NonNull TextView tvItemMineStampPeriodCalendarYearMonth) {
    this.rootView = rootView;
    this.itemMineStampPeriodCalendarMonthWeek = itemMineStampPeriodCalendarMonthWeek;
    this.rvItemMineStampPeriodCalendar = rvItemMineStampPeriodCalendar;
    this.tvItemMineStampPeriodCalendarYearMonth = tvItemMineStampPeriodCalendarYearMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineStampPeriodCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied; inside a list or other ViewGroup, use the three-argument
    // form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineStampPeriodCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params, and attaching is always
    // false here; when attachToParent is true, addView below does the attaching, so the parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.item_mine_stamp_period_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineStampPeriodCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this block leaves id holding the
    // first view that was not found, and the code after the block reports that id.
    missingId: {
      id = R.id.item_mine_stamp_period_calendar_month_week;
      RecyclerView itemMineStampPeriodCalendarMonthWeek = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemMineStampPeriodCalendarMonthWeek == null) {
        break missingId;
      }

      id = R.id.rv_item_mine_stamp_period_calendar;
      RecyclerView rvItemMineStampPeriodCalendar = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvItemMineStampPeriodCalendar == null) {
        break missingId;
      }

      id = R.id.tv_item_mine_stamp_period_calendar_year_month;
      TextView tvItemMineStampPeriodCalendarYearMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemMineStampPeriodCalendarYearMonth == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ItemMineStampPeriodCalendarBinding((LinearLayout) rootView,
          itemMineStampPeriodCalendarMonthWeek, rvItemMineStampPeriodCalendar,
          tvItemMineStampPeriodCalendarYearMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
