/*
 * Binds a layout whose root is a ShapeConstraintLayout and exposes six children as final fields: a
 * MagicIndicator, an ImageView, a ShapeLinearLayout, a TextView, a plain View and a ViewPager2.
 * Callers inflate through the static methods, or call bind on a tree that already exists. bind
 * resolves the six children by ID in a fixed order and builds the binding only when none is
 * missing. A missing child ends the lookup at once and surfaces as a NullPointerException naming
 * that ID.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.jz.jxzparents.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentLearnMasterTypeBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final MagicIndicator indicatorLearnMasterTypeTime;

  @NonNull
  public final ImageView ivLearnMasterRule;

  @NonNull
  public final ShapeLinearLayout llTabTypeTime;

  @NonNull
  public final TextView tvLearnMasterTypeTimeScope;

  /**
   * Typed as plain View, so any widget carrying the view_space ID satisfies the lookup.
   */
  @NonNull
  public final View viewSpace;

  @NonNull
  public final ViewPager2 vpLearnMasterTime;

  /**
   * Invariant: none of these is null. The constructor is private, and bind throws before reaching
   * it whenever a lookup fails.
   */
  private FragmentLearnMasterTypeBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull MagicIndicator indicatorLearnMasterTypeTime, @NonNull ImageView ivLearnMasterRule,
      @NonNull ShapeLinearLayout llTabTypeTime, @NonNull TextView tvLearnMasterTypeTimeScope,
      @NonNull View viewSpace, @NonNull ViewPager2 vpLearnMasterTime) {
    this.rootView = rootView;
    this.indicatorLearnMasterTypeTime = indicatorLearnMasterTypeTime;
    this.ivLearnMasterRule = ivLearnMasterRule;
    this.llTabTypeTime = llTabTypeTime;
    this.tvLearnMasterTypeTimeScope = tvLearnMasterTypeTimeScope;
    this.viewSpace = viewSpace;
    this.vpLearnMasterTime = vpLearnMasterTime;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearnMasterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attach, so the caller must place the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnMasterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate's own attach flag stays false. If it were true, inflate would return parent instead
    // of the new root, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_learn_master_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearnMasterTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks to the throw below, with id still set to the lookup that failed.
    missingId: {
      id = R.id.indicator_learn_master_type_time;
      MagicIndicator indicatorLearnMasterTypeTime = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLearnMasterTypeTime == null) {
        break missingId;
      }

      id = R.id.iv_learn_master_rule;
      ImageView ivLearnMasterRule = ViewBindings.findChildViewById(rootView, id);
      if (ivLearnMasterRule == null) {
        break missingId;
      }

      id = R.id.ll_tab_type_time;
      ShapeLinearLayout llTabTypeTime = ViewBindings.findChildViewById(rootView, id);
      if (llTabTypeTime == null) {
        break missingId;
      }

      id = R.id.tv_learn_master_type_time_scope;
      TextView tvLearnMasterTypeTimeScope = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMasterTypeTimeScope == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      id = R.id.vp_learn_master_time;
      ViewPager2 vpLearnMasterTime = ViewBindings.findChildViewById(rootView, id);
      if (vpLearnMasterTime == null) {
        break missingId;
      }

      // Cast requires the layout's top element to be a ShapeConstraintLayout; a different root
      // type throws ClassCastException here.
      return new FragmentLearnMasterTypeBinding((ShapeConstraintLayout) rootView,
          indicatorLearnMasterTypeTime, ivLearnMasterRule, llTabTypeTime, tvLearnMasterTypeTimeScope,
          viewSpace, vpLearnMasterTime);
    }
    // Uses the ID left by the failing step. For example, a missing vp_learn_master_time is
    // reported by that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
