/*
 * Maps the dialog_study_plan_guide layout onto a FrameLayout root and its single ImageView, the
 * only child bind looks up. inflate builds the tree and delegates to bind, which throws if that
 * image is absent.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;

public final class DialogStudyPlanGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDialogStudyPlanGuide;

  /**
   * Private, so instances come only from bind, after the image lookup succeeds.
   */
  private DialogStudyPlanGuideBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivDialogStudyPlanGuide) {
    this.rootView = rootView;
    this.ivDialogStudyPlanGuide = ivDialogStudyPlanGuide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStudyPlanGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStudyPlanGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; a true attachToParent requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.dialog_study_plan_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStudyPlanGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_dialog_study_plan_guide;
      ImageView ivDialogStudyPlanGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogStudyPlanGuide == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other top element throws ClassCastException on this
      // cast.
      return new DialogStudyPlanGuideBinding((FrameLayout) rootView, ivDialogStudyPlanGuide);
    }
    // Reached only when iv_dialog_study_plan_guide is missing, so the message always names that
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
