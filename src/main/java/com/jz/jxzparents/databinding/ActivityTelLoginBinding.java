/*
 * Holds typed references to the views of the activity_tel_login layout: two ShapeEditText views,
 * two ShapeTextView views and a TextView, under a ConstraintLayout root. Both inflate overloads
 * end in bind, and bind can also be called on a view tree inflated elsewhere. bind looks up the
 * five ids in a fixed order and builds the object only when every one is found; otherwise it
 * throws, naming the first missing id.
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

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.jz.jxzparents.R;

public final class ActivityTelLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot, and typed as ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeEditText edtBindTelAuthCode;

  @NonNull
  public final ShapeEditText edtBindTelTel;

  @NonNull
  public final ShapeTextView tvBindTelSendMsg;

  @NonNull
  public final ShapeTextView tvBindTelSubmit;

  @NonNull
  public final TextView tvBindTelTitle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityTelLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeEditText edtBindTelAuthCode, @NonNull ShapeEditText edtBindTelTel,
      @NonNull ShapeTextView tvBindTelSendMsg, @NonNull ShapeTextView tvBindTelSubmit,
      @NonNull TextView tvBindTelTitle) {
    this.rootView = rootView;
    this.edtBindTelAuthCode = edtBindTelAuthCode;
    this.edtBindTelTel = edtBindTelTel;
    this.tvBindTelSendMsg = tvBindTelSendMsg;
    this.tvBindTelSubmit = tvBindTelSubmit;
    this.tvBindTelTitle = tvBindTelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTelLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTelLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed even though attachToRoot is always false, so the inflater can generate
    // layout params for the root from it. Attaching is done by addView instead, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tel_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTelLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Example: if edt_bind_tel_tel is absent, id already holds R.id.edt_bind_tel_tel when the
    // break runs, the three later views are never looked up, and the message names that id.
    missingId: {
      id = R.id.edt_bind_tel_auth_code;
      ShapeEditText edtBindTelAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (edtBindTelAuthCode == null) {
        break missingId;
      }

      id = R.id.edt_bind_tel_tel;
      ShapeEditText edtBindTelTel = ViewBindings.findChildViewById(rootView, id);
      if (edtBindTelTel == null) {
        break missingId;
      }

      id = R.id.tv_bind_tel_send_msg;
      ShapeTextView tvBindTelSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvBindTelSendMsg == null) {
        break missingId;
      }

      id = R.id.tv_bind_tel_submit;
      ShapeTextView tvBindTelSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvBindTelSubmit == null) {
        break missingId;
      }

      id = R.id.tv_bind_tel_title;
      TextView tvBindTelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBindTelTitle == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed, so a root of another type fails here
      // with ClassCastException rather than with the missing-view error.
      return new ActivityTelLoginBinding((ConstraintLayout) rootView, edtBindTelAuthCode,
          edtBindTelTel, tvBindTelSendMsg, tvBindTelSubmit, tvBindTelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
