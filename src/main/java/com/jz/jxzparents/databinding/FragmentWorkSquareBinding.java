/*
 * Wraps the fragment_work_square layout, whose root is itself a RefreshLayout holding an app bar,
 * coordinator, tab view, ranking list, collection pager with its indicator list, and a list frame.
 * Inflation always ends in bind, which finds ten children by id in a fixed order and throws on the
 * first one missing; the eleventh view, refreshWorkV2, is not looked up but taken as the root
 * itself. As a result refreshWorkV2 and getRoot return the same object, and a non-RefreshLayout
 * root fails with ClassCastException rather than a missing-view error.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.CommonCoordinator;
import com.jz.jxzparents.widget.view.RefreshLayout;
import com.jz.jxzparents.widget.view.TypeTabView;

public final class FragmentWorkSquareBinding implements ViewBinding {
  /**
   * Typed as RefreshLayout rather than a plain ViewGroup because the layout's top view is the
   * refresh container; the same instance is stored in refreshWorkV2.
   */
  @NonNull
  private final RefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbarWorkV2;

  @NonNull
  public final CommonCoordinator cdlyRoot;

  @NonNull
  public final FrameLayout flyWorkList;

  /**
   * Despite the name this is a RecyclerView; it is resolved by its own id, separately from the
   * ViewPager2 it sits beside.
   */
  @NonNull
  public final RecyclerView indicatorWorkV2Collection;

  @NonNull
  public final ShapeLinearLayout layoutWorkV2RankRoot;

  /**
   * Same reference as rootView, exposed under its layout id so callers can use either name.
   */
  @NonNull
  public final RefreshLayout refreshWorkV2;

  @NonNull
  public final TypeTabView rlvWorkTypeTab;

  @NonNull
  public final RecyclerView rlvWorkV2Rank;

  @NonNull
  public final ShapeImageView shadowWorkV2;

  @NonNull
  public final ShapeTextView tvWorkSquareRankTitle;

  @NonNull
  public final ViewPager2 vpWorkV2Collection;

  private FragmentWorkSquareBinding(@NonNull RefreshLayout rootView,
      @NonNull AppBarLayout appbarWorkV2, @NonNull CommonCoordinator cdlyRoot,
      @NonNull FrameLayout flyWorkList, @NonNull RecyclerView indicatorWorkV2Collection,
      @NonNull ShapeLinearLayout layoutWorkV2RankRoot, @NonNull RefreshLayout refreshWorkV2,
      @NonNull TypeTabView rlvWorkTypeTab, @NonNull RecyclerView rlvWorkV2Rank,
      @NonNull ShapeImageView shadowWorkV2, @NonNull ShapeTextView tvWorkSquareRankTitle,
      @NonNull ViewPager2 vpWorkV2Collection) {
    this.rootView = rootView;
    this.appbarWorkV2 = appbarWorkV2;
    this.cdlyRoot = cdlyRoot;
    this.flyWorkList = flyWorkList;
    this.indicatorWorkV2Collection = indicatorWorkV2Collection;
    this.layoutWorkV2RankRoot = layoutWorkV2RankRoot;
    this.refreshWorkV2 = refreshWorkV2;
    this.rlvWorkTypeTab = rlvWorkTypeTab;
    this.rlvWorkV2Rank = rlvWorkV2Rank;
    this.shadowWorkV2 = shadowWorkV2;
    this.tvWorkSquareRankTitle = tvWorkSquareRankTitle;
    this.vpWorkV2Collection = vpWorkV2Collection;
  }

  @Override
  @NonNull
  public RefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's RefreshLayout root; the
    // parent, if any, only provides layout parameters.
    View root = inflater.inflate(R.layout.fragment_work_square, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkSquareBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Lookups run in the order the fields are declared, so when several ids are missing the
    // earliest one in that order is reported.
    missingId: {
      id = R.id.appbar_work_v2;
      AppBarLayout appbarWorkV2 = ViewBindings.findChildViewById(rootView, id);
      if (appbarWorkV2 == null) {
        break missingId;
      }

      id = R.id.cdly_root;
      CommonCoordinator cdlyRoot = ViewBindings.findChildViewById(rootView, id);
      if (cdlyRoot == null) {
        break missingId;
      }

      id = R.id.fly_work_list;
      FrameLayout flyWorkList = ViewBindings.findChildViewById(rootView, id);
      if (flyWorkList == null) {
        break missingId;
      }

      id = R.id.indicator_work_v2_collection;
      RecyclerView indicatorWorkV2Collection = ViewBindings.findChildViewById(rootView, id);
      if (indicatorWorkV2Collection == null) {
        break missingId;
      }

      id = R.id.layout_work_v2_rank_root;
      ShapeLinearLayout layoutWorkV2RankRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutWorkV2RankRoot == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root is the refresh view itself; id is left
      // at the previous value, which is harmless since no break follows before the next
      // assignment.
      RefreshLayout refreshWorkV2 = (RefreshLayout) rootView;

      id = R.id.rlv_work_type_tab;
      TypeTabView rlvWorkTypeTab = ViewBindings.findChildViewById(rootView, id);
      if (rlvWorkTypeTab == null) {
        break missingId;
      }

      id = R.id.rlv_work_v2_rank;
      RecyclerView rlvWorkV2Rank = ViewBindings.findChildViewById(rootView, id);
      if (rlvWorkV2Rank == null) {
        break missingId;
      }

      id = R.id.shadow_work_v2;
      ShapeImageView shadowWorkV2 = ViewBindings.findChildViewById(rootView, id);
      if (shadowWorkV2 == null) {
        break missingId;
      }

      id = R.id.tv_work_square_rank_title;
      ShapeTextView tvWorkSquareRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkSquareRankTitle == null) {
        break missingId;
      }

      id = R.id.vp_work_v2_collection;
      ViewPager2 vpWorkV2Collection = ViewBindings.findChildViewById(rootView, id);
      if (vpWorkV2Collection == null) {
        break missingId;
      }

      // Every required child was found by this point; the cast succeeds only if the inflated or
      // supplied root really is a RefreshLayout.
      return new FragmentWorkSquareBinding((RefreshLayout) rootView, appbarWorkV2, cdlyRoot,
          flyWorkList, indicatorWorkV2Collection, layoutWorkV2RankRoot, refreshWorkV2,
          rlvWorkTypeTab, rlvWorkV2Rank, shadowWorkV2, tvWorkSquareRankTitle, vpWorkV2Collection);
    }
    // Example: with a root whose tab view is missing, the break comes at rlv_work_type_tab, so the
    // message names that id and the later rank, shadow, title and pager lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
