/*
 * Binds the dialog_choose_course layout: a buy button and a RecyclerView under a LinearLayout
 * root. The inflate overloads create the tree and pass its root to bind. Bind's labeled block
 * either returns a fully filled holder or breaks out to report the id that failed.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.BottomButton;

public final class DialogChooseCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomButton btnDialogChooseCourseBuy;

  @NonNull
  public final RecyclerView rlvDialogChooseCourse;

  private DialogChooseCourseBinding(@NonNull LinearLayout rootView,
      @NonNull BottomButton btnDialogChooseCourseBuy,
      @NonNull RecyclerView rlvDialogChooseCourse) {
    this.rootView = rootView;
    this.btnDialogChooseCourseBuy = btnDialogChooseCourseBuy;
    this.rlvDialogChooseCourse = rlvDialogChooseCourse;
  }

  /**
   * Narrows the interface's View return type to LinearLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose_course, parent, false);
    if (attachToParent) {
      // Only runs when attaching is requested; callers that pass true must supply a non-null
      // container, since it receives the addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseCourseBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_dialog_choose_course_buy;
      BottomButton btnDialogChooseCourseBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogChooseCourseBuy == null) {
        break missingId;
      }

      id = R.id.rlv_dialog_choose_course;
      RecyclerView rlvDialogChooseCourse = ViewBindings.findChildViewById(rootView, id);
      if (rlvDialogChooseCourse == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of any other type would throw
      // ClassCastException here, after both lookups succeed.
      return new DialogChooseCourseBinding((LinearLayout) rootView, btnDialogChooseCourseBuy,
          rlvDialogChooseCourse);
    }
    // Reached only through a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
