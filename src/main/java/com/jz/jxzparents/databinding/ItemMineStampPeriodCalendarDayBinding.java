/*
 * Builds a typed holder for the item_mine_stamp_period_calendar_day layout: a LinearLayout root
 * with a required TextView and a ShapeView. inflate creates the tree and passes it to bind. bind
 * resolves both children by id and returns a binding only when both exist; otherwise it throws a
 * NullPointerException that carries the missing view's resource name.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeView;
import com.jz.jxzparents.R;

public final class ItemMineStampPeriodCalendarDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemMineStampPeriodCalendarDay;

  @NonNull
  public final ShapeView vItemMineStampPeriodCalendarDayPoint;

  private ItemMineStampPeriodCalendarDayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemMineStampPeriodCalendarDay,
      @NonNull ShapeView vItemMineStampPeriodCalendarDayPoint) {
    this.rootView = rootView;
    this.tvItemMineStampPeriodCalendarDay = tvItemMineStampPeriodCalendarDay;
    this.vItemMineStampPeriodCalendarDayPoint = vItemMineStampPeriodCalendarDayPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineStampPeriodCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineStampPeriodCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params; the view joins the parent through
    // addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mine_stamp_period_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineStampPeriodCalendarDayBinding bind(@NonNull View rootView) {
    int id;
    // The TextView is checked before the ShapeView, so if both are absent the message names the
    // TextView's id.
    missingId: {
      id = R.id.tv_item_mine_stamp_period_calendar_day;
      TextView tvItemMineStampPeriodCalendarDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemMineStampPeriodCalendarDay == null) {
        break missingId;
      }

      id = R.id.v_item_mine_stamp_period_calendar_day_point;
      ShapeView vItemMineStampPeriodCalendarDayPoint = (ShapeView) ViewBindings.findChildViewById(rootView, id);
      if (vItemMineStampPeriodCalendarDayPoint == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException before any binding
      // is returned.
      return new ItemMineStampPeriodCalendarDayBinding((LinearLayout) rootView,
          tvItemMineStampPeriodCalendarDay, vItemMineStampPeriodCalendarDayPoint);
    }
    // Only a break reaches this point; getResourceName turns the int id into Android's
    // "package:type/entry" form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
