/*
 * Gives typed access to the dialog_tips layout: an icon, a title, a message, and cancel and
 * confirm buttons. Callers inflate through either inflate overload or hand an inflated view to
 * bind; every path ends in bind, which fetches each child by id and either returns a fully
 * populated holder or throws naming the first absent id. All fields are final and set once, so a
 * binding stays tied to the view tree it was built from.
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

import com.hjq.shape.view.ShapeButton;
import com.jz.jxzparents.R;

public final class DialogTipsBinding implements ViewBinding {
  /**
   * Top LinearLayout of the layout, also returned by getRoot; bind's cast makes any other root
   * type fail with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTipsDialogIcon;

  /**
   * Both buttons are ShapeButton; findChildViewById is generic, so a layout that puts these ids on
   * a different view type fails at the assignment in bind with ClassCastException.
   */
  @NonNull
  public final ShapeButton tvDialogTipsCancel;

  @NonNull
  public final ShapeButton tvDialogTipsConfirm;

  @NonNull
  public final TextView tvTipsDialogMsg;

  @NonNull
  public final TextView tvTipsDialogTitle;

  private DialogTipsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTipsDialogIcon,
      @NonNull ShapeButton tvDialogTipsCancel, @NonNull ShapeButton tvDialogTipsConfirm,
      @NonNull TextView tvTipsDialogMsg, @NonNull TextView tvTipsDialogTitle) {
    this.rootView = rootView;
    this.ivTipsDialogIcon = ivTipsDialogIcon;
    this.tvDialogTipsCancel = tvDialogTipsCancel;
    this.tvDialogTipsConfirm = tvDialogTipsConfirm;
    this.tvTipsDialogMsg = tvTipsDialogMsg;
    this.tvTipsDialogTitle = tvTipsDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsBinding bind(@NonNull View rootView) {
    // When a lookup fails, id still holds the resource that was not found.
    int id;
    // Five lookups run in field order; if the confirm button and the title were both missing, the
    // exception would name the confirm button's id.
    missingId: {
      id = R.id.iv_tips_dialog_icon;
      ImageView ivTipsDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTipsDialogIcon == null) {
        break missingId;
      }

      id = R.id.tv_dialog_tips_cancel;
      ShapeButton tvDialogTipsCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTipsCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_tips_confirm;
      ShapeButton tvDialogTipsConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTipsConfirm == null) {
        break missingId;
      }

      id = R.id.tv_tips_dialog_msg;
      TextView tvTipsDialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsDialogMsg == null) {
        break missingId;
      }

      id = R.id.tv_tips_dialog_title;
      TextView tvTipsDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsDialogTitle == null) {
        break missingId;
      }

      return new DialogTipsBinding((LinearLayout) rootView, ivTipsDialogIcon, tvDialogTipsCancel,
          tvDialogTipsConfirm, tvTipsDialogMsg, tvTipsDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
