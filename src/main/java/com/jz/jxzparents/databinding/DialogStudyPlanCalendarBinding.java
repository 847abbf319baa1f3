/*
 * Maps the dialog_study_plan_calendar layout onto typed references: a today button, a
 * CalendarLayout and a CalendarView, close, left and right images, and a month TextView, all under
 * a ConstraintLayout root. inflate builds the tree and hands it to bind, which resolves each child
 * in turn. The root is exposed twice, through getRoot and as clDialogStudyPlanCalendarRoot, and
 * both are the same object. Any missing child stops binding with a NullPointerException naming
 * that child's ID.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.hjq.shape.view.ShapeTextView;
import com.jz.jxzparents.R;

public final class DialogStudyPlanCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnDialogStudyPlanCalendarToday;

  @NonNull
  public final CalendarLayout calLayoutDialogStudyPlanCalendar;

  @NonNull
  public final CalendarView calViewDialogStudyPlanCalendar;

  /**
   * Same object as rootView; bind assigns it from the cast root instead of finding it by a lookup.
   */
  @NonNull
  public final ConstraintLayout clDialogStudyPlanCalendarRoot;

  @NonNull
  public final ImageView ivDialogStudyPlanCalendarClose;

  @NonNull
  public final ImageView ivDialogStudyPlanCalendarLeft;

  @NonNull
  public final ImageView ivDialogStudyPlanCalendarRight;

  @NonNull
  public final TextView tvDialogStudyPlanCalendarMonth;

  /**
   * Private; bind passes the cast root both as rootView and as clDialogStudyPlanCalendarRoot.
   */
  private DialogStudyPlanCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView btnDialogStudyPlanCalendarToday,
      @NonNull CalendarLayout calLayoutDialogStudyPlanCalendar,
      @NonNull CalendarView calViewDialogStudyPlanCalendar,
      @NonNull ConstraintLayout clDialogStudyPlanCalendarRoot,
      @NonNull ImageView ivDialogStudyPlanCalendarClose,
      @NonNull ImageView ivDialogStudyPlanCalendarLeft,
      @NonNull ImageView ivDialogStudyPlanCalendarRight,
      @NonNull TextView tvDialogStudyPlanCalendarMonth) {
    this.rootView = rootView;
    this.btnDialogStudyPlanCalendarToday = btnDialogStudyPlanCalendarToday;
    this.calLayoutDialogStudyPlanCalendar = calLayoutDialogStudyPlanCalendar;
    this.calViewDialogStudyPlanCalendar = calViewDialogStudyPlanCalendar;
    this.clDialogStudyPlanCalendarRoot = clDialogStudyPlanCalendarRoot;
    this.ivDialogStudyPlanCalendarClose = ivDialogStudyPlanCalendarClose;
    this.ivDialogStudyPlanCalendarLeft = ivDialogStudyPlanCalendarLeft;
    this.ivDialogStudyPlanCalendarRight = ivDialogStudyPlanCalendarRight;
    this.tvDialogStudyPlanCalendarMonth = tvDialogStudyPlanCalendarMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container and is left unattached.
   */
  @NonNull
  public static DialogStudyPlanCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStudyPlanCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the ConstraintLayout itself, which bind needs.
    // Attaching is done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_study_plan_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStudyPlanCalendarBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup. When one fails, the break leaves it pointing at that
    // view for the message below.
    int id;
    missingId: {
      id = R.id.btn_dialog_study_plan_calendar_today;
      ShapeTextView btnDialogStudyPlanCalendarToday = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogStudyPlanCalendarToday == null) {
        break missingId;
      }

      id = R.id.cal_layout_dialog_study_plan_calendar;
      CalendarLayout calLayoutDialogStudyPlanCalendar = ViewBindings.findChildViewById(rootView, id);
      if (calLayoutDialogStudyPlanCalendar == null) {
        break missingId;
      }

      id = R.id.cal_view_dialog_study_plan_calendar;
      CalendarView calViewDialogStudyPlanCalendar = ViewBindings.findChildViewById(rootView, id);
      if (calViewDialogStudyPlanCalendar == null) {
        break missingId;
      }

      // The root itself stands in for this field, so it is cast rather than searched for among the
      // children and needs no null check. id keeps its previous value because this step cannot
      // trigger a break.
      ConstraintLayout clDialogStudyPlanCalendarRoot = (ConstraintLayout) rootView;

      // Lookups resume after the root assignment. A missing close image reports
      // iv_dialog_study_plan_calendar_close even though the calendar views were already found.
      id = R.id.iv_dialog_study_plan_calendar_close;
      ImageView ivDialogStudyPlanCalendarClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogStudyPlanCalendarClose == null) {
        break missingId;
      }

      id = R.id.iv_dialog_study_plan_calendar_left;
      ImageView ivDialogStudyPlanCalendarLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogStudyPlanCalendarLeft == null) {
        break missingId;
      }

      id = R.id.iv_dialog_study_plan_calendar_right;
      ImageView ivDialogStudyPlanCalendarRight = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogStudyPlanCalendarRight == null) {
        break missingId;
      }

      id = R.id.tv_dialog_study_plan_calendar_month;
      TextView tvDialogStudyPlanCalendarMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogStudyPlanCalendarMonth == null) {
        break missingId;
      }

      // All seven child lookups have succeeded by this point, so returning here skips the throw
      // below.
      return new DialogStudyPlanCalendarBinding((ConstraintLayout) rootView,
          btnDialogStudyPlanCalendarToday, calLayoutDialogStudyPlanCalendar,
          calViewDialogStudyPlanCalendar, clDialogStudyPlanCalendarRoot,
          ivDialogStudyPlanCalendarClose, ivDialogStudyPlanCalendarLeft,
          ivDialogStudyPlanCalendarRight, tvDialogStudyPlanCalendarMonth);
    }
    // Reached only by a break, so id names one of the seven children and never the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
