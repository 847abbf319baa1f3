/*
 * Binds the layout activity_order_list to its two child views. inflate builds the tree and passes
 * the root to bind, which finds the MagicIndicator and the ViewPager by id. bind then hands them,
 * with the root cast to LinearLayout, to the private constructor. A missing id makes bind throw
 * before any instance exists, naming the first id it failed on.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jz.jxzparents.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator tabOrderList;

  @NonNull
  public final ViewPager vpOrderList;

  private ActivityOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator tabOrderList, @NonNull ViewPager vpOrderList) {
    this.rootView = rootView;
    this.tabOrderList = tabOrderList;
    this.vpOrderList = vpOrderList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent. Attaching happens
    // below only when asked, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing id is reported.
    int id;
    // If tab_order_list is missing, the first check breaks out and vp_order_list is never looked
    // up, so the message names only tab_order_list.
    missingId: {
      id = R.id.tab_order_list;
      MagicIndicator tabOrderList = ViewBindings.findChildViewById(rootView, id);
      if (tabOrderList == null) {
        break missingId;
      }

      id = R.id.vp_order_list;
      ViewPager vpOrderList = ViewBindings.findChildViewById(rootView, id);
      if (vpOrderList == null) {
        break missingId;
      }

      // The LinearLayout cast runs after both lookups and throws ClassCastException if the layout
      // root is another type.
      return new ActivityOrderListBinding((LinearLayout) rootView, tabOrderList, vpOrderList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
