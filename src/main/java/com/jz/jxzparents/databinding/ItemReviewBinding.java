/*
 * Binds the item_review layout, whose root is a ShapeConstraintLayout, and exposes eight child
 * views covering a status container, logo, content, go-review button, message, time, title and
 * type label. Callers inflate through either overload, which builds the tree and passes it to
 * bind. bind resolves the eight children one by one in a fixed order and either builds the holder
 * with all of them or throws naming the first absent id. Every field is final and set once, so a
 * holder always points at the same views it was bound to.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.jz.jxzparents.R;

public final class ItemReviewBinding implements ViewBinding {
  /**
   * Typed as ShapeConstraintLayout, so getRoot gives callers that subclass directly without a
   * cast.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final FrameLayout flItemReviewStatus;

  @NonNull
  public final ImageView ivItemLogo;

  @NonNull
  public final TextView tvItemContent;

  @NonNull
  public final ShapeTextView tvItemGoReview;

  @NonNull
  public final TextView tvItemMsg;

  @NonNull
  public final TextView tvItemTime;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final ShapeTextView tvItemType;

  /**
   * Private so that only bind can build an instance, and only after every one of the eight lookups
   * has succeeded.
   */
  private ItemReviewBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull FrameLayout flItemReviewStatus, @NonNull ImageView ivItemLogo,
      @NonNull TextView tvItemContent, @NonNull ShapeTextView tvItemGoReview,
      @NonNull TextView tvItemMsg, @NonNull TextView tvItemTime, @NonNull TextView tvItemTitle,
      @NonNull ShapeTextView tvItemType) {
    this.rootView = rootView;
    this.flItemReviewStatus = flItemReviewStatus;
    this.ivItemLogo = ivItemLogo;
    this.tvItemContent = tvItemContent;
    this.tvItemGoReview = tvItemGoReview;
    this.tvItemMsg = tvItemMsg;
    this.tvItemTime = tvItemTime;
    this.tvItemTitle = tvItemTitle;
    this.tvItemType = tvItemType;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and adding the view afterwards gives the same outcome as
    // attaching directly, but parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The order of these eight lookups decides which id is reported: with both the status
      // container and the type label missing, the message names fl_item_review_status because it
      // is checked first.
      id = R.id.fl_item_review_status;
      FrameLayout flItemReviewStatus = ViewBindings.findChildViewById(rootView, id);
      if (flItemReviewStatus == null) {
        break missingId;
      }

      id = R.id.iv_item_logo;
      ImageView ivItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLogo == null) {
        break missingId;
      }

      id = R.id.tv_item_content;
      TextView tvItemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemContent == null) {
        break missingId;
      }

      id = R.id.tv_item_go_review;
      ShapeTextView tvItemGoReview = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGoReview == null) {
        break missingId;
      }

      id = R.id.tv_item_msg;
      TextView tvItemMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMsg == null) {
        break missingId;
      }

      id = R.id.tv_item_time;
      TextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // Last check; passing it means all eight children were found and id is no longer read.
      id = R.id.tv_item_type;
      ShapeTextView tvItemType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemType == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ShapeConstraintLayout; a plain
      // ConstraintLayout or any other root type throws ClassCastException here.
      return new ItemReviewBinding((ShapeConstraintLayout) rootView, flItemReviewStatus, ivItemLogo,
          tvItemContent, tvItemGoReview, tvItemMsg, tvItemTime, tvItemTitle, tvItemType);
    }
    // Because id is updated before each lookup, it names the view whose lookup failed, e.g. ending
    // in ":id/tv_item_time" when only the time view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
