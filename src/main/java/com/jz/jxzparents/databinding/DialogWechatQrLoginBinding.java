/*
 * Gives typed access to the dialog_wechat_qr_login layout: a close icon, a QR code image and a
 * refresh text. Callers either inflate through one of the two overloads or bind an existing view;
 * each path ends in bind, which fills all three fields or throws naming the first missing id.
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

import com.jz.jxzparents.R;

public final class DialogWechatQrLoginBinding implements ViewBinding {
  /**
   * Top LinearLayout returned by getRoot; bind casts to it, so binding a view of another type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTipsDialogClose;

  @NonNull
  public final ImageView ivWxLoginQrcode;

  @NonNull
  public final TextView tvWxLoginRefresh;

  private DialogWechatQrLoginBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTipsDialogClose, @NonNull ImageView ivWxLoginQrcode,
      @NonNull TextView tvWxLoginRefresh) {
    this.rootView = rootView;
    this.ivTipsDialogClose = ivTipsDialogClose;
    this.ivWxLoginQrcode = ivWxLoginQrcode;
    this.tvWxLoginRefresh = tvWxLoginRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWechatQrLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWechatQrLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_wechat_qr_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWechatQrLoginBinding bind(@NonNull View rootView) {
    // When a lookup fails, id still holds the resource that was not found.
    int id;
    // The close icon is checked first, then the QR image, then the refresh text; with both images
    // missing, the close icon's id is the one reported.
    missingId: {
      id = R.id.iv_tips_dialog_close;
      ImageView ivTipsDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivTipsDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_wx_login_qrcode;
      ImageView ivWxLoginQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivWxLoginQrcode == null) {
        break missingId;
      }

      id = R.id.tv_wx_login_refresh;
      TextView tvWxLoginRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvWxLoginRefresh == null) {
        break missingId;
      }

      return new DialogWechatQrLoginBinding((LinearLayout) rootView, ivTipsDialogClose,
          ivWxLoginQrcode, tvWxLoginRefresh);
    }
    // The full package:type/entry resource name makes the failing id clear in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
