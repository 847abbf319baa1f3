/*
 * Holds typed references to the eight child views of the item_learn_master_detail layout under a
 * ConstraintLayout root. The inflate overloads inflate the layout and pass its root to bind. bind
 * fetches each child by ID in a fixed order and stops at the first one absent; only when all eight
 * resolve does it call the private constructor. Callers read the public fields directly, and each
 * binding wraps the single view tree it was built from.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.AvatarImageView;

public final class ItemLearnMasterDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarImageView itemRankAvatarIv;

  @NonNull
  public final TextView itemRankNameTv;

  @NonNull
  public final ShapeTextView itemRankSameTag;

  @NonNull
  public final TextView itemTvRankNum;

  @NonNull
  public final TextView itemTvRankWall;

  @NonNull
  public final ImageView ivMasterRankNum;

  @NonNull
  public final ShapeLinearLayout llyRankSameTag;

  @NonNull
  public final ShapeView vBottomLineSmall;

  private ItemLearnMasterDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarImageView itemRankAvatarIv, @NonNull TextView itemRankNameTv,
      @NonNull ShapeTextView itemRankSameTag, @NonNull TextView itemTvRankNum,
      @NonNull TextView itemTvRankWall, @NonNull ImageView ivMasterRankNum,
      @NonNull ShapeLinearLayout llyRankSameTag, @NonNull ShapeView vBottomLineSmall) {
    this.rootView = rootView;
    this.itemRankAvatarIv = itemRankAvatarIv;
    this.itemRankNameTv = itemRankNameTv;
    this.itemRankSameTag = itemRankSameTag;
    this.itemTvRankNum = itemTvRankNum;
    this.itemTvRankWall = itemTvRankWall;
    this.ivMasterRankNum = ivMasterRankNum;
    this.llyRankSameTag = llyRankSameTag;
    this.vBottomLineSmall = vBottomLineSmall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearnMasterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearnMasterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still gives the root layout parameters from that parent.
    // The optional addView afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_learn_master_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearnMasterDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      // Lookups run in this order: avatar, name, same tag, rank number, rank wall, master rank
      // image, same-tag container, bottom line. If both item_rank_name_tv and v_bottom_line_small
      // were missing, only item_rank_name_tv would be named.
      id = R.id.item_rank_avatar_iv;
      // The lookup's result type is inferred from this assignment, so a view with this ID that is
      // not an AvatarImageView throws ClassCastException here rather than the missing-view
      // exception.
      AvatarImageView itemRankAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRankAvatarIv == null) {
        break missingId;
      }

      id = R.id.item_rank_name_tv;
      TextView itemRankNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRankNameTv == null) {
        break missingId;
      }

      id = R.id.item_rank_same_tag;
      ShapeTextView itemRankSameTag = ViewBindings.findChildViewById(rootView, id);
      if (itemRankSameTag == null) {
        break missingId;
      }

      id = R.id.item_tv_rank_num;
      TextView itemTvRankNum = ViewBindings.findChildViewById(rootView, id);
      if (itemTvRankNum == null) {
        break missingId;
      }

      id = R.id.item_tv_rank_wall;
      TextView itemTvRankWall = ViewBindings.findChildViewById(rootView, id);
      if (itemTvRankWall == null) {
        break missingId;
      }

      id = R.id.iv_master_rank_num;
      ImageView ivMasterRankNum = ViewBindings.findChildViewById(rootView, id);
      if (ivMasterRankNum == null) {
        break missingId;
      }

      id = R.id.lly_rank_same_tag;
      ShapeLinearLayout llyRankSameTag = ViewBindings.findChildViewById(rootView, id);
      if (llyRankSameTag == null) {
        break missingId;
      }

      id = R.id.v_bottom_line_small;
      ShapeView vBottomLineSmall = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLineSmall == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views, matching the @NonNull
      // fields; the root cast requires a ConstraintLayout.
      return new ItemLearnMasterDetailBinding((ConstraintLayout) rootView, itemRankAvatarIv,
          itemRankNameTv, itemRankSameTag, itemTvRankNum, itemTvRankWall, ivMasterRankNum,
          llyRankSameTag, vBottomLineSmall);
    }
    // id still holds the ID of the failed lookup, which getResourceName turns into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
