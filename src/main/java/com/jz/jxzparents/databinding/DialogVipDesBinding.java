/*
 * Gives typed access to the dialog_vip_des layout: a FrameLayout container, a go-to-buy image and
 * a title under a LinearLayout root. Both inflate overloads end in bind, which resolves the three
 * children in field order and throws naming the first missing id, so a returned binding has every
 * field set.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;

public final class DialogVipDesBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so a root of another type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by searching below the root, so this container is a descendant rather than the root
   * itself.
   */
  @NonNull
  public final FrameLayout flyVipBuy;

  @NonNull
  public final ImageView ivVipBuyGotoBuy;

  @NonNull
  public final TextView tvVipBuyTitle;

  private DialogVipDesBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flyVipBuy,
      @NonNull ImageView ivVipBuyGotoBuy, @NonNull TextView tvVipBuyTitle) {
    this.rootView = rootView;
    this.flyVipBuy = flyVipBuy;
    this.ivVipBuyGotoBuy = ivVipBuyGotoBuy;
    this.tvVipBuyTitle = tvVipBuyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_vip_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipDesBinding bind(@NonNull View rootView) {
    // When a lookup fails, id still holds the resource that was not found.
    int id;
    missingId: {
      id = R.id.fly_vip_buy;
      FrameLayout flyVipBuy = ViewBindings.findChildViewById(rootView, id);
      if (flyVipBuy == null) {
        break missingId;
      }

      id = R.id.iv_vip_buy_goto_buy;
      ImageView ivVipBuyGotoBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBuyGotoBuy == null) {
        break missingId;
      }

      id = R.id.tv_vip_buy_title;
      TextView tvVipBuyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipBuyTitle == null) {
        break missingId;
      }

      return new DialogVipDesBinding((LinearLayout) rootView, flyVipBuy, ivVipBuyGotoBuy,
          tvVipBuyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
