/*
 * Maps the dialog_share layout onto typed references: two FrameLayouts, an ImageView and a
 * ShapeLinearLayout inside a ConstraintLayout root. inflate creates the view tree and delegates to
 * bind, which finds each child by ID and builds the holder only when all four exist. A missing
 * child ends in a NullPointerException naming its resource.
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

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flShareLayout;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ShapeLinearLayout llBottomShare;

  /**
   * A FrameLayout found among the children, distinct from rootView, which is what getRoot returns.
   */
  @NonNull
  public final FrameLayout llyShareDialogRoot;

  private DialogShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flShareLayout, @NonNull ImageView ivShare,
      @NonNull ShapeLinearLayout llBottomShare, @NonNull FrameLayout llyShareDialogRoot) {
    this.rootView = rootView;
    this.flShareLayout = flShareLayout;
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
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root from the parent's
    // layout params, while the addView below decides attachment. A true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view that
    // failed, skipping the constructor and reaching the throw.
    missingId: {
      id = R.id.fl_share_layout;
      FrameLayout flShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (flShareLayout == null) {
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

      return new DialogShareBinding((ConstraintLayout) rootView, flShareLayout, ivShare,
          llBottomShare, llyShareDialogRoot);
    }
    // getResourceName turns the int ID into a readable name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
