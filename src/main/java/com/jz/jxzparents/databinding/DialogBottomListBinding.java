/*
 * Binds the dialog_bottom_list layout: the inflate methods build the view tree and hand its root
 * to bind, which looks up a list view and a cancel text view by id and wraps them with the root in
 * one immutable holder. A missing id stops binding with an exception that names that id.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.BottomListView;

public final class DialogBottomListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomListView rlvDialogBottomList;

  @NonNull
  public final TextView tvDialogTipsCancel;

  /**
   * Private, so bind is the only caller, and a holder therefore always has every view resolved.
   */
  private DialogBottomListBinding(@NonNull LinearLayout rootView,
      @NonNull BottomListView rlvDialogBottomList, @NonNull TextView tvDialogTipsCancel) {
    this.rootView = rootView;
    this.rlvDialogBottomList = rlvDialogBottomList;
    this.tvDialogTipsCancel = tvDialogTipsCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container supplies layout parameters for the root and it is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is asked for, so parent only supplies
    // layout parameters here; the explicit addView below does the attaching, and parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.dialog_bottom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rlv_dialog_bottom_list;
      BottomListView rlvDialogBottomList = ViewBindings.findChildViewById(rootView, id);
      if (rlvDialogBottomList == null) {
        break missingId;
      }

      id = R.id.tv_dialog_tips_cancel;
      TextView tvDialogTipsCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTipsCancel == null) {
        break missingId;
      }

      return new DialogBottomListBinding((LinearLayout) rootView, rlvDialogBottomList,
          tvDialogTipsCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
