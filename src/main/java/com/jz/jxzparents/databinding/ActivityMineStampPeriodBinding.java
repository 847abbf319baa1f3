/*
 * Wraps the inflated activity_mine_stamp_period layout and holds typed references to its five
 * required views under a ConstraintLayout root. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up each id in a fixed order and either returns a fully filled
 * instance or throws, naming the first id it could not find. Every field is set once in the
 * constructor, so any instance a caller holds can be read without null checks.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.ImmersionTitleLayoutView;
import com.jz.jxzparents.widget.view.MineStampPeriodView;

public final class ActivityMineStampPeriodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivActivityMineStampPeriodBg;

  @NonNull
  public final ShapeLinearLayout llActivityMineStampPeriodShare;

  @NonNull
  public final ImmersionTitleLayoutView navbar;

  @NonNull
  public final NestedScrollView svActivityMineStampPeriod;

  @NonNull
  public final MineStampPeriodView viewActivityMineStampPeriod;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityMineStampPeriodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivActivityMineStampPeriodBg,
      @NonNull ShapeLinearLayout llActivityMineStampPeriodShare,
      @NonNull ImmersionTitleLayoutView navbar, @NonNull NestedScrollView svActivityMineStampPeriod,
      @NonNull MineStampPeriodView viewActivityMineStampPeriod) {
    this.rootView = rootView;
    this.ivActivityMineStampPeriodBg = ivActivityMineStampPeriodBg;
    this.llActivityMineStampPeriodShare = llActivityMineStampPeriodShare;
    this.navbar = navbar;
    this.svActivityMineStampPeriod = svActivityMineStampPeriod;
    this.viewActivityMineStampPeriod = viewActivityMineStampPeriod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineStampPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineStampPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so parent only supplies layout params to the
    // root; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_mine_stamp_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineStampPeriodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_activity_mine_stamp_period_bg;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself.
      ImageView ivActivityMineStampPeriodBg = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityMineStampPeriodBg == null) {
        break missingId;
      }

      id = R.id.ll_activity_mine_stamp_period_share;
      ShapeLinearLayout llActivityMineStampPeriodShare = ViewBindings.findChildViewById(rootView, id);
      if (llActivityMineStampPeriodShare == null) {
        break missingId;
      }

      id = R.id.navbar;
      ImmersionTitleLayoutView navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }

      id = R.id.sv_activity_mine_stamp_period;
      NestedScrollView svActivityMineStampPeriod = ViewBindings.findChildViewById(rootView, id);
      if (svActivityMineStampPeriod == null) {
        break missingId;
      }

      id = R.id.view_activity_mine_stamp_period;
      MineStampPeriodView viewActivityMineStampPeriod = ViewBindings.findChildViewById(rootView, id);
      if (viewActivityMineStampPeriod == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ActivityMineStampPeriodBinding((ConstraintLayout) rootView,
          ivActivityMineStampPeriodBg, llActivityMineStampPeriodShare, navbar,
          svActivityMineStampPeriod, viewActivityMineStampPeriod);
    }
    // getResourceName turns the numeric id into its full resource name, so the message ends in
    // something like "id/navbar" rather than a number; because checks run in field order, if both
    // navbar and the scroll view are missing, only navbar is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
