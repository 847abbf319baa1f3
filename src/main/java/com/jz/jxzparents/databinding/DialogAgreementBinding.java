/*
 * Binds the agreement dialog layout: a LinearLayout root with a cancel text view, a ShapeButton, a
 * check box and a content text view. Either inflate overload ends in bind, which resolves the four
 * IDs in order and constructs the binding only when all of them exist. Otherwise it throws, naming
 * the first missing one. The binding holds no state beyond these final references and neither
 * reads nor sets the check box.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.jz.jxzparents.R;

public final class DialogAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed TextView, so only TextView methods are reachable on it without a cast.
   */
  @NonNull
  public final TextView btnDialogAgreementCancel;

  @NonNull
  public final ShapeButton btnDialogAgreementConfirm;

  @NonNull
  public final CheckBox cbDialogAgreement;

  @NonNull
  public final TextView tvDialogAgreementContent;

  /**
   * Invoked solely by bind, after all four lookups succeed.
   */
  private DialogAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDialogAgreementCancel, @NonNull ShapeButton btnDialogAgreementConfirm,
      @NonNull CheckBox cbDialogAgreement, @NonNull TextView tvDialogAgreementContent) {
    this.rootView = rootView;
    this.btnDialogAgreementCancel = btnDialogAgreementCancel;
    this.btnDialogAgreementConfirm = btnDialogAgreementConfirm;
    this.cbDialogAgreement = cbDialogAgreement;
    this.tvDialogAgreementContent = tvDialogAgreementContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the optional addView afterwards does, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // The checks run cancel, confirm, check box, content; e.g. a layout lacking only the check box
    // breaks here with id set to R.id.cb_dialog_agreement, and the content lookup is skipped.
    missingId: {
      id = R.id.btn_dialog_agreement_cancel;
      TextView btnDialogAgreementCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogAgreementCancel == null) {
        break missingId;
      }

      id = R.id.btn_dialog_agreement_confirm;
      ShapeButton btnDialogAgreementConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogAgreementConfirm == null) {
        break missingId;
      }

      id = R.id.cb_dialog_agreement;
      // If the view with this ID is not a CheckBox, the assignment throws ClassCastException
      // instead of reaching the null check.
      CheckBox cbDialogAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbDialogAgreement == null) {
        break missingId;
      }

      id = R.id.tv_dialog_agreement_content;
      TextView tvDialogAgreementContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogAgreementContent == null) {
        break missingId;
      }

      return new DialogAgreementBinding((LinearLayout) rootView, btnDialogAgreementCancel,
          btnDialogAgreementConfirm, cbDialogAgreement, tvDialogAgreementContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
