/*
 * Gives typed access to the dialog_write_work_preview layout: a preview image and its close icon
 * under a LinearLayout root. Both inflate overloads end in bind, which looks up the two images in
 * order and only then calls the private constructor, so a missing image surfaces as an exception
 * rather than a null field.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;

public final class DialogWriteWorkPreviewBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind's cast means a root other than a LinearLayout throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogWriteWorkPreview;

  @NonNull
  public final ImageView ivDialogWriteWorkPreviewClose;

  private DialogWriteWorkPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogWriteWorkPreview,
      @NonNull ImageView ivDialogWriteWorkPreviewClose) {
    this.rootView = rootView;
    this.ivDialogWriteWorkPreview = ivDialogWriteWorkPreview;
    this.ivDialogWriteWorkPreviewClose = ivDialogWriteWorkPreviewClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWriteWorkPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWriteWorkPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_write_work_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWriteWorkPreviewBinding bind(@NonNull View rootView) {
    // When a lookup fails, id still holds the resource that was not found.
    int id;
    // The preview is checked before its close icon, so if both ids are absent the preview's id
    // appears in the message.
    missingId: {
      id = R.id.iv_dialog_write_work_preview;
      ImageView ivDialogWriteWorkPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogWriteWorkPreview == null) {
        break missingId;
      }

      id = R.id.iv_dialog_write_work_preview_close;
      ImageView ivDialogWriteWorkPreviewClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogWriteWorkPreviewClose == null) {
        break missingId;
      }

      return new DialogWriteWorkPreviewBinding((LinearLayout) rootView, ivDialogWriteWorkPreview,
          ivDialogWriteWorkPreviewClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
