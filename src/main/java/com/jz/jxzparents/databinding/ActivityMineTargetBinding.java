/*
 * Wraps the inflated activity_mine_target layout and keeps typed references to three required
 * views under a ConstraintLayout root. Either inflate overload creates the tree and passes it to
 * bind. bind resolves the ids in order and returns a complete instance or throws for the first
 * absent view.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.jz.jxzparents.R;

public final class ActivityMineTargetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivActivityMinePlanTitle;

  @NonNull
  public final ShapeLinearLayout llActivityMinePlanShare;

  @NonNull
  public final RecyclerView rvActivityMinePlan;

  private ActivityMineTargetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivActivityMinePlanTitle,
      @NonNull ShapeLinearLayout llActivityMinePlanShare,
      @NonNull RecyclerView rvActivityMinePlan) {
    this.rootView = rootView;
    this.ivActivityMinePlanTitle = ivActivityMinePlanTitle;
    this.llActivityMinePlanShare = llActivityMinePlanShare;
    this.rvActivityMinePlan = rvActivityMinePlan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate; the root is added afterwards, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mine_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineTargetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_activity_mine_plan_title;
      // The lookup covers descendants at any depth below rootView, but not rootView itself.
      ImageView ivActivityMinePlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityMinePlanTitle == null) {
        break missingId;
      }

      id = R.id.ll_activity_mine_plan_share;
      ShapeLinearLayout llActivityMinePlanShare = ViewBindings.findChildViewById(rootView, id);
      if (llActivityMinePlanShare == null) {
        break missingId;
      }

      id = R.id.rv_activity_mine_plan;
      RecyclerView rvActivityMinePlan = ViewBindings.findChildViewById(rootView, id);
      if (rvActivityMinePlan == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityMineTargetBinding((ConstraintLayout) rootView, ivActivityMinePlanTitle,
          llActivityMinePlanShare, rvActivityMinePlan);
    }
    // Reports only the first id that failed, in check order: with the title image and the
    // RecyclerView both absent, the message names iv_activity_mine_plan_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
