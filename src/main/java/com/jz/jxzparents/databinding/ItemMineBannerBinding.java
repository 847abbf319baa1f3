/*
 * Wraps the item_mine_banner layout. The inflate overloads build the view tree from that layout
 * and hand its root to bind, which looks up six required child views by ID and stores them in
 * final fields next to the root. bind can also be called on a view tree inflated elsewhere.
 * Callers then reach the children through the public fields instead of repeated lookups, and
 * getRoot returns the root for adding to a container.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.CardButton;

public final class ItemMineBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemLogo;

  @NonNull
  public final RelativeLayout rllLogoContainer;

  @NonNull
  public final CardButton tvItemAddrtips;

  @NonNull
  public final ShapeTextView tvItemNumTips;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final View vItemBadge;

  private ItemMineBannerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivItemLogo,
      @NonNull RelativeLayout rllLogoContainer, @NonNull CardButton tvItemAddrtips,
      @NonNull ShapeTextView tvItemNumTips, @NonNull TextView tvItemTitle,
      @NonNull View vItemBadge) {
    this.rootView = rootView;
    this.ivItemLogo = ivItemLogo;
    this.rllLogoContainer = rllLogoContainer;
    this.tvItemAddrtips = tvItemAddrtips;
    this.tvItemNumTips = tvItemNumTips;
    this.tvItemTitle = tvItemTitle;
    this.vItemBadge = vItemBadge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout params are built for it.
    // Attaching is done separately below, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_mine_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineBannerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Lookups run in field order, and the first null exits the labelled block with id still set to
    // that view's ID, so only the first missing view is reported. For example, if tv_item_title is
    // absent, the first four lookups succeed and the message names tv_item_title.
    missingId: {
      id = R.id.iv_item_logo;
      ImageView ivItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLogo == null) {
        break missingId;
      }

      id = R.id.rll_logo_container;
      RelativeLayout rllLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (rllLogoContainer == null) {
        break missingId;
      }

      id = R.id.tv_item_addrtips;
      CardButton tvItemAddrtips = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAddrtips == null) {
        break missingId;
      }

      id = R.id.tv_item_num_tips;
      ShapeTextView tvItemNumTips = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNumTips == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.v_item_badge;
      View vItemBadge = ViewBindings.findChildViewById(rootView, id);
      if (vItemBadge == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemMineBannerBinding((RelativeLayout) rootView, ivItemLogo, rllLogoContainer,
          tvItemAddrtips, tvItemNumTips, tvItemTitle, vItemBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
