/*
 * Gives typed access to the dialog_video_menu layout: a RecyclerView and a cancel TextView under a
 * ShapeLinearLayout root. Both inflate overloads end in bind, which looks up the two children in
 * order and throws with the missing id's name if either is absent.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.jz.jxzparents.R;

public final class DialogVideoMenuBinding implements ViewBinding {
  /**
   * The root is a ShapeLinearLayout, and bind's cast makes a root of any other type fail with
   * ClassCastException.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView rlvDialogBottomCancel;

  @NonNull
  public final RecyclerView rlvDialogBottomList;

  private DialogVideoMenuBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView rlvDialogBottomCancel, @NonNull RecyclerView rlvDialogBottomList) {
    this.rootView = rootView;
    this.rlvDialogBottomCancel = rlvDialogBottomCancel;
    this.rlvDialogBottomList = rlvDialogBottomList;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_video_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoMenuBinding bind(@NonNull View rootView) {
    // When a lookup fails, id still holds the resource that was not found.
    int id;
    // The cancel view is checked before the list, so when both are missing the cancel id is
    // reported.
    missingId: {
      id = R.id.rlv_dialog_bottom_cancel;
      TextView rlvDialogBottomCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlvDialogBottomCancel == null) {
        break missingId;
      }

      id = R.id.rlv_dialog_bottom_list;
      RecyclerView rlvDialogBottomList = ViewBindings.findChildViewById(rootView, id);
      if (rlvDialogBottomList == null) {
        break missingId;
      }

      return new DialogVideoMenuBinding((ShapeLinearLayout) rootView, rlvDialogBottomCancel,
          rlvDialogBottomList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
