/*
 * Binds the fragment_order_list layout, which has a LinearLayout root, to a RefreshLayout and a
 * RecyclerView found by id. The two inflate overloads build the tree and pass it to bind. bind
 * throws NullPointerException naming the first absent id.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.RefreshLayout;

public final class FragmentOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed to the RefreshLayout widget class so its methods can be called without a cast.
   */
  @NonNull
  public final RefreshLayout refreshOrderList;

  @NonNull
  public final RecyclerView rlvOrderList;

  private FragmentOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshLayout refreshOrderList, @NonNull RecyclerView rlvOrderList) {
    this.rootView = rootView;
    this.refreshOrderList = refreshOrderList;
    this.rlvOrderList = rlvOrderList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root's layout attributes are not applied against
    // any container, and the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderListBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // findChildViewById searches each child's whole subtree, so the list is found by its own id
      // even if it sits inside the refresh layout.
      id = R.id.refresh_order_list;
      RefreshLayout refreshOrderList = ViewBindings.findChildViewById(rootView, id);
      if (refreshOrderList == null) {
        break missingId;
      }

      id = R.id.rlv_order_list;
      RecyclerView rlvOrderList = ViewBindings.findChildViewById(rootView, id);
      if (rlvOrderList == null) {
        break missingId;
      }

      return new FragmentOrderListBinding((LinearLayout) rootView, refreshOrderList, rlvOrderList);
    }
    // Turns the int id into its package:type/entry name for the message, for example one ending in
    // id/rlv_order_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
