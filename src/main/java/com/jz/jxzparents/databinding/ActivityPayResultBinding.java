/*
 * Binds the payment result layout, R.layout.activity_pay_result, with a LinearLayout root, to
 * seven typed child references. inflate creates the tree and bind looks each view up once. A
 * successful bind yields an immutable holder; a missing view stops construction with an exception
 * naming it.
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

import com.hjq.shape.view.ShapeTextView;
import com.jz.jxzparents.R;

public final class ActivityPayResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnPayResultGotoSave;

  @NonNull
  public final ShapeTextView btnPayResultGotoStudy;

  @NonNull
  public final ImageView ivPayResultQrcode;

  @NonNull
  public final LinearLayout llPayResultAddTeacher;

  @NonNull
  public final TextView tvPayResultContent;

  @NonNull
  public final TextView tvPayResultMsg;

  @NonNull
  public final TextView tvPayResultTeacherName;

  /**
   * Reached only from bind after all seven lookups succeed, so each argument is non-null.
   */
  private ActivityPayResultBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnPayResultGotoSave, @NonNull ShapeTextView btnPayResultGotoStudy,
      @NonNull ImageView ivPayResultQrcode, @NonNull LinearLayout llPayResultAddTeacher,
      @NonNull TextView tvPayResultContent, @NonNull TextView tvPayResultMsg,
      @NonNull TextView tvPayResultTeacherName) {
    this.rootView = rootView;
    this.btnPayResultGotoSave = btnPayResultGotoSave;
    this.btnPayResultGotoStudy = btnPayResultGotoStudy;
    this.ivPayResultQrcode = ivPayResultQrcode;
    this.llPayResultAddTeacher = llPayResultAddTeacher;
    this.tvPayResultContent = tvPayResultContent;
    this.tvPayResultMsg = tvPayResultMsg;
    this.tvPayResultTeacherName = tvPayResultTeacherName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching is done separately below, so bind always
    // receives the layout root and never the parent.
    View root = inflater.inflate(R.layout.activity_pay_result, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayResultBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here to the shared throw, with id still set to the ID that failed.
    missingId: {
      // Views are checked in this order; if only tv_pay_result_msg is absent, the five lookups
      // before it succeed and the message names that entry.
      id = R.id.btn_pay_result_goto_save;
      ShapeTextView btnPayResultGotoSave = ViewBindings.findChildViewById(rootView, id);
      if (btnPayResultGotoSave == null) {
        break missingId;
      }

      id = R.id.btn_pay_result_goto_study;
      ShapeTextView btnPayResultGotoStudy = ViewBindings.findChildViewById(rootView, id);
      if (btnPayResultGotoStudy == null) {
        break missingId;
      }

      id = R.id.iv_pay_result_qrcode;
      ImageView ivPayResultQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivPayResultQrcode == null) {
        break missingId;
      }

      id = R.id.ll_pay_result_add_teacher;
      LinearLayout llPayResultAddTeacher = ViewBindings.findChildViewById(rootView, id);
      if (llPayResultAddTeacher == null) {
        break missingId;
      }

      id = R.id.tv_pay_result_content;
      TextView tvPayResultContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPayResultContent == null) {
        break missingId;
      }

      id = R.id.tv_pay_result_msg;
      TextView tvPayResultMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvPayResultMsg == null) {
        break missingId;
      }

      id = R.id.tv_pay_result_teacher_name;
      TextView tvPayResultTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayResultTeacherName == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout, otherwise
      // ClassCastException.
      return new ActivityPayResultBinding((LinearLayout) rootView, btnPayResultGotoSave,
          btnPayResultGotoStudy, ivPayResultQrcode, llPayResultAddTeacher, tvPayResultContent,
          tvPayResultMsg, tvPayResultTeacherName);
    }
    // getResourceName gives a readable package:id/entry name for the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
