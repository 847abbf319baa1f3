/*
 * Wraps an inflated item_type_tab layout: a ShapeLinearLayout root with an icon and a
 * ShapeTextView title. The root is also exposed as the llItemView field. bind resolves the icon
 * and the title by id, takes the root for llItemView without a search, and throws on the first
 * missing id.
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

public final class ItemTypeTabBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivItemIcon;

  /**
   * Refers to the same object as rootView, so changing its shape or background changes the root
   * that getRoot returns.
   */
  @NonNull
  public final ShapeLinearLayout llItemView;

  @NonNull
  public final ShapeTextView tvItemTitle;

  private ItemTypeTabBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView ivItemIcon,
      @NonNull ShapeLinearLayout llItemView, @NonNull ShapeTextView tvItemTitle) {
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
  public static ItemTypeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflater returns the tab's root rather than the parent; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_type_tab, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeTabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each of the two lookups, so after a break it holds the one that
    // failed.
    missingId: {
      id = R.id.iv_item_icon;
      ImageView ivItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIcon == null) {
        break missingId;
      }

      // No lookup and no null check for this field: the root is cast directly, which throws
      // ClassCastException if it is not a ShapeLinearLayout.
      ShapeLinearLayout llItemView = (ShapeLinearLayout) rootView;

      id = R.id.tv_item_title;
      ShapeTextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the root and once as llItemView.
      return new ItemTypeTabBinding((ShapeLinearLayout) rootView, ivItemIcon, llItemView,
          tvItemTitle);
    }
    // Builds the exception message from the resource entry name of whichever id, icon or title,
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
