/*
 * Binds the dialog_jz_course_detail_qrcode layout to typed fields for a button, the QR image and
 * an inner ShapeLinearLayout. Either inflate overload inflates the layout and hands its root to
 * bind. bind resolves the three children by id and wraps them with the root, and it also works on
 * a root the caller inflated.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.jz.jxzparents.R;

public final class DialogJzCourseDetailQrcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnJzCourseDetailQrcode;

  @NonNull
  public final ImageView ivCourseDetailQrcode;

  @NonNull
  public final ShapeLinearLayout sllCourseQrcodeRoot;

  private DialogJzCourseDetailQrcodeBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnJzCourseDetailQrcode, @NonNull ImageView ivCourseDetailQrcode,
      @NonNull ShapeLinearLayout sllCourseQrcodeRoot) {
    this.rootView = rootView;
    this.btnJzCourseDetailQrcode = btnJzCourseDetailQrcode;
    this.ivCourseDetailQrcode = ivCourseDetailQrcode;
    this.sllCourseQrcodeRoot = sllCourseQrcodeRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJzCourseDetailQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJzCourseDetailQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even with a parent, so the parent only supplies layout params and bind
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_jz_course_detail_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJzCourseDetailQrcodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_jz_course_detail_qrcode;
      ShapeTextView btnJzCourseDetailQrcode = ViewBindings.findChildViewById(rootView, id);
      if (btnJzCourseDetailQrcode == null) {
        break missingId;
      }

      id = R.id.iv_course_detail_qrcode;
      ImageView ivCourseDetailQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseDetailQrcode == null) {
        break missingId;
      }

      // findChildViewById searches the children of rootView, so this id must belong to a
      // descendant; the outer view itself is not matched.
      id = R.id.sll_course_qrcode_root;
      ShapeLinearLayout sllCourseQrcodeRoot = ViewBindings.findChildViewById(rootView, id);
      if (sllCourseQrcodeRoot == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view given to bind is a LinearLayout.
      return new DialogJzCourseDetailQrcodeBinding((LinearLayout) rootView, btnJzCourseDetailQrcode,
          ivCourseDetailQrcode, sllCourseQrcodeRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
