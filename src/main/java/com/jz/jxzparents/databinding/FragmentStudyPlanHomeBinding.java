/*
 * Binds the fragment_study_plan_home layout, a FrameLayout root with nine child views including
 * two RecyclerViews, into final typed fields. Fragment code obtains it through either inflate
 * overload, both of which end in bind, or by calling bind on an existing root. bind looks the
 * children up in a fixed order and returns the binding only when all nine are present. At the
 * first missing one it throws a NullPointerException that names that ID. Because the fields are
 * set once in the private constructor, a binding never changes which views it points to.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.jz.jxzparents.R;

public final class FragmentStudyPlanHomeBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; unlike the other fields it is not found by ID but cast
   * from bind's argument.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout btnStudyPlanHomeToday;

  @NonNull
  public final ImageView ivStudyPlanHomeScore;

  @NonNull
  public final ImageView ivStudyPlanHomeScoreQuestion;

  /**
   * Found by ID like the rest, so it is a separate view beneath the root, not the root itself.
   */
  @NonNull
  public final LinearLayout layoutStudyPlanHomeRoot;

  @NonNull
  public final RecyclerView rlvStudyPlanHome;

  @NonNull
  public final RecyclerView rlvStudyPlanHomeCalendar;

  @NonNull
  public final ShapeLinearLayout sllStudyPlanHomeTitleRoot;

  @NonNull
  public final TextView tvStudyPlanHomeScore;

  @NonNull
  public final TextView tvStudyPlanHomeTitle;

  /**
   * Receives views that bind has already checked for null.
   */
  private FragmentStudyPlanHomeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout btnStudyPlanHomeToday, @NonNull ImageView ivStudyPlanHomeScore,
      @NonNull ImageView ivStudyPlanHomeScoreQuestion,
      @NonNull LinearLayout layoutStudyPlanHomeRoot, @NonNull RecyclerView rlvStudyPlanHome,
      @NonNull RecyclerView rlvStudyPlanHomeCalendar,
      @NonNull ShapeLinearLayout sllStudyPlanHomeTitleRoot, @NonNull TextView tvStudyPlanHomeScore,
      @NonNull TextView tvStudyPlanHomeTitle) {
    this.rootView = rootView;
    this.btnStudyPlanHomeToday = btnStudyPlanHomeToday;
    this.ivStudyPlanHomeScore = ivStudyPlanHomeScore;
    this.ivStudyPlanHomeScoreQuestion = ivStudyPlanHomeScoreQuestion;
    this.layoutStudyPlanHomeRoot = layoutStudyPlanHomeRoot;
    this.rlvStudyPlanHome = rlvStudyPlanHome;
    this.rlvStudyPlanHomeCalendar = rlvStudyPlanHomeCalendar;
    this.sllStudyPlanHomeTitleRoot = sllStudyPlanHomeTitleRoot;
    this.tvStudyPlanHomeScore = tvStudyPlanHomeScore;
    this.tvStudyPlanHomeTitle = tvStudyPlanHomeTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyPlanHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyPlanHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. The addView below does it on request, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_study_plan_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyPlanHomeBinding bind(@NonNull View rootView) {
    // Keeps the last looked-up ID so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first null result. For example, with both RecyclerViews absent, the
    // check on rlv_study_plan_home breaks out first, and rlv_study_plan_home_calendar is never
    // looked up.
    missingId: {
      id = R.id.btn_study_plan_home_today;
      FrameLayout btnStudyPlanHomeToday = ViewBindings.findChildViewById(rootView, id);
      if (btnStudyPlanHomeToday == null) {
        break missingId;
      }

      id = R.id.iv_study_plan_home_score;
      ImageView ivStudyPlanHomeScore = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyPlanHomeScore == null) {
        break missingId;
      }

      id = R.id.iv_study_plan_home_score_question;
      ImageView ivStudyPlanHomeScoreQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyPlanHomeScoreQuestion == null) {
        break missingId;
      }

      id = R.id.layout_study_plan_home_root;
      LinearLayout layoutStudyPlanHomeRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutStudyPlanHomeRoot == null) {
        break missingId;
      }

      id = R.id.rlv_study_plan_home;
      RecyclerView rlvStudyPlanHome = ViewBindings.findChildViewById(rootView, id);
      if (rlvStudyPlanHome == null) {
        break missingId;
      }

      id = R.id.rlv_study_plan_home_calendar;
      RecyclerView rlvStudyPlanHomeCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rlvStudyPlanHomeCalendar == null) {
        break missingId;
      }

      id = R.id.sll_study_plan_home_title_root;
      ShapeLinearLayout sllStudyPlanHomeTitleRoot = ViewBindings.findChildViewById(rootView, id);
      if (sllStudyPlanHomeTitleRoot == null) {
        break missingId;
      }

      id = R.id.tv_study_plan_home_score;
      TextView tvStudyPlanHomeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyPlanHomeScore == null) {
        break missingId;
      }

      id = R.id.tv_study_plan_home_title;
      TextView tvStudyPlanHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyPlanHomeTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a FrameLayout.
      return new FragmentStudyPlanHomeBinding((FrameLayout) rootView, btnStudyPlanHomeToday,
          ivStudyPlanHomeScore, ivStudyPlanHomeScoreQuestion, layoutStudyPlanHomeRoot,
          rlvStudyPlanHome, rlvStudyPlanHomeCalendar, sllStudyPlanHomeTitleRoot,
          tvStudyPlanHomeScore, tvStudyPlanHomeTitle);
    }
    // Only reached by a break; getResourceName turns the held ID into a package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
