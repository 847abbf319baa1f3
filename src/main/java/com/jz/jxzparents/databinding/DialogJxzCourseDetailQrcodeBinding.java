/*
 * Binds the dialog_jxz_course_detail_qrcode layout to typed fields for its open button, QR image
 * and title text. Both inflate overloads inflate the layout and pass the root to bind. bind finds
 * the three children by id and returns them together with the root. bind can also be called on a
 * view that was inflated elsewhere.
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

public final class DialogJxzCourseDetailQrcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnCourseDetailQrcodeOpenWxmin;

  @NonNull
  public final ImageView ivCourseDetailQrcode;

  @NonNull
  public final TextView tvCourseDetailQrcodeTitle;

  private DialogJxzCourseDetailQrcodeBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnCourseDetailQrcodeOpenWxmin, @NonNull ImageView ivCourseDetailQrcode,
      @NonNull TextView tvCourseDetailQrcodeTitle) {
    this.rootView = rootView;
    this.btnCourseDetailQrcodeOpenWxmin = btnCourseDetailQrcodeOpenWxmin;
    this.ivCourseDetailQrcode = ivCourseDetailQrcode;
    this.tvCourseDetailQrcodeTitle = tvCourseDetailQrcodeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJxzCourseDetailQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJxzCourseDetailQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when a parent is given. The parent still supplies layout params, and
    // attaching separately keeps root as the layout's own root rather than the parent that inflate
    // would otherwise return.
    View root = inflater.inflate(R.layout.dialog_jxz_course_detail_qrcode, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJxzCourseDetailQrcodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still holding the missing view's id;
    // falling through to the return means all three views were found.
    missingId: {
      id = R.id.btn_course_detail_qrcode_open_wxmin;
      ShapeTextView btnCourseDetailQrcodeOpenWxmin = ViewBindings.findChildViewById(rootView, id);
      if (btnCourseDetailQrcodeOpenWxmin == null) {
        break missingId;
      }

      id = R.id.iv_course_detail_qrcode;
      ImageView ivCourseDetailQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseDetailQrcode == null) {
        break missingId;
      }

      id = R.id.tv_course_detail_qrcode_title;
      TextView tvCourseDetailQrcodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetailQrcodeTitle == null) {
        break missingId;
      }

      return new DialogJxzCourseDetailQrcodeBinding((LinearLayout) rootView,
          btnCourseDetailQrcodeOpenWxmin, ivCourseDetailQrcode, tvCourseDetailQrcodeTitle);
    }
    // getResourceName gives the full package:type/entry name; if several views are missing, only
    // the first in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
