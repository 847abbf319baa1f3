/*
 * Wraps the fragment_weekly_month_list layout, exposing the FrameLayout list host and the
 * WeeklyWriteListTabView tab strip as typed, non-null fields. Inflation always goes through bind,
 * which looks up the frame first and then the tabs and throws on the first one missing, so a built
 * binding never holds a null view. The root passed to bind is cast to LinearLayout, and getRoot
 * returns that same object.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.WeeklyWriteListTabView;

public final class FragmentWeeklyMonthListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flyWeeklyMonthList;

  @NonNull
  public final WeeklyWriteListTabView rlvWeeklyMonthTabs;

  private FragmentWeeklyMonthListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flyWeeklyMonthList,
      @NonNull WeeklyWriteListTabView rlvWeeklyMonthTabs) {
    this.rootView = rootView;
    this.flyWeeklyMonthList = flyWeeklyMonthList;
    this.rlvWeeklyMonthTabs = rlvWeeklyMonthTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeeklyMonthListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeeklyMonthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout root even when a
    // parent is supplied; the parent still shapes its layout parameters.
    View root = inflater.inflate(R.layout.fragment_weekly_month_list, parent, false);
    if (attachToParent) {
      // Only safe with a non-null parent; a null parent with attachToParent true fails here before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeeklyMonthListBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fly_weekly_month_list;
      FrameLayout flyWeeklyMonthList = ViewBindings.findChildViewById(rootView, id);
      if (flyWeeklyMonthList == null) {
        break missingId;
      }

      id = R.id.rlv_weekly_month_tabs;
      WeeklyWriteListTabView rlvWeeklyMonthTabs = ViewBindings.findChildViewById(rootView, id);
      if (rlvWeeklyMonthTabs == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error below.
      return new FragmentWeeklyMonthListBinding((LinearLayout) rootView, flyWeeklyMonthList,
          rlvWeeklyMonthTabs);
    }
    // If the frame is missing the tab lookup never runs, so the message always names the earlier
    // of the two missing ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
