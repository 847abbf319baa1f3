/*
 * Inflates or wraps a ranking item layout with a ConstraintLayout root, a background image and a
 * description text. The inflate overloads inflate the layout, optionally add it to a parent, and
 * pass it to bind. bind resolves both children in order and throws, naming the first missing id,
 * if either is absent.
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

import com.jz.jxzparents.R;

public final class ItemWorkV2RankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgItemWorkV2Rank;

  @NonNull
  public final TextView tvItemWorkV2RankDesc;

  /**
   * Only bind constructs this, passing the cast root and the two views it has just found.
   */
  private ItemWorkV2RankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgItemWorkV2Rank, @NonNull TextView tvItemWorkV2RankDesc) {
    this.rootView = rootView;
    this.bgItemWorkV2Rank = bgItemWorkV2Rank;
    this.tvItemWorkV2RankDesc = tvItemWorkV2RankDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkV2RankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkV2RankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; addView below attaches it, which throws if
    // parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_work_v2_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkV2RankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bg_item_work_v2_rank;
      ImageView bgItemWorkV2Rank = ViewBindings.findChildViewById(rootView, id);
      if (bgItemWorkV2Rank == null) {
        break missingId;
      }

      id = R.id.tv_item_work_v2_rank_desc;
      TextView tvItemWorkV2RankDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWorkV2RankDesc == null) {
        break missingId;
      }

      return new ItemWorkV2RankBinding((ConstraintLayout) rootView, bgItemWorkV2Rank,
          tvItemWorkV2RankDesc);
    }
    // For example, a layout lacking the background image leaves the block at the first check, with
    // id equal to R.id.bg_item_work_v2_rank, and the description is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
