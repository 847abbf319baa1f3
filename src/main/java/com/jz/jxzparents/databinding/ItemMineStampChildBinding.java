/*
 * Binds the item_mine_stamp_child layout to seven typed views: a ShapeImageView point, a state
 * image, a Space, title and description TextViews, and two plain line views. inflate turns the
 * layout into a view tree with a ConstraintLayout root and passes that root to bind. bind finds
 * each child by ID and builds the binding only after every one is found. The instance keeps no
 * other state, so each inflate or bind call yields a separate set of references tied to one view
 * tree.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeImageView;
import com.jz.jxzparents.R;

public final class ItemMineStampChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeImageView ivItemMineStampChildPoint;

  @NonNull
  public final ImageView ivItemMineStampChildState;

  @NonNull
  public final Space spaceItemMineStampChildDescribe;

  @NonNull
  public final TextView tvItemMineStampChildDescribe;

  @NonNull
  public final TextView tvItemMineStampChildTitle;

  @NonNull
  public final View vItemMineStampChildLine;

  /**
   * Typed only as View, so only View methods such as visibility can be used on it without a cast;
   * the same holds for vItemMineStampChildLine.
   */
  @NonNull
  public final View vItemMineStampChildLineTop;

  private ItemMineStampChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeImageView ivItemMineStampChildPoint,
      @NonNull ImageView ivItemMineStampChildState,
      @NonNull Space spaceItemMineStampChildDescribe,
      @NonNull TextView tvItemMineStampChildDescribe, @NonNull TextView tvItemMineStampChildTitle,
      @NonNull View vItemMineStampChildLine, @NonNull View vItemMineStampChildLineTop) {
    this.rootView = rootView;
    this.ivItemMineStampChildPoint = ivItemMineStampChildPoint;
    this.ivItemMineStampChildState = ivItemMineStampChildState;
    this.spaceItemMineStampChildDescribe = spaceItemMineStampChildDescribe;
    this.tvItemMineStampChildDescribe = tvItemMineStampChildDescribe;
    this.tvItemMineStampChildTitle = tvItemMineStampChildTitle;
    this.vItemMineStampChildLine = vItemMineStampChildLine;
    this.vItemMineStampChildLineTop = vItemMineStampChildLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineStampChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineStampChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is supplied, inflation builds layout params for that parent type from the
    // root's layout attributes, even though the root is not attached yet.
    View root = inflater.inflate(R.layout.item_mine_stamp_child, parent, false);
    // addView runs only after inflation has finished, so the root is attached at most once. With
    // attachToParent true, the parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineStampChildBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // The ShapeImageView point is looked up first, so when several views are missing, the error
    // names iv_item_mine_stamp_child_point ahead of the others.
    missingId: {
      id = R.id.iv_item_mine_stamp_child_point;
      ShapeImageView ivItemMineStampChildPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMineStampChildPoint == null) {
        break missingId;
      }

      id = R.id.iv_item_mine_stamp_child_state;
      ImageView ivItemMineStampChildState = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMineStampChildState == null) {
        break missingId;
      }

      id = R.id.space_item_mine_stamp_child_describe;
      Space spaceItemMineStampChildDescribe = ViewBindings.findChildViewById(rootView, id);
      if (spaceItemMineStampChildDescribe == null) {
        break missingId;
      }

      id = R.id.tv_item_mine_stamp_child_describe;
      TextView tvItemMineStampChildDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMineStampChildDescribe == null) {
        break missingId;
      }

      id = R.id.tv_item_mine_stamp_child_title;
      TextView tvItemMineStampChildTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMineStampChildTitle == null) {
        break missingId;
      }

      id = R.id.v_item_mine_stamp_child_line;
      View vItemMineStampChildLine = ViewBindings.findChildViewById(rootView, id);
      if (vItemMineStampChildLine == null) {
        break missingId;
      }

      id = R.id.v_item_mine_stamp_child_line_top;
      View vItemMineStampChildLineTop = ViewBindings.findChildViewById(rootView, id);
      if (vItemMineStampChildLineTop == null) {
        break missingId;
      }

      return new ItemMineStampChildBinding((ConstraintLayout) rootView, ivItemMineStampChildPoint,
          ivItemMineStampChildState, spaceItemMineStampChildDescribe,
          tvItemMineStampChildDescribe, tvItemMineStampChildTitle, vItemMineStampChildLine,
          vItemMineStampChildLineTop);
    }
    // Reached only by a break. getResourceName can itself throw Resources.NotFoundException for an
    // unknown ID, though every id here comes from R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
