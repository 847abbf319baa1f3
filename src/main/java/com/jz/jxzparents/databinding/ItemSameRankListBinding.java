/*
 * Binds the item_same_rank_list layout, holding its ConstraintLayout root, an AvatarImageView and
 * two TextViews for a name and content. Both inflate overloads create the tree and delegate to
 * bind, which looks up the three children in a fixed order and returns a holder only when each one
 * is found, otherwise throwing with the missing id.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.AvatarImageView;

public final class ItemSameRankListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's AvatarImageView, so the layout element under item_same_rank_avatar must be
   * that class for the lookup to be usable.
   */
  @NonNull
  public final AvatarImageView itemSameRankAvatar;

  @NonNull
  public final TextView itemSameRankNameTv;

  @NonNull
  public final TextView itemTvSameContent;

  private ItemSameRankListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarImageView itemSameRankAvatar, @NonNull TextView itemSameRankNameTv,
      @NonNull TextView itemTvSameContent) {
    this.rootView = rootView;
    this.itemSameRankAvatar = itemSameRankAvatar;
    this.itemSameRankNameTv = itemSameRankNameTv;
    this.itemTvSameContent = itemTvSameContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSameRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSameRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params are taken from parent without attaching; the following step attaches only on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_same_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSameRankListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Checked in field order, so if the avatar and name are both missing only
      // item_same_rank_avatar is reported.
      id = R.id.item_same_rank_avatar;
      AvatarImageView itemSameRankAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemSameRankAvatar == null) {
        break missingId;
      }

      id = R.id.item_same_rank_name_tv;
      TextView itemSameRankNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSameRankNameTv == null) {
        break missingId;
      }

      id = R.id.item_tv_same_content;
      TextView itemTvSameContent = ViewBindings.findChildViewById(rootView, id);
      if (itemTvSameContent == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type fails here with
      // ClassCastException.
      return new ItemSameRankListBinding((ConstraintLayout) rootView, itemSameRankAvatar,
          itemSameRankNameTv, itemTvSameContent);
    }
    // Reached only by a break, so id holds the id whose lookup returned null, shown in
    // "package:id/name" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
