/*
 * Binds item_work_bg: a RelativeLayout root with two ImageViews and a ShapeRelativeLayout child.
 * bind resolves the three children in field order and stops at the first absent one. inflate feeds
 * a freshly inflated tree into it.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.jz.jxzparents.R;

public final class ItemWorkBgBinding implements ViewBinding {
  /**
   * Declared as RelativeLayout, so any RelativeLayout subclass, including a ShapeRelativeLayout,
   * passes the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemIsvip;

  @NonNull
  public final ImageView ivItemLogo;

  /**
   * A layout container rather than a single view, found by id in the same way as the image views.
   */
  @NonNull
  public final ShapeRelativeLayout vItemChecked;

  private ItemWorkBgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivItemIsvip,
      @NonNull ImageView ivItemLogo, @NonNull ShapeRelativeLayout vItemChecked) {
    this.rootView = rootView;
    this.ivItemIsvip = ivItemIsvip;
    this.ivItemLogo = ivItemLogo;
    this.vItemChecked = vItemChecked;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_work_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkBgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_item_isvip;
      ImageView ivItemIsvip = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIsvip == null) {
        break missingId;
      }

      id = R.id.iv_item_logo;
      ImageView ivItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLogo == null) {
        break missingId;
      }

      // The result is cast to ShapeRelativeLayout on assignment, so a view of another type with
      // this id raises ClassCastException rather than a missing-view error.
      id = R.id.v_item_checked;
      ShapeRelativeLayout vItemChecked = ViewBindings.findChildViewById(rootView, id);
      if (vItemChecked == null) {
        break missingId;
      }

      return new ItemWorkBgBinding((RelativeLayout) rootView, ivItemIsvip, ivItemLogo, vItemChecked);
    }
    // id holds the id whose lookup failed; for example, a tree lacking only iv_item_logo reports
    // that id, and v_item_checked is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
