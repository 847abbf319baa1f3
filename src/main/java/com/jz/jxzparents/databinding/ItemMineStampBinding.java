/*
 * Holds typed references into the item_mine_stamp layout: a ConstraintLayout root containing a
 * ShapeConstraintLayout background, a RecyclerView, an image, a Space, two TextViews and a line
 * view. inflate builds the tree and calls bind. bind searches the tree once for each of the seven
 * IDs, and either constructs the binding from all of them or throws, naming the first ID it could
 * not find. The RecyclerView is only exposed as a field; nothing here sets its adapter or layout
 * manager.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.jz.jxzparents.R;

public final class ItemMineStampBinding implements ViewBinding {
  /**
   * The same view passed to bind, kept private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clItemMineStampBg;

  @NonNull
  public final ImageView ivItemMineStampPoint;

  @NonNull
  public final RecyclerView rvItemMineStamp;

  @NonNull
  public final Space spaceItemMineStamp;

  @NonNull
  public final TextView tvItemMineStampScore;

  @NonNull
  public final TextView tvItemMineStampTitle;

  @NonNull
  public final View viewItemMineStampLine;

  private ItemMineStampBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clItemMineStampBg, @NonNull ImageView ivItemMineStampPoint,
      @NonNull RecyclerView rvItemMineStamp, @NonNull Space spaceItemMineStamp,
      @NonNull TextView tvItemMineStampScore, @NonNull TextView tvItemMineStampTitle,
      @NonNull View viewItemMineStampLine) {
    this.rootView = rootView;
    this.clItemMineStampBg = clItemMineStampBg;
    this.ivItemMineStampPoint = ivItemMineStampPoint;
    this.rvItemMineStamp = rvItemMineStamp;
    this.spaceItemMineStamp = spaceItemMineStamp;
    this.tvItemMineStampScore = tvItemMineStampScore;
    this.tvItemMineStampTitle = tvItemMineStampTitle;
    this.viewItemMineStampLine = viewItemMineStampLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineStampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // R.layout.item_mine_stamp fixes which layout is inflated. bind still checks each ID, so a
    // layout edit that drops or renames one of these views fails here at runtime rather than
    // later.
    View root = inflater.inflate(R.layout.item_mine_stamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineStampBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Seven lookups run in a fixed order, and id is reassigned before each one, so breaking out
    // leaves it pointing at the failed lookup. For example, if the background and point image are
    // found but rv_item_mine_stamp is missing, the message names rv_item_mine_stamp.
    missingId: {
      id = R.id.cl_item_mine_stamp_bg;
      ShapeConstraintLayout clItemMineStampBg = ViewBindings.findChildViewById(rootView, id);
      if (clItemMineStampBg == null) {
        break missingId;
      }

      id = R.id.iv_item_mine_stamp_point;
      ImageView ivItemMineStampPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMineStampPoint == null) {
        break missingId;
      }

      id = R.id.rv_item_mine_stamp;
      RecyclerView rvItemMineStamp = ViewBindings.findChildViewById(rootView, id);
      if (rvItemMineStamp == null) {
        break missingId;
      }

      id = R.id.space_item_mine_stamp;
      Space spaceItemMineStamp = ViewBindings.findChildViewById(rootView, id);
      if (spaceItemMineStamp == null) {
        break missingId;
      }

      id = R.id.tv_item_mine_stamp_score;
      TextView tvItemMineStampScore = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMineStampScore == null) {
        break missingId;
      }

      id = R.id.tv_item_mine_stamp_title;
      TextView tvItemMineStampTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMineStampTitle == null) {
        break missingId;
      }

      id = R.id.view_item_mine_stamp_line;
      View viewItemMineStampLine = ViewBindings.findChildViewById(rootView, id);
      if (viewItemMineStampLine == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, so no field is null. The cast needs
      // the root to be a ConstraintLayout or a subclass of it.
      return new ItemMineStampBinding((ConstraintLayout) rootView, clItemMineStampBg,
          ivItemMineStampPoint, rvItemMineStamp, spaceItemMineStamp, tvItemMineStampScore,
          tvItemMineStampTitle, viewItemMineStampLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
