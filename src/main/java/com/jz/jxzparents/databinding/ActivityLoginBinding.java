/*
 * Binds the activity_login layout: inflate produces the view tree, and bind looks up ten required
 * child views by id under a ConstraintLayout root and stores them in final public fields. Lookups
 * run in a fixed order and stop at the first absent id, which bind turns into a
 * NullPointerException naming that resource. Otherwise the private constructor receives the root
 * and every view, and each instance refers to that one view tree for its whole life.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.jz.jxzparents.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which is typed as ConstraintLayout so callers need
   * no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgLoginHead;

  @NonNull
  public final CheckBox cbLoginIsargree;

  /**
   * A ConstraintLayout nested inside the root and found by its own id; it is a different view from
   * rootView even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout cllLoginAgreementRoot;

  @NonNull
  public final ImageView ivLoginBack;

  @NonNull
  public final ShapeLinearLayout sllLoginQrcode;

  @NonNull
  public final ShapeLinearLayout sllLoginWx;

  @NonNull
  public final TextView tvLoginPhone;

  @NonNull
  public final TextView tvLoginPrivacyAgreement;

  @NonNull
  public final TextView tvLoginTips;

  @NonNull
  public final TextView tvLoginUserAgreement;

  /**
   * Reached only from bind, which passes a non-null view for every parameter.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgLoginHead,
      @NonNull CheckBox cbLoginIsargree, @NonNull ConstraintLayout cllLoginAgreementRoot,
      @NonNull ImageView ivLoginBack, @NonNull ShapeLinearLayout sllLoginQrcode,
      @NonNull ShapeLinearLayout sllLoginWx, @NonNull TextView tvLoginPhone,
      @NonNull TextView tvLoginPrivacyAgreement, @NonNull TextView tvLoginTips,
      @NonNull TextView tvLoginUserAgreement) {
    this.rootView = rootView;
    this.bgLoginHead = bgLoginHead;
    this.cbLoginIsargree = cbLoginIsargree;
    this.cllLoginAgreementRoot = cllLoginAgreementRoot;
    this.ivLoginBack = ivLoginBack;
    this.sllLoginQrcode = sllLoginQrcode;
    this.sllLoginWx = sllLoginWx;
    this.tvLoginPhone = tvLoginPhone;
    this.tvLoginPrivacyAgreement = tvLoginPrivacyAgreement;
    this.tvLoginTips = tvLoginTips;
    this.tvLoginUserAgreement = tvLoginUserAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the tree has no parent and gets no layout
   * parameters from one, so the caller attaches getRoot itself.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so inflate returns the layout root. When attachToParent is true the
   * root is added to parent by hand, which needs parent to be non-null.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes an existing tree, for example one already set as the content view. The root must be a
   * ConstraintLayout, or the final cast throws ClassCastException after all ids have been found.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bg_login_head;
      ImageView bgLoginHead = ViewBindings.findChildViewById(rootView, id);
      if (bgLoginHead == null) {
        break missingId;
      }

      id = R.id.cb_login_isargree;
      // The generic lookup is assigned to CheckBox, so a view with this id that is not a CheckBox
      // fails with ClassCastException, not the missing-view error.
      CheckBox cbLoginIsargree = ViewBindings.findChildViewById(rootView, id);
      if (cbLoginIsargree == null) {
        break missingId;
      }

      id = R.id.cll_login_agreement_root;
      ConstraintLayout cllLoginAgreementRoot = ViewBindings.findChildViewById(rootView, id);
      if (cllLoginAgreementRoot == null) {
        break missingId;
      }

      id = R.id.iv_login_back;
      ImageView ivLoginBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginBack == null) {
        break missingId;
      }

      id = R.id.sll_login_qrcode;
      ShapeLinearLayout sllLoginQrcode = ViewBindings.findChildViewById(rootView, id);
      if (sllLoginQrcode == null) {
        break missingId;
      }

      id = R.id.sll_login_wx;
      ShapeLinearLayout sllLoginWx = ViewBindings.findChildViewById(rootView, id);
      if (sllLoginWx == null) {
        break missingId;
      }

      id = R.id.tv_login_phone;
      TextView tvLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPhone == null) {
        break missingId;
      }

      id = R.id.tv_login_privacy_agreement;
      TextView tvLoginPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_login_tips;
      TextView tvLoginTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTips == null) {
        break missingId;
      }

      id = R.id.tv_login_user_agreement;
      TextView tvLoginUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginUserAgreement == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ConstraintLayout) rootView, bgLoginHead, cbLoginIsargree,
          cllLoginAgreementRoot, ivLoginBack, sllLoginQrcode, sllLoginWx, tvLoginPhone,
          tvLoginPrivacyAgreement, tvLoginTips, tvLoginUserAgreement);
    }
    // Reached only by a break, so id is the first absent one in lookup order; if both
    // tv_login_tips and tv_login_user_agreement are missing, only tv_login_tips is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
