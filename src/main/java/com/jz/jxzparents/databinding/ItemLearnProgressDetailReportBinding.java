/*
 * Gives typed fields for the four children of the item_learn_progress_detail_report layout, rooted
 * at a ConstraintLayout. The inflate overloads produce the view tree and pass it to bind. bind
 * resolves one ShapeTextView and three TextViews by ID, then constructs the binding. Any lookup
 * that fails ends the sequence and throws instead of returning a partial binding.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.jz.jxzparents.R;

public final class ItemLearnProgressDetailReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView tvLearnProgressGo;

  @NonNull
  public final TextView tvLearnProgressReportDate;

  @NonNull
  public final TextView tvLearnProgressReportName;

  @NonNull
  public final TextView tvLearnProgressReportTitle;

  private ItemLearnProgressDetailReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView tvLearnProgressGo, @NonNull TextView tvLearnProgressReportDate,
      @NonNull TextView tvLearnProgressReportName, @NonNull TextView tvLearnProgressReportTitle) {
    this.rootView = rootView;
    this.tvLearnProgressGo = tvLearnProgressGo;
    this.tvLearnProgressReportDate = tvLearnProgressReportDate;
    this.tvLearnProgressReportName = tvLearnProgressReportName;
    this.tvLearnProgressReportTitle = tvLearnProgressReportTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearnProgressDetailReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearnProgressDetailReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflate time, so the root keeps parent-derived layout parameters
    // while staying detached until the addView below. A null parent with attachToParent true fails
    // there.
    View root = inflater.inflate(R.layout.item_learn_progress_detail_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearnProgressDetailReportBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      // Checked first, so if this ShapeTextView and any later view are both absent,
      // tv_learn_progress_go is the one named in the exception.
      id = R.id.tv_learn_progress_go;
      // The lookup's type comes from this declaration, so a plain TextView under this ID would
      // raise ClassCastException instead of the missing-view error.
      ShapeTextView tvLearnProgressGo = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnProgressGo == null) {
        break missingId;
      }

      id = R.id.tv_learn_progress_report_date;
      TextView tvLearnProgressReportDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnProgressReportDate == null) {
        break missingId;
      }

      id = R.id.tv_learn_progress_report_name;
      TextView tvLearnProgressReportName = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnProgressReportName == null) {
        break missingId;
      }

      id = R.id.tv_learn_progress_report_title;
      TextView tvLearnProgressReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnProgressReportTitle == null) {
        break missingId;
      }

      // All four lookups succeeded at this point; the cast demands a ConstraintLayout root.
      return new ItemLearnProgressDetailReportBinding((ConstraintLayout) rootView,
          tvLearnProgressGo, tvLearnProgressReportDate, tvLearnProgressReportName,
          tvLearnProgressReportTitle);
    }
    // Converts the numeric ID left in id by the failed lookup into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
