/*
 * Binds item_work, whose CardView root holds seven children: two ImageViews, the app's
 * AvatarImageView and WorkImageView, and three TextViews. inflate turns the layout resource into a
 * tree and passes it to bind. bind checks the seven ids in the order the fields are declared and
 * builds the binding only if all are present. The fields are final, so a binding keeps pointing at
 * one tree; a new tree needs a new bind call.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.AvatarImageView;
import com.jz.jxzparents.widget.view.WorkImageView;

public final class ItemWorkBinding implements ViewBinding {
  /**
   * getRoot returns this typed as CardView, narrowing the plain View return type declared by
   * ViewBinding.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivItemIslike;

  /**
   * Typed as the app's AvatarImageView; bind's generic lookup casts to this class, so the view
   * under iv_item_logo must be one.
   */
  @NonNull
  public final AvatarImageView ivItemLogo;

  @NonNull
  public final WorkImageView ivItemPic;

  @NonNull
  public final ImageView ivItemPlay;

  @NonNull
  public final TextView tvItemContent;

  @NonNull
  public final TextView tvItemIslike;

  @NonNull
  public final TextView tvItemTitle;

  private ItemWorkBinding(@NonNull CardView rootView, @NonNull ImageView ivItemIslike,
      @NonNull AvatarImageView ivItemLogo, @NonNull WorkImageView ivItemPic,
      @NonNull ImageView ivItemPlay, @NonNull TextView tvItemContent,
      @NonNull TextView tvItemIslike, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.ivItemIslike = ivItemIslike;
    this.ivItemLogo = ivItemLogo;
    this.ivItemPic = ivItemPic;
    this.ivItemPlay = ivItemPlay;
    this.tvItemContent = tvItemContent;
    this.tvItemIslike = tvItemIslike;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a parentless tree; the root gets no layout params from a parent until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; only the attachToParent branch below adds the root, and that
    // branch needs a non-null parent.
    View root = inflater.inflate(R.layout.item_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The seven lookups run in field order and the first null ends the block; a tree missing
      // both iv_item_pic and tv_item_title reports only iv_item_pic, because the block is left
      // before the title lookup runs.
      id = R.id.iv_item_islike;
      ImageView ivItemIslike = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIslike == null) {
        break missingId;
      }

      id = R.id.iv_item_logo;
      AvatarImageView ivItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLogo == null) {
        break missingId;
      }

      id = R.id.iv_item_pic;
      WorkImageView ivItemPic = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPic == null) {
        break missingId;
      }

      id = R.id.iv_item_play;
      ImageView ivItemPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPlay == null) {
        break missingId;
      }

      id = R.id.tv_item_content;
      TextView tvItemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemContent == null) {
        break missingId;
      }

      id = R.id.tv_item_islike;
      TextView tvItemIslike = ViewBindings.findChildViewById(rootView, id);
      if (tvItemIslike == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // Every child has been found by this point, so only the CardView cast can still fail.
      return new ItemWorkBinding((CardView) rootView, ivItemIslike, ivItemLogo, ivItemPic, ivItemPlay,
          tvItemContent, tvItemIslike, tvItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
