/*
 * Inflates or wraps a ranking item layout and hands out its background image and description text
 * as typed fields. Both inflate overloads end in bind, which looks up each required child by id
 * and builds the binding only when all are found. Otherwise it throws with the missing view's
 * resource name. The root must be a ConstraintLayout, because bind casts it.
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

public final class ItemWorkSquareRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgItemWorkV2Rank;

  @NonNull
  public final TextView tvItemWorkV2RankDesc;

  /**
   * Private, so bind is the only place an instance is made, and it passes only views it has
   * already checked for null.
   */
  private ItemWorkSquareRankBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemWorkSquareRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkSquareRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent only supplies layout params; attaching happens
    // through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_work_square_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkSquareRankBinding bind(@NonNull View rootView) {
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

      return new ItemWorkSquareRankBinding((ConstraintLayout) rootView, bgItemWorkV2Rank,
          tvItemWorkV2RankDesc);
    }
    // If the background is found but the description is not, id still holds
    // R.id.tv_item_work_v2_rank_desc, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
