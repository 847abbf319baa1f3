/*
 * Binds a layout whose views are inflated directly into a container the caller supplies, and
 * exposes the card and the two image views found there. Because the layout's views become children
 * of that parent, the parent itself serves as the binding's root, and only the two-argument
 * inflate is offered.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;

public final class ViewgroupBookImageBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever container the views were inflated into, not a view
   * from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView cardBookImage;

  @NonNull
  public final ImageView ivBookImage;

  @NonNull
  public final ImageView ivBookImageBoard;

  private ViewgroupBookImageBinding(@NonNull View rootView, @NonNull CardView cardBookImage,
      @NonNull ImageView ivBookImage, @NonNull ImageView ivBookImageBoard) {
    this.rootView = rootView;
    this.cardBookImage = cardBookImage;
    this.ivBookImage = ivBookImage;
    this.ivBookImageBoard = ivBookImageBoard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument inflate attaches the layout's views to parent, so bind(parent) then searches
   * the parent's descendants for them. A parent is required, hence the null check before
   * inflating.
   */
  @NonNull
  public static ViewgroupBookImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.viewgroup_book_image, parent);
    return bind(parent);
  }

  /**
   * Needs all three ids under rootView, checked in field order, and the first missing one is named
   * in the thrown message. No cast is made, so any View type works as the root.
   */
  @NonNull
  public static ViewgroupBookImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_book_image;
      CardView cardBookImage = ViewBindings.findChildViewById(rootView, id);
      if (cardBookImage == null) {
        break missingId;
      }

      id = R.id.iv_book_image;
      ImageView ivBookImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBookImage == null) {
        break missingId;
      }

      id = R.id.iv_book_image_board;
      ImageView ivBookImageBoard = ViewBindings.findChildViewById(rootView, id);
      if (ivBookImageBoard == null) {
        break missingId;
      }

      return new ViewgroupBookImageBinding(rootView, cardBookImage, ivBookImage, ivBookImageBoard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
