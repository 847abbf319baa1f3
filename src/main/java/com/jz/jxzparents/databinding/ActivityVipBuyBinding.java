/*
 * Binds the activity_vip_buy layout's views to typed fields. Either inflate overload builds the
 * view tree and hands its root to bind, which looks up three child views by ID and passes them,
 * with the root, to the private constructor. A binding is created only after every required view
 * is found, so each public field is non-null. The first ID that is not found ends the lookup with
 * a NullPointerException naming that ID.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.jz.jxzparents.R;

public final class ActivityVipBuyBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it receives to
   * LinearLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flyVipBuy;

  @NonNull
  public final ImageView ivVipBuyGotoBuy;

  @NonNull
  public final ShapeLinearLayout llyVipBuyBottom;

  private ActivityVipBuyBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flyVipBuy,
      @NonNull ImageView ivVipBuyGotoBuy, @NonNull ShapeLinearLayout llyVipBuyBottom) {
    this.rootView = rootView;
    this.flyVipBuy = flyVipBuy;
    this.ivVipBuyGotoBuy = ivVipBuyGotoBuy;
    this.llyVipBuyBottom = llyVipBuyBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is called with attachToParent false so that it returns the layout's own root
   * rather than parent. The root is then added to parent only when asked, so parent must be
   * non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityVipBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBuyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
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

      id = R.id.lly_vip_buy_bottom;
      ShapeLinearLayout llyVipBuyBottom = ViewBindings.findChildViewById(rootView, id);
      if (llyVipBuyBottom == null) {
        break missingId;
      }

      return new ActivityVipBuyBinding((LinearLayout) rootView, flyVipBuy, ivVipBuyGotoBuy,
          llyVipBuyBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
