/*
 * Wraps the fragment_work_list layout, exposing three filter radio buttons, their radio group, a
 * refresh container and a WorkListView as typed, non-null fields. Both inflate overloads hand the
 * inflated root to bind, which checks the six ids one after another in a fixed order and stops at
 * the first absent one with a NullPointerException naming it. Because construction only happens
 * after every lookup succeeds, every field is non-null for the life of the binding. The root must
 * be a LinearLayout for the final cast to pass.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRadioGroup;
import com.hjq.shape.view.ShapeRadioButton;
import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.RefreshLayout;
import com.jz.jxzparents.widget.view.WorkListView;

public final class FragmentWorkListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three buttons are looked up individually rather than taken from the group, so each must
   * carry its own id in the layout.
   */
  @NonNull
  public final ShapeRadioButton rbtWorkListBest;

  @NonNull
  public final ShapeRadioButton rbtWorkListLikeRank;

  @NonNull
  public final ShapeRadioButton rbtWorkListMyWork;

  @NonNull
  public final RefreshLayout refresh;

  @NonNull
  public final ShapeRadioGroup rgWorkListFilter;

  @NonNull
  public final WorkListView rlvWorkList;

  private FragmentWorkListBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeRadioButton rbtWorkListBest, @NonNull ShapeRadioButton rbtWorkListLikeRank,
      @NonNull ShapeRadioButton rbtWorkListMyWork, @NonNull RefreshLayout refresh,
      @NonNull ShapeRadioGroup rgWorkListFilter, @NonNull WorkListView rlvWorkList) {
    this.rootView = rootView;
    this.rbtWorkListBest = rbtWorkListBest;
    this.rbtWorkListLikeRank = rbtWorkListLikeRank;
    this.rbtWorkListMyWork = rbtWorkListMyWork;
    this.refresh = refresh;
    this.rgWorkListFilter = rgWorkListFilter;
    this.rlvWorkList = rlvWorkList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the parent only contributes layout parameters; the explicit addView
    // below is the single place the root joins a parent.
    View root = inflater.inflate(R.layout.fragment_work_list, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkListBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // The order of lookups below fixes which id is reported when several are missing: the earliest
    // in this sequence wins.
    missingId: {
      id = R.id.rbt_work_list_best;
      ShapeRadioButton rbtWorkListBest = ViewBindings.findChildViewById(rootView, id);
      if (rbtWorkListBest == null) {
        break missingId;
      }

      id = R.id.rbt_work_list_like_rank;
      ShapeRadioButton rbtWorkListLikeRank = ViewBindings.findChildViewById(rootView, id);
      if (rbtWorkListLikeRank == null) {
        break missingId;
      }

      id = R.id.rbt_work_list_my_work;
      ShapeRadioButton rbtWorkListMyWork = ViewBindings.findChildViewById(rootView, id);
      if (rbtWorkListMyWork == null) {
        break missingId;
      }

      // The refresh id is shared with other layouts here; the search is scoped to this rootView,
      // so only a child of this layout can match.
      id = R.id.refresh;
      RefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rg_work_list_filter;
      ShapeRadioGroup rgWorkListFilter = ViewBindings.findChildViewById(rootView, id);
      if (rgWorkListFilter == null) {
        break missingId;
      }

      id = R.id.rlv_work_list;
      WorkListView rlvWorkList = ViewBindings.findChildViewById(rootView, id);
      if (rlvWorkList == null) {
        break missingId;
      }

      // Only reached when all six lookups returned a view; the cast to LinearLayout throws
      // ClassCastException if the layout's root is a different type.
      return new FragmentWorkListBinding((LinearLayout) rootView, rbtWorkListBest,
          rbtWorkListLikeRank, rbtWorkListMyWork, refresh, rgWorkListFilter, rlvWorkList);
    }
    // Example: if rbt_work_list_my_work and rlv_work_list are both missing, the break happens at
    // the third lookup, so id is R.id.rbt_work_list_my_work and getResourceName yields a name in
    // package:id/rbt_work_list_my_work form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
