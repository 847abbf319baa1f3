/*
 * Gives typed access to the dialog_update_tips layout: a version line, content text, a close icon
 * and a go-to-update button. Each inflate overload ends in bind, which resolves the four children
 * one by one and builds the binding only once all four are found. The fields are public and final,
 * so callers read the views directly from the binding instead of searching the tree again.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.jz.jxzparents.R;

public final class DialogUpdateTipsBinding implements ViewBinding {
  /**
   * Root LinearLayout returned by getRoot; bind casts the passed view to it, so a root of another
   * type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnDialogUpdateTipsGotoUpdate;

  @NonNull
  public final ImageView ivDialogUpdateTipsClose;

  @NonNull
  public final TextView tvDialogUpdateTipsContent;

  @NonNull
  public final TextView tvDialogUpdateTipsVersion;

  private DialogUpdateTipsBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnDialogUpdateTipsGotoUpdate,
      @NonNull ImageView ivDialogUpdateTipsClose,
      @NonNull TextView tvDialogUpdateTipsContent,
      @NonNull TextView tvDialogUpdateTipsVersion) {
    this.rootView = rootView;
    this.btnDialogUpdateTipsGotoUpdate = btnDialogUpdateTipsGotoUpdate;
    this.ivDialogUpdateTipsClose = ivDialogUpdateTipsClose;
    this.tvDialogUpdateTipsContent = tvDialogUpdateTipsContent;
    this.tvDialogUpdateTipsVersion = tvDialogUpdateTipsVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_update_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateTipsBinding bind(@NonNull View rootView) {
    // When a lookup fails, id still holds the resource that was not found.
    int id;
    // Lookups run in field order, so the button is checked first; a layout missing both the button
    // and the close icon reports only the button's id.
    missingId: {
      id = R.id.btn_dialog_update_tips_goto_update;
      ShapeTextView btnDialogUpdateTipsGotoUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogUpdateTipsGotoUpdate == null) {
        break missingId;
      }

      id = R.id.iv_dialog_update_tips_close;
      ImageView ivDialogUpdateTipsClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogUpdateTipsClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_update_tips_content;
      TextView tvDialogUpdateTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogUpdateTipsContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_update_tips_version;
      TextView tvDialogUpdateTipsVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogUpdateTipsVersion == null) {
        break missingId;
      }

      return new DialogUpdateTipsBinding((LinearLayout) rootView, btnDialogUpdateTipsGotoUpdate,
          ivDialogUpdateTipsClose, tvDialogUpdateTipsContent, tvDialogUpdateTipsVersion);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the exact
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
