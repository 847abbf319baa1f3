/*
 * Gives typed access to the views of the dialog_wx_pay_qrcode layout, so callers can reach the QR
 * code image, close icon, minute and second texts, order number, refresh text and price without
 * their own lookups. Both inflate methods build the view tree and pass its root to bind. bind
 * finds every required child by id and only then calls the private constructor, so an instance
 * exists only when all seven children were found. A layout missing any of them makes bind throw
 * rather than return a binding with a null field.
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

public final class DialogWxPayQrcodeBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts whatever view it receives to LinearLayout,
   * so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWxPayQrcode;

  @NonNull
  public final ImageView ivWxPayQrcodeClose;

  @NonNull
  public final ShapeTextView tvWxPayQrcodeMinute;

  @NonNull
  public final TextView tvWxPayQrcodeOrderNo;

  @NonNull
  public final TextView tvWxPayQrcodeOrderRefresh;

  @NonNull
  public final TextView tvWxPayQrcodePrice;

  @NonNull
  public final ShapeTextView tvWxPayQrcodeSecond;

  /**
   * Called only from bind after every lookup succeeded, so each argument really is non-null.
   */
  private DialogWxPayQrcodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWxPayQrcode,
      @NonNull ImageView ivWxPayQrcodeClose, @NonNull ShapeTextView tvWxPayQrcodeMinute,
      @NonNull TextView tvWxPayQrcodeOrderNo, @NonNull TextView tvWxPayQrcodeOrderRefresh,
      @NonNull TextView tvWxPayQrcodePrice, @NonNull ShapeTextView tvWxPayQrcodeSecond) {
    this.rootView = rootView;
    this.ivWxPayQrcode = ivWxPayQrcode;
    this.ivWxPayQrcodeClose = ivWxPayQrcodeClose;
    this.tvWxPayQrcodeMinute = tvWxPayQrcodeMinute;
    this.tvWxPayQrcodeOrderNo = tvWxPayQrcodeOrderNo;
    this.tvWxPayQrcodeOrderRefresh = tvWxPayQrcodeOrderRefresh;
    this.tvWxPayQrcodePrice = tvWxPayQrcodePrice;
    this.tvWxPayQrcodeSecond = tvWxPayQrcodeSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWxPayQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is left unattached and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWxPayQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; the parent only
    // supplies layout params here, and the view is added by hand below.
    View root = inflater.inflate(R.layout.dialog_wx_pay_qrcode, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWxPayQrcodeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    // Lookups run in a fixed order, so the error names the earliest missing view: with both
    // iv_wx_pay_qrcode_close and tv_wx_pay_qrcode_price absent, the close check breaks first and
    // the message names iv_wx_pay_qrcode_close.
    missingId: {
      id = R.id.iv_wx_pay_qrcode;
      ImageView ivWxPayQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivWxPayQrcode == null) {
        break missingId;
      }

      id = R.id.iv_wx_pay_qrcode_close;
      ImageView ivWxPayQrcodeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivWxPayQrcodeClose == null) {
        break missingId;
      }

      id = R.id.tv_wx_pay_qrcode_minute;
      ShapeTextView tvWxPayQrcodeMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvWxPayQrcodeMinute == null) {
        break missingId;
      }

      id = R.id.tv_wx_pay_qrcode_order_no;
      TextView tvWxPayQrcodeOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvWxPayQrcodeOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_wx_pay_qrcode_order_refresh;
      TextView tvWxPayQrcodeOrderRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvWxPayQrcodeOrderRefresh == null) {
        break missingId;
      }

      id = R.id.tv_wx_pay_qrcode_price;
      TextView tvWxPayQrcodePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWxPayQrcodePrice == null) {
        break missingId;
      }

      id = R.id.tv_wx_pay_qrcode_second;
      ShapeTextView tvWxPayQrcodeSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvWxPayQrcodeSecond == null) {
        break missingId;
      }

      return new DialogWxPayQrcodeBinding((LinearLayout) rootView, ivWxPayQrcode, ivWxPayQrcodeClose,
          tvWxPayQrcodeMinute, tvWxPayQrcodeOrderNo, tvWxPayQrcodeOrderRefresh,
          tvWxPayQrcodePrice, tvWxPayQrcodeSecond);
    }
    // Turns the numeric id left by the break into its resource name, so the message shows the
    // layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
