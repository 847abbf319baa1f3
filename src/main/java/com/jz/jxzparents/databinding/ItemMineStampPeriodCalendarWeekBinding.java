/*
 * Wraps the item_mine_stamp_period_calendar_week layout, whose root is a single TextView. The
 * binding therefore holds no child fields, bind does no id lookups, and inflate passes the
 * inflated view straight to bind.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jz.jxzparents.R;

public final class ItemMineStampPeriodCalendarWeekBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemMineStampPeriodCalendarWeekBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineStampPeriodCalendarWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineStampPeriodCalendarWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_stamp_period_calendar_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineStampPeriodCalendarWeekBinding bind(@NonNull View rootView) {
    // Only a null root is rejected here, with a NullPointerException whose message is "rootView";
    // a root that is not a TextView fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemMineStampPeriodCalendarWeekBinding((TextView) rootView);
  }
}
