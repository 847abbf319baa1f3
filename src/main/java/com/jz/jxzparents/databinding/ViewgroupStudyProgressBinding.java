/*
 * Wraps the study-progress layout with typed references to its progress bar and title. Both
 * inflate overloads end in bind, which looks up each child by id and builds the binding only when
 * every lookup succeeds. Otherwise it throws, naming the first missing view.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;

/**
 * Binding for R.layout.viewgroup_study_progress: the progress label and its bar.
 */
public final class ViewgroupStudyProgressBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to LinearLayout, so a layout whose root is another type
   * fails in bind with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbStudyProgress;

  @NonNull
  public final TextView tvStudyProgressTitle;

  private ViewgroupStudyProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbStudyProgress, @NonNull TextView tvStudyProgressTitle) {
    this.rootView = rootView;
    this.pbStudyProgress = pbStudyProgress;
    this.tvStudyProgressTitle = tvStudyProgressTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewgroupStudyProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewgroupStudyProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflating with true returns parent
    // rather than the new root; parent here only supplies layout params, and the view is added by
    // hand below.
    View root = inflater.inflate(R.layout.viewgroup_study_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewgroupStudyProgressBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding that view's id: if the bar is found but
    // the title is not, the exception names tv_study_progress_title.
    missingId: {
      id = R.id.pb_study_progress;
      ProgressBar pbStudyProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbStudyProgress == null) {
        break missingId;
      }

      id = R.id.tv_study_progress_title;
      TextView tvStudyProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyProgressTitle == null) {
        break missingId;
      }

      return new ViewgroupStudyProgressBinding((LinearLayout) rootView, pbStudyProgress,
          tvStudyProgressTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
