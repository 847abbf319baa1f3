/*
 * Binds the fragment_study_plan_main layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which looks up each required child by id in a fixed order and hands
 * them all to the private constructor. The first child that cannot be found stops the lookups, and
 * bind throws a NullPointerException naming it by resource name. The root view fills two fields,
 * rootView for getRoot and ccHomeRoot, so both refer to the same CommonCoordinator. Once built,
 * the instance never changes, and callers read its public final fields directly.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.CommonCoordinator;
import com.jz.jxzparents.widget.view.CommonTab;
import com.jz.jxzparents.widget.view.CommonViewpager;

public final class FragmentStudyPlanMainBinding implements ViewBinding {
  @NonNull
  private final CommonCoordinator rootView;

  @NonNull
  public final ImageView bgStudyPlanHead;

  @NonNull
  public final ImageView bgStudyPlanMain;

  @NonNull
  public final ImageView btnStudyPlanMainShare;

  @NonNull
  public final ImageView btnStudyPlanMainTarget;

  /**
   * Same object as rootView: bind casts the root itself instead of searching below it for a child
   * with this id.
   */
  @NonNull
  public final CommonCoordinator ccHomeRoot;

  @NonNull
  public final FrameLayout layoutStudyPlanMainRoot;

  @NonNull
  public final LinearLayout llStudyPlanMainRoot;

  @NonNull
  public final CommonTab tabStudyPlanMain;

  @NonNull
  public final CommonViewpager vpStudyPlanMain;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private FragmentStudyPlanMainBinding(@NonNull CommonCoordinator rootView,
      @NonNull ImageView bgStudyPlanHead, @NonNull ImageView bgStudyPlanMain,
      @NonNull ImageView btnStudyPlanMainShare, @NonNull ImageView btnStudyPlanMainTarget,
      @NonNull CommonCoordinator ccHomeRoot, @NonNull FrameLayout layoutStudyPlanMainRoot,
      @NonNull LinearLayout llStudyPlanMainRoot, @NonNull CommonTab tabStudyPlanMain,
      @NonNull CommonViewpager vpStudyPlanMain) {
    this.rootView = rootView;
    this.bgStudyPlanHead = bgStudyPlanHead;
    this.bgStudyPlanMain = bgStudyPlanMain;
    this.btnStudyPlanMainShare = btnStudyPlanMainShare;
    this.btnStudyPlanMainTarget = btnStudyPlanMainTarget;
    this.ccHomeRoot = ccHomeRoot;
    this.layoutStudyPlanMainRoot = layoutStudyPlanMainRoot;
    this.llStudyPlanMainRoot = llStudyPlanMainRoot;
    this.tabStudyPlanMain = tabStudyPlanMain;
    this.vpStudyPlanMain = vpStudyPlanMain;
  }

  @Override
  @NonNull
  public CommonCoordinator getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyPlanMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // attached nowhere; the caller adds getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyPlanMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent while
    // leaving attachment to the addView below, so root stays the layout's own top view.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_study_plan_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyPlanMainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A break out of this labeled block skips the return and falls through to the error code after
    // it, with id still set to the lookup that failed.
    missingId: {
      id = R.id.bg_study_plan_head;
      // findChildViewById searches below rootView and yields null when no view there carries this
      // id.
      ImageView bgStudyPlanHead = ViewBindings.findChildViewById(rootView, id);
      if (bgStudyPlanHead == null) {
        break missingId;
      }

      id = R.id.bg_study_plan_main;
      ImageView bgStudyPlanMain = ViewBindings.findChildViewById(rootView, id);
      if (bgStudyPlanMain == null) {
        break missingId;
      }

      id = R.id.btn_study_plan_main_share;
      ImageView btnStudyPlanMainShare = ViewBindings.findChildViewById(rootView, id);
      if (btnStudyPlanMainShare == null) {
        break missingId;
      }

      id = R.id.btn_study_plan_main_target;
      ImageView btnStudyPlanMainTarget = ViewBindings.findChildViewById(rootView, id);
      if (btnStudyPlanMainTarget == null) {
        break missingId;
      }

      // No lookup and no change to id here: the root itself is the coordinator. A root of another
      // type fails this cast with ClassCastException, not the missing-view error.
      CommonCoordinator ccHomeRoot = (CommonCoordinator) rootView;

      id = R.id.layout_study_plan_main_root;
      FrameLayout layoutStudyPlanMainRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutStudyPlanMainRoot == null) {
        break missingId;
      }

      id = R.id.ll_study_plan_main_root;
      LinearLayout llStudyPlanMainRoot = ViewBindings.findChildViewById(rootView, id);
      if (llStudyPlanMainRoot == null) {
        break missingId;
      }

      id = R.id.tab_study_plan_main;
      CommonTab tabStudyPlanMain = ViewBindings.findChildViewById(rootView, id);
      if (tabStudyPlanMain == null) {
        break missingId;
      }

      id = R.id.vp_study_plan_main;
      CommonViewpager vpStudyPlanMain = ViewBindings.findChildViewById(rootView, id);
      if (vpStudyPlanMain == null) {
        break missingId;
      }

      return new FragmentStudyPlanMainBinding((CommonCoordinator) rootView, bgStudyPlanHead,
          bgStudyPlanMain, btnStudyPlanMainShare, btnStudyPlanMainTarget, ccHomeRoot,
          layoutStudyPlanMainRoot, llStudyPlanMainRoot, tabStudyPlanMain, vpStudyPlanMain);
    }
    // Example: if every lookup succeeds up to tab_study_plan_main and that one returns null, id
    // still equals R.id.tab_study_plan_main, so the message ends with that id's full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
