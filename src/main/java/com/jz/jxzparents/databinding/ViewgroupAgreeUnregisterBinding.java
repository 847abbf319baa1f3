/*
 * Binds the viewgroup_agree_unregister layout, a ConstraintLayout root holding two buttons and two
 * text views, to final typed fields. The inflate overloads build the tree and delegate to bind,
 * which requires all four children and throws if any is absent, so a returned binding never has a
 * null field.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.jz.jxzparents.R;

public final class ViewgroupAgreeUnregisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnAgreeUnregisterCancel;

  @NonNull
  public final ShapeTextView btnAgreeUnregisterConfirm;

  @NonNull
  public final TextView ivAgreeUnregisterTitle;

  @NonNull
  public final TextView tvAgreeUnregisterContent;

  private ViewgroupAgreeUnregisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btnAgreeUnregisterCancel,
      @NonNull ShapeTextView btnAgreeUnregisterConfirm, @NonNull TextView ivAgreeUnregisterTitle,
      @NonNull TextView tvAgreeUnregisterContent) {
    this.rootView = rootView;
    this.btnAgreeUnregisterCancel = btnAgreeUnregisterCancel;
    this.btnAgreeUnregisterConfirm = btnAgreeUnregisterConfirm;
    this.ivAgreeUnregisterTitle = ivAgreeUnregisterTitle;
    this.tvAgreeUnregisterContent = tvAgreeUnregisterContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewgroupAgreeUnregisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and adds the root manually, so bind always receives the
   * layout's own root; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ViewgroupAgreeUnregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewgroup_agree_unregister, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the four ids in field order, and the first missing one ends the labeled block with id
   * still set to it. For instance, if btn_agree_unregister_confirm is absent, the cancel button is
   * found first, then id becomes the confirm id and the break skips the constructor. A root that
   * is not a ConstraintLayout fails the cast with ClassCastException.
   */
  @NonNull
  public static ViewgroupAgreeUnregisterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_agree_unregister_cancel;
      ShapeButton btnAgreeUnregisterCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreeUnregisterCancel == null) {
        break missingId;
      }

      id = R.id.btn_agree_unregister_confirm;
      ShapeTextView btnAgreeUnregisterConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreeUnregisterConfirm == null) {
        break missingId;
      }

      id = R.id.iv_agree_unregister_title;
      TextView ivAgreeUnregisterTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreeUnregisterTitle == null) {
        break missingId;
      }

      id = R.id.tv_agree_unregister_content;
      TextView tvAgreeUnregisterContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeUnregisterContent == null) {
        break missingId;
      }

      return new ViewgroupAgreeUnregisterBinding((ConstraintLayout) rootView,
          btnAgreeUnregisterCancel, btnAgreeUnregisterConfirm, ivAgreeUnregisterTitle,
          tvAgreeUnregisterContent);
    }
    // getResourceName turns the failing id into its full name, so the example above reports a name
    // ending in id/btn_agree_unregister_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
