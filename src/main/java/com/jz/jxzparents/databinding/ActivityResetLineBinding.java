/*
 * Binds R.layout.activity_reset_line, a LinearLayout root holding a ShapeButton and a
 * RecyclerView, to typed fields. inflate builds the tree and bind looks up both views once,
 * throwing with the missing view's name if either is absent.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.jz.jxzparents.R;

public final class ActivityResetLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnResetLineSave;

  @NonNull
  public final RecyclerView rlvResetLine;

  private ActivityResetLineBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btnResetLineSave, @NonNull RecyclerView rlvResetLine) {
    this.rootView = rootView;
    this.btnResetLineSave = btnResetLineSave;
    this.rlvResetLine = rlvResetLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reset_line, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetLineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before rlv_reset_line; if both are missing, only btn_reset_line_save is reported.
      id = R.id.btn_reset_line_save;
      ShapeButton btnResetLineSave = ViewBindings.findChildViewById(rootView, id);
      if (btnResetLineSave == null) {
        break missingId;
      }

      id = R.id.rlv_reset_line;
      RecyclerView rlvResetLine = ViewBindings.findChildViewById(rootView, id);
      if (rlvResetLine == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout at the top of the layout, otherwise ClassCastException.
      return new ActivityResetLineBinding((LinearLayout) rootView, btnResetLineSave, rlvResetLine);
    }
    // Resolves the last attempted ID, the one that failed, into a package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
