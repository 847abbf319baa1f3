/*
 * Binds the fragment_parent_purchased_list layout, which has a LinearLayout root, to a
 * RefreshLayout field named refresh and a RecyclerView. Inflation always goes through bind. bind
 * returns a binding only when both ids resolve, so neither field is ever null.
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

public final class FragmentParentPurchasedListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the generic id R.id.refresh. The lookup is confined to rootView's descendants, so a
   * view with the same id elsewhere in the window is never matched.
   */
  @NonNull
  public final RefreshLayout refresh;

  @NonNull
  public final RecyclerView rlvParentPurchasedList;

  /**
   * A private constructor that only stores references; bind is its only caller.
   */
  private FragmentParentPurchasedListBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshLayout refresh, @NonNull RecyclerView rlvParentPurchasedList) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rlvParentPurchasedList = rlvParentPurchasedList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParentPurchasedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParentPurchasedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; the parent supplies layout params. When attachToParent is true,
    // the parent receives the view through addView and must then be non-null.
    View root = inflater.inflate(R.layout.fragment_parent_purchased_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParentPurchasedListBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // refresh is checked before the list, so a layout missing both reports the refresh id.
      id = R.id.refresh;
      RefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rlv_parent_purchased_list;
      RecyclerView rlvParentPurchasedList = ViewBindings.findChildViewById(rootView, id);
      if (rlvParentPurchasedList == null) {
        break missingId;
      }

      // The cast to LinearLayout comes last; a root of another type throws ClassCastException
      // rather than the NullPointerException used for absent views.
      return new FragmentParentPurchasedListBinding((LinearLayout) rootView, refresh,
          rlvParentPurchasedList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
