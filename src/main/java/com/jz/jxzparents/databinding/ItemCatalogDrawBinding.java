/*
 * Binds the catalog item layout, a LinearLayout root with two image views and three text views,
 * two of them ShapeTextViews. bind looks up the five children in field order and builds the
 * binding only after all are found. The first missing child stops the search, and its id is named
 * in the thrown exception.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.jz.jxzparents.R;

/**
Used by:
 *   R.layout.item_catalog_draw

 */
public final class ItemCatalogDrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemIsvip;

  @NonNull
  public final ShapeImageView ivItemLogo;

  @NonNull
  public final ShapeTextView tvItemIsread;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final ShapeTextView tvItemType;

  /**
   * Only stores the views. The fields are final, so a binding never changes which views it points
   * to.
   */
  private ItemCatalogDrawBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemIsvip,
      @NonNull ShapeImageView ivItemLogo, @NonNull ShapeTextView tvItemIsread,
      @NonNull TextView tvItemTitle, @NonNull ShapeTextView tvItemType) {
    this.rootView = rootView;
    this.ivItemIsvip = ivItemIsvip;
    this.ivItemLogo = ivItemLogo;
    this.tvItemIsread = tvItemIsread;
    this.tvItemTitle = tvItemTitle;
    this.tvItemType = tvItemType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params come from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params and attaches only on request. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_catalog_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogDrawBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_item_isvip;
      // The lookup order decides which id is reported. If both iv_item_logo and tv_item_type are
      // absent, iv_item_logo is checked first and is the one named.
      ImageView ivItemIsvip = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIsvip == null) {
        break missingId;
      }

      id = R.id.iv_item_logo;
      // Assigning to a ShapeImageView casts the found view, so a plain ImageView with this id
      // throws ClassCastException.
      ShapeImageView ivItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLogo == null) {
        break missingId;
      }

      id = R.id.tv_item_isread;
      ShapeTextView tvItemIsread = ViewBindings.findChildViewById(rootView, id);
      if (tvItemIsread == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_type;
      ShapeTextView tvItemType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemType == null) {
        break missingId;
      }

      // The root cast happens last, after all five children are found.
      return new ItemCatalogDrawBinding((LinearLayout) rootView, ivItemIsvip, ivItemLogo,
          tvItemIsread, tvItemTitle, tvItemType);
    }
    // id still holds the last id assigned before the break, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
