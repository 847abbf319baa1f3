/*
 * Gives typed access to the six required children of the R.layout.item_multimedia_catalog_video
 * layout under a LinearLayout root, including a ShapeTextView alongside plain ImageViews and
 * TextViews. Either inflate overload ends in bind, which looks the children up in declaration
 * order. It builds the instance through the private constructor only when none is missing. The
 * fields are final and set once, so a binding stays tied to the single view tree it was made from.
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

import com.hjq.shape.view.ShapeTextView;
import com.jz.jxzparents.R;

public final class ItemMultimediaCatalogVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemIsvip;

  @NonNull
  public final ImageView ivItemLogo;

  @NonNull
  public final TextView tvItemDur;

  @NonNull
  public final ShapeTextView tvItemIsfree;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvItemViews;

  private ItemMultimediaCatalogVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemIsvip, @NonNull ImageView ivItemLogo, @NonNull TextView tvItemDur,
      @NonNull ShapeTextView tvItemIsfree, @NonNull TextView tvItemTitle,
      @NonNull TextView tvItemViews) {
    this.rootView = rootView;
    this.ivItemIsvip = ivItemIsvip;
    this.ivItemLogo = ivItemLogo;
    this.tvItemDur = tvItemDur;
    this.tvItemIsfree = tvItemIsfree;
    this.tvItemTitle = tvItemTitle;
    this.tvItemViews = tvItemViews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultimediaCatalogVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes are not turned into layout params
    // until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultimediaCatalogVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_multimedia_catalog_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultimediaCatalogVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Six lookups share one labeled block; the first null breaks out with id naming that view, and
    // later views are not searched.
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

      id = R.id.tv_item_dur;
      TextView tvItemDur = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDur == null) {
        break missingId;
      }

      id = R.id.tv_item_isfree;
      // The view under tv_item_isfree must be a ShapeTextView. findChildViewById's generic result
      // is cast to this type on assignment, so another widget class under this ID fails with a
      // ClassCastException rather than the missing-view error.
      ShapeTextView tvItemIsfree = ViewBindings.findChildViewById(rootView, id);
      if (tvItemIsfree == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_views;
      TextView tvItemViews = ViewBindings.findChildViewById(rootView, id);
      if (tvItemViews == null) {
        break missingId;
      }

      return new ItemMultimediaCatalogVideoBinding((LinearLayout) rootView, ivItemIsvip, ivItemLogo,
          tvItemDur, tvItemIsfree, tvItemTitle, tvItemViews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
