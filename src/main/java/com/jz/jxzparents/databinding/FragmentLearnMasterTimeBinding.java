/*
 * Holds typed references to eight required children of one inflated layout with a ConstraintLayout
 * root: a RefreshLayout, a RecyclerView, a ShapeConstraintLayout, an AvatarImageView, a
 * ShapeTextView and three TextViews. inflate creates the view tree and hands its root to bind.
 * bind fetches the children by ID in field order and creates the binding only if all are found.
 * Otherwise it throws NullPointerException carrying the missing ID's resource name. The fields are
 * final and set once, so the binding keeps the views found at bind time.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.AvatarImageView;
import com.jz.jxzparents.widget.view.RefreshLayout;

public final class FragmentLearnMasterTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clMyRank;

  @NonNull
  public final AvatarImageView ivMyRankAvatar;

  @NonNull
  public final RefreshLayout refresh;

  @NonNull
  public final RecyclerView rvMasterRank;

  @NonNull
  public final ShapeTextView tvMyRankGo;

  @NonNull
  public final TextView tvMyRankName;

  @NonNull
  public final TextView tvMyRankNum;

  @NonNull
  public final TextView tvMyRankWall;

  /**
   * Only bind calls this, after its null checks, so every argument here is non-null.
   */
  private FragmentLearnMasterTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clMyRank, @NonNull AvatarImageView ivMyRankAvatar,
      @NonNull RefreshLayout refresh, @NonNull RecyclerView rvMasterRank,
      @NonNull ShapeTextView tvMyRankGo, @NonNull TextView tvMyRankName,
      @NonNull TextView tvMyRankNum, @NonNull TextView tvMyRankWall) {
    this.rootView = rootView;
    this.clMyRank = clMyRank;
    this.ivMyRankAvatar = ivMyRankAvatar;
    this.refresh = refresh;
    this.rvMasterRank = rvMasterRank;
    this.tvMyRankGo = tvMyRankGo;
    this.tvMyRankName = tvMyRankName;
    this.tvMyRankNum = tvMyRankNum;
    this.tvMyRankWall = tvMyRankWall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearnMasterTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. Without a parent, the root's layout attributes
    // have no parent from which to build LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnMasterTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever the flag says, so inflate returns the layout's own root. If a
    // parent is given, it is used only to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_learn_master_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearnMasterTimeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. A break leaves it at the ID that failed, so when
    // several views are absent, cl_my_rank is reported ahead of the rest.
    missingId: {
      id = R.id.cl_my_rank;
      ShapeConstraintLayout clMyRank = ViewBindings.findChildViewById(rootView, id);
      if (clMyRank == null) {
        break missingId;
      }

      id = R.id.iv_my_rank_avatar;
      AvatarImageView ivMyRankAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMyRankAvatar == null) {
        break missingId;
      }

      id = R.id.refresh;
      RefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_master_rank;
      RecyclerView rvMasterRank = ViewBindings.findChildViewById(rootView, id);
      if (rvMasterRank == null) {
        break missingId;
      }

      id = R.id.tv_my_rank_go;
      ShapeTextView tvMyRankGo = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRankGo == null) {
        break missingId;
      }

      id = R.id.tv_my_rank_name;
      TextView tvMyRankName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRankName == null) {
        break missingId;
      }

      id = R.id.tv_my_rank_num;
      TextView tvMyRankNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRankNum == null) {
        break missingId;
      }

      id = R.id.tv_my_rank_wall;
      TextView tvMyRankWall = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRankWall == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views. The cast requires a
      // ConstraintLayout (or subclass) root.
      return new FragmentLearnMasterTimeBinding((ConstraintLayout) rootView, clMyRank,
          ivMyRankAvatar, refresh, rvMasterRank, tvMyRankGo, tvMyRankName, tvMyRankNum,
          tvMyRankWall);
    }
    // getResourceName maps the int ID back to its full resource name, so the message reads as a
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
