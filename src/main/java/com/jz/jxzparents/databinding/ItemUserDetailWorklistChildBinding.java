/*
 * Binds the item_user_detail_worklist_child layout, rooted in a RelativeLayout, to six typed final
 * fields so callers skip repeated view lookups. Both inflate overloads end in bind, which finds
 * each child by id and is the only caller of the private constructor. The first id that is not
 * found stops the work with a NullPointerException naming it, so a built instance never holds a
 * null view.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.WorkImageView;

public final class ItemUserDetailWorklistChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imItemWall;

  @NonNull
  public final ImageView ivItemMore;

  @NonNull
  public final WorkImageView ivItemPic;

  @NonNull
  public final ImageView ivItemPlay;

  @NonNull
  public final ShapeLinearLayout llyItemResubmit;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * Private, so each instance has passed the id checks in bind; the references are stored exactly
   * as given.
   */
  private ItemUserDetailWorklistChildBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imItemWall, @NonNull ImageView ivItemMore, @NonNull WorkImageView ivItemPic,
      @NonNull ImageView ivItemPlay, @NonNull ShapeLinearLayout llyItemResubmit,
      @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.imItemWall = imItemWall;
    this.ivItemMore = ivItemMore;
    this.ivItemPic = ivItemPic;
    this.ivItemPlay = ivItemPlay;
    this.llyItemResubmit = llyItemResubmit;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserDetailWorklistChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserDetailWorklistChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater derive layout params from it while
    // still returning the layout's own root rather than the parent. Attaching is then done by
    // hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_detail_worklist_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserDetailWorklistChildBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed. If
    // iv_item_pic and tv_item_title are both absent, only iv_item_pic is reported, because it is
    // checked first.
    missingId: {
      id = R.id.im_item_wall;
      ImageView imItemWall = ViewBindings.findChildViewById(rootView, id);
      if (imItemWall == null) {
        break missingId;
      }

      id = R.id.iv_item_more;
      ImageView ivItemMore = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMore == null) {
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

      id = R.id.lly_item_resubmit;
      ShapeLinearLayout llyItemResubmit = ViewBindings.findChildViewById(rootView, id);
      if (llyItemResubmit == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // Even with all six children found, the cast throws ClassCastException if rootView is not a
      // RelativeLayout.
      return new ItemUserDetailWorklistChildBinding((RelativeLayout) rootView, imItemWall, ivItemMore,
          ivItemPic, ivItemPlay, llyItemResubmit, tvItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
