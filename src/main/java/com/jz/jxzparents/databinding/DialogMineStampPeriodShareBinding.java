/*
 * Binds the dialog_mine_stamp_period_share layout, rooted in a ConstraintLayout, to five views:
 * two FrameLayouts, a background image, a share image and a bottom ShapeLinearLayout. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks each view up by id in a fixed
 * order and builds the object only after all five are found. The ids and view types are the same
 * as in DialogMineStudyDailyShareBinding, which inflates a different layout.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.jz.jxzparents.R;

public final class DialogMineStampPeriodShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flShareLayout;

  @NonNull
  public final ImageView ivDialogMineStudyDailyShareBg;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ShapeLinearLayout llBottomShare;

  @NonNull
  public final FrameLayout llyShareDialogRoot;

  /**
   * Private so every instance comes from bind, after each reference has been checked to be
   * non-null.
   */
  private DialogMineStampPeriodShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flShareLayout, @NonNull ImageView ivDialogMineStudyDailyShareBg,
      @NonNull ImageView ivShare, @NonNull ShapeLinearLayout llBottomShare,
      @NonNull FrameLayout llyShareDialogRoot) {
    this.rootView = rootView;
    this.flShareLayout = flShareLayout;
    this.ivDialogMineStudyDailyShareBg = ivDialogMineStudyDailyShareBg;
    this.ivShare = ivShare;
    this.llBottomShare = llBottomShare;
    this.llyShareDialogRoot = llyShareDialogRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMineStampPeriodShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMineStampPeriodShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so a given parent only provides layout params and bind receives
    // the layout's own root. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_mine_stamp_period_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMineStampPeriodShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The five lookups run in order, and the first null one breaks out with id set to it. A layout
    // missing several of these views therefore reports only the earliest, for example
    // fl_share_layout before iv_share.
    missingId: {
      id = R.id.fl_share_layout;
      FrameLayout flShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (flShareLayout == null) {
        break missingId;
      }

      id = R.id.iv_dialog_mine_study_daily_share_bg;
      ImageView ivDialogMineStudyDailyShareBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogMineStudyDailyShareBg == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_bottom_share;
      ShapeLinearLayout llBottomShare = ViewBindings.findChildViewById(rootView, id);
      if (llBottomShare == null) {
        break missingId;
      }

      id = R.id.lly_share_dialog_root;
      FrameLayout llyShareDialogRoot = ViewBindings.findChildViewById(rootView, id);
      if (llyShareDialogRoot == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout.
      return new DialogMineStampPeriodShareBinding((ConstraintLayout) rootView, flShareLayout,
          ivDialogMineStudyDailyShareBg, ivShare, llBottomShare, llyShareDialogRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
