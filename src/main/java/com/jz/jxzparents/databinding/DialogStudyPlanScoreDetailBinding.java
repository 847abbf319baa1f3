/*
 * Gives typed access to the views of the dialog_study_plan_score_detail layout: a close icon, a
 * title and a gradient view. Both inflate overloads funnel into bind, which resolves each child in
 * a fixed order and only then calls the private constructor, so a returned binding never holds a
 * null view. getRoot returns the FrameLayout at the top of the layout, and every field is final
 * and set once, so a binding stays tied to the view tree it was built from.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;

public final class DialogStudyPlanScoreDetailBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the given view to FrameLayout, so binding a view of another
   * type throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDialogStudyPlanScoreDetailClose;

  @NonNull
  public final TextView tvDialogStudyPlanScoreDetailTitle;

  @NonNull
  public final View vDialogStudyPlanScoreDetailGradient;

  private DialogStudyPlanScoreDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivDialogStudyPlanScoreDetailClose,
      @NonNull TextView tvDialogStudyPlanScoreDetailTitle,
      @NonNull View vDialogStudyPlanScoreDetailGradient) {
    this.rootView = rootView;
    this.ivDialogStudyPlanScoreDetailClose = ivDialogStudyPlanScoreDetailClose;
    this.tvDialogStudyPlanScoreDetailTitle = tvDialogStudyPlanScoreDetailTitle;
    this.vDialogStudyPlanScoreDetailGradient = vDialogStudyPlanScoreDetailGradient;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStudyPlanScoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so parent only supplies layout parameters, then adds the view
   * manually; parent must be non-null whenever attachToParent is true, or addView throws.
   */
  @NonNull
  public static DialogStudyPlanScoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_study_plan_score_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStudyPlanScoreDetailBinding bind(@NonNull View rootView) {
    // When a lookup fails, id still holds the resource that was not found.
    int id;
    // Children are looked up in field order, so if both the close icon and the title are missing,
    // the close icon's ID is the one reported.
    missingId: {
      id = R.id.iv_dialog_study_plan_score_detail_close;
      ImageView ivDialogStudyPlanScoreDetailClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogStudyPlanScoreDetailClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_study_plan_score_detail_title;
      TextView tvDialogStudyPlanScoreDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogStudyPlanScoreDetailTitle == null) {
        break missingId;
      }

      id = R.id.v_dialog_study_plan_score_detail_gradient;
      View vDialogStudyPlanScoreDetailGradient = ViewBindings.findChildViewById(rootView, id);
      if (vDialogStudyPlanScoreDetailGradient == null) {
        break missingId;
      }

      return new DialogStudyPlanScoreDetailBinding((FrameLayout) rootView,
          ivDialogStudyPlanScoreDetailClose, tvDialogStudyPlanScoreDetailTitle,
          vDialogStudyPlanScoreDetailGradient);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
