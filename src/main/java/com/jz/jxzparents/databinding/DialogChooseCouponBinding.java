/*
 * Binds the dialog_choose_coupon layout to typed fields under a LinearLayout root. Either inflate
 * overload builds the tree and funnels into bind. Bind resolves the three ids in field order and
 * returns the holder only when all three are found. Otherwise it throws with the resource name of
 * the first missing id.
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

import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.CouponListView;
import com.jz.jxzparents.widget.view.RefreshLayout;

public final class DialogChooseCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogChooseCouponClose;

  @NonNull
  public final RefreshLayout refreshDialogChooseCoupon;

  @NonNull
  public final CouponListView rlvDialogChooseCoupon;

  /**
   * Private so that bind is the only way in, which guarantees none of the three fields is null.
   */
  private DialogChooseCouponBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogChooseCouponClose,
      @NonNull RefreshLayout refreshDialogChooseCoupon,
      @NonNull CouponListView rlvDialogChooseCoupon) {
    this.rootView = rootView;
    this.ivDialogChooseCouponClose = ivDialogChooseCouponClose;
    this.refreshDialogChooseCoupon = refreshDialogChooseCoupon;
    this.rlvDialogChooseCoupon = rlvDialogChooseCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView attaches the root just as inflating attached
    // would, while parent still sizes the root's layout parameters and the returned view stays the
    // layout root.
    View root = inflater.inflate(R.layout.dialog_choose_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseCouponBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss: if the close image is found but the
      // refresh container is not, id still holds refresh_dialog_choose_coupon and the message
      // names it, while the list is never searched.
      id = R.id.iv_dialog_choose_coupon_close;
      ImageView ivDialogChooseCouponClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogChooseCouponClose == null) {
        break missingId;
      }

      id = R.id.refresh_dialog_choose_coupon;
      RefreshLayout refreshDialogChooseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (refreshDialogChooseCoupon == null) {
        break missingId;
      }

      id = R.id.rlv_dialog_choose_coupon;
      CouponListView rlvDialogChooseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rlvDialogChooseCoupon == null) {
        break missingId;
      }

      return new DialogChooseCouponBinding((LinearLayout) rootView, ivDialogChooseCouponClose,
          refreshDialogChooseCoupon, rlvDialogChooseCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
