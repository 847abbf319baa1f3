/*
 * Binds item_weekly_type_tab, whose ShapeLinearLayout root is exposed twice: through getRoot and
 * as the public llItemView field. bind looks up the icon and the title among the root's children
 * and throws on the first one absent. inflate creates the tree from the layout resource and hands
 * it to bind.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.jz.jxzparents.R;

public final class ItemWeeklyTypeTabBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivItemIcon;

  /**
   * Holds the same object as rootView, not a child view.
   */
  @NonNull
  public final ShapeLinearLayout llItemView;

  @NonNull
  public final ShapeTextView tvItemTitle;

  private ItemWeeklyTypeTabBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivItemIcon, @NonNull ShapeLinearLayout llItemView,
      @NonNull ShapeTextView tvItemTitle) {
    this.rootView = rootView;
    this.ivItemIcon = ivItemIcon;
    this.llItemView = llItemView;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeeklyTypeTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeeklyTypeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_weekly_type_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeeklyTypeTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_item_icon;
      ImageView ivItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIcon == null) {
        break missingId;
      }

      // The child lookup only scans views below the root and never returns the root itself, so
      // this view is taken by casting rootView; this step cannot break, so it sets no id.
      ShapeLinearLayout llItemView = (ShapeLinearLayout) rootView;

      id = R.id.tv_item_title;
      ShapeTextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      return new ItemWeeklyTypeTabBinding((ShapeLinearLayout) rootView, ivItemIcon, llItemView,
          tvItemTitle);
    }
    // id is either iv_item_icon or tv_item_title, depending on which lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
