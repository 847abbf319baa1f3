/*
 * Binds the dialog_name_seal_edit layout, rooted in a LinearLayout, to its submit ShapeButton and
 * input ShapeEditText. The inflate overloads inflate the layout and pass the root to bind, which
 * resolves both views by id and throws naming the first one missing.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;
import com.jz.jxzparents.R;

public final class DialogNameSealEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnDialogNameSealEditSubmit;

  @NonNull
  public final ShapeEditText edtDialogNameSealInput;

  private DialogNameSealEditBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btnDialogNameSealEditSubmit, @NonNull ShapeEditText edtDialogNameSealInput) {
    this.rootView = rootView;
    this.btnDialogNameSealEditSubmit = btnDialogNameSealEditSubmit;
    this.edtDialogNameSealInput = edtDialogNameSealInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNameSealEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNameSealEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so a given parent only supplies layout params and bind gets the layout
    // root. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_name_seal_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNameSealEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The button is looked up first, so if both views are missing the message names the submit
    // button's id.
    missingId: {
      id = R.id.btn_dialog_name_seal_edit_submit;
      ShapeButton btnDialogNameSealEditSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogNameSealEditSubmit == null) {
        break missingId;
      }

      id = R.id.edt_dialog_name_seal_input;
      ShapeEditText edtDialogNameSealInput = ViewBindings.findChildViewById(rootView, id);
      if (edtDialogNameSealInput == null) {
        break missingId;
      }

      // Reached only when both views exist; the cast requires the root to be a LinearLayout.
      return new DialogNameSealEditBinding((LinearLayout) rootView, btnDialogNameSealEditSubmit,
          edtDialogNameSealInput);
    }
    // getResourceName converts the id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
