/*
 * Binds the product tab layout, whose root is itself a ShapeTextView and needs no child lookups.
 * inflate reads R.layout.item_product_all_tab, and bind wraps the root, exposing it both as
 * getRoot() and as tvItemProductAllTab.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.jz.jxzparents.R;

// 产品页面标签绑定类
public final class ItemProductAllTabBinding implements ViewBinding {
  @NonNull
  private final com.hjq.shape.view.ShapeTextView rootView;

  /**
   * Same object as rootView; bind passes one view for both constructor arguments.
   */
  @NonNull
  public final com.hjq.shape.view.ShapeTextView tvItemProductAllTab;

  private ItemProductAllTabBinding(@NonNull com.hjq.shape.view.ShapeTextView rootView,
      @NonNull com.hjq.shape.view.ShapeTextView tvItemProductAllTab) {
    this.rootView = rootView;
    this.tvItemProductAllTab = tvItemProductAllTab;
  }

  @Override
  @NonNull
  public com.hjq.shape.view.ShapeTextView getRoot() {
    return rootView;
  }

  // 通过LayoutInflater填充布局
  @NonNull
  public static ItemProductAllTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  // 通过LayoutInflater填充布局，并指定父视图
  @NonNull
  public static ItemProductAllTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params. When attachToParent is true the tab is added through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_all_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // 通过视图绑定ItemProductAllTabBinding
  @NonNull
  public static ItemProductAllTabBinding bind(@NonNull View rootView) {
    // Unlike the multi-view bindings, a null root is rejected here with a NullPointerException
    // whose message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ShapeTextView fails this cast with a ClassCastException.
    com.hjq.shape.view.ShapeTextView tvItemProductAllTab = (com.hjq.shape.view.ShapeTextView) rootView;

    return new ItemProductAllTabBinding((com.hjq.shape.view.ShapeTextView) rootView, tvItemProductAllTab);
  }
}
