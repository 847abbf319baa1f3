/*
 * Binds the none_order_list_fragment layout, whose binding exposes only its FrameLayout root and
 * no child views. inflate builds the tree and passes it to bind, which checks the root and wraps
 * it.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jz.jxzparents.R;

public final class NoneOrderListFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private NoneOrderListFragmentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoneOrderListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoneOrderListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.none_order_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoneOrderListFragmentBinding bind(@NonNull View rootView) {
    // With no ids to look up, this explicit check is the only validation, so a null root fails
    // here instead of at first use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a FrameLayout.
    return new NoneOrderListFragmentBinding((FrameLayout) rootView);
  }
}
