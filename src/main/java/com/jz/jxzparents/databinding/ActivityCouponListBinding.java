/*
 * Binds the coupon list layout: its LinearLayout root is also exposed as llCouponListRoot, and
 * three children, a RefreshLayout, a RelativeLayout and a CouponListView, are found by id. inflate
 * builds the tree and passes it to bind, which stops at the first absent child and throws with
 * that child's resource name.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.CouponListView;
import com.jz.jxzparents.widget.view.RefreshLayout;

public final class ActivityCouponListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, filled by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout llCouponListRoot;

  @NonNull
  public final RefreshLayout refreshCouponList;

  @NonNull
  public final RelativeLayout rlFootCouponListDisable;

  @NonNull
  public final CouponListView rlvCouponList;

  private ActivityCouponListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCouponListRoot, @NonNull RefreshLayout refreshCouponList,
      @NonNull RelativeLayout rlFootCouponListDisable, @NonNull CouponListView rlvCouponList) {
    this.rootView = rootView;
    this.llCouponListRoot = llCouponListRoot;
    this.refreshCouponList = refreshCouponList;
    this.rlFootCouponListDisable = rlFootCouponListDisable;
    this.rlvCouponList = rlvCouponList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is set to false so the inflater only uses parent for layout params; attaching happens
    // below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when all three children exist.
      LinearLayout llCouponListRoot = (LinearLayout) rootView;

      id = R.id.refresh_coupon_list;
      RefreshLayout refreshCouponList = ViewBindings.findChildViewById(rootView, id);
      if (refreshCouponList == null) {
        break missingId;
      }

      id = R.id.rl_foot_coupon_list_disable;
      RelativeLayout rlFootCouponListDisable = ViewBindings.findChildViewById(rootView, id);
      if (rlFootCouponListDisable == null) {
        break missingId;
      }

      id = R.id.rlv_coupon_list;
      CouponListView rlvCouponList = ViewBindings.findChildViewById(rootView, id);
      if (rlvCouponList == null) {
        break missingId;
      }

      return new ActivityCouponListBinding((LinearLayout) rootView, llCouponListRoot,
          refreshCouponList, rlFootCouponListDisable, rlvCouponList);
    }
    // Reports the first missing child by resource name, for example package:id/rlv_coupon_list
    // when the list is absent but both earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
