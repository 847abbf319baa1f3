/*
 * Maps the dialog_select_login_wx layout onto typed references: a ShapeTextView submit button, a
 * close image and a RecyclerView, all under a LinearLayout root. Callers either use an inflate
 * method or hand an existing view to bind, and both routes reach bind. bind resolves the three
 * children in a fixed order and stops at the first one not found.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.jz.jxzparents.R;

public final class DialogSelectLoginWxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnDialogSelectLoginWxSubmit;

  @NonNull
  public final ImageView ivDialogSelectLoginClose;

  @NonNull
  public final RecyclerView rlvDialogSelectLoginWx;

  /**
   * Private, so every instance comes from bind with all views present.
   */
  private DialogSelectLoginWxBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnDialogSelectLoginWxSubmit,
      @NonNull ImageView ivDialogSelectLoginClose, @NonNull RecyclerView rlvDialogSelectLoginWx) {
    this.rootView = rootView;
    this.btnDialogSelectLoginWxSubmit = btnDialogSelectLoginWxSubmit;
    this.ivDialogSelectLoginClose = ivDialogSelectLoginClose;
    this.rlvDialogSelectLoginWx = rlvDialogSelectLoginWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the inflater cannot build layout params for the root, so layout_ sizes on the
   * root element are dropped. Use the three-argument form when a container is known.
   */
  @NonNull
  public static DialogSelectLoginWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectLoginWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_login_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectLoginWxBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the exception below names the first missing ID. For example,
    // it names iv_dialog_select_login_close when the submit button exists but the close image does
    // not.
    int id;
    missingId: {
      id = R.id.btn_dialog_select_login_wx_submit;
      ShapeTextView btnDialogSelectLoginWxSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogSelectLoginWxSubmit == null) {
        break missingId;
      }

      id = R.id.iv_dialog_select_login_close;
      ImageView ivDialogSelectLoginClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogSelectLoginClose == null) {
        break missingId;
      }

      id = R.id.rlv_dialog_select_login_wx;
      RecyclerView rlvDialogSelectLoginWx = ViewBindings.findChildViewById(rootView, id);
      if (rlvDialogSelectLoginWx == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogSelectLoginWxBinding((LinearLayout) rootView, btnDialogSelectLoginWxSubmit,
          ivDialogSelectLoginClose, rlvDialogSelectLoginWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
