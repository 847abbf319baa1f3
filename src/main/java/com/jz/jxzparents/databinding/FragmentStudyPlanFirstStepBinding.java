/*
 * Binds the fragment_study_plan_first_step layout into typed fields: two Lottie animation views, a
 * shaped text view, three image views and the FrameLayout root. Fragment code gets an instance
 * through inflate, whose overloads both end in bind, or by passing an existing root to bind. bind
 * fetches the six children in a fixed order and constructs the binding only after all are found,
 * so every public field is non-null for the life of the instance.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.shape.view.ShapeTextView;
import com.jz.jxzparents.R;

public final class FragmentStudyPlanFirstStepBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind takes it from its argument by a cast instead of a lookup.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animStudyFirstStepLoading;

  @NonNull
  public final ShapeTextView btnStudyPlanFirstStepLogin;

  /**
   * bind assigns the found view to this type, so a view of another type under this ID fails with
   * ClassCastException.
   */
  @NonNull
  public final LottieAnimationView btnStudyPlanFirstStepNext;

  @NonNull
  public final ImageView ivStudyPlanFirstStepBody1;

  @NonNull
  public final ImageView ivStudyPlanFirstStepBody2;

  @NonNull
  public final ImageView ivStudyPlanFirstStepBody3;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentStudyPlanFirstStepBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animStudyFirstStepLoading,
      @NonNull ShapeTextView btnStudyPlanFirstStepLogin,
      @NonNull LottieAnimationView btnStudyPlanFirstStepNext,
      @NonNull ImageView ivStudyPlanFirstStepBody1, @NonNull ImageView ivStudyPlanFirstStepBody2,
      @NonNull ImageView ivStudyPlanFirstStepBody3) {
    this.rootView = rootView;
    this.animStudyFirstStepLoading = animStudyFirstStepLoading;
    this.btnStudyPlanFirstStepLogin = btnStudyPlanFirstStepLogin;
    this.btnStudyPlanFirstStepNext = btnStudyPlanFirstStepNext;
    this.ivStudyPlanFirstStepBody1 = ivStudyPlanFirstStepBody1;
    this.ivStudyPlanFirstStepBody2 = ivStudyPlanFirstStepBody2;
    this.ivStudyPlanFirstStepBody3 = ivStudyPlanFirstStepBody3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyPlanFirstStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from any container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyPlanFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it shapes the root's layout params even though the inflater never
    // attaches. Attaching is the addView call below, which throws NullPointerException if asked to
    // attach to a null parent.
    View root = inflater.inflate(R.layout.fragment_study_plan_first_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyPlanFirstStepBinding bind(@NonNull View rootView) {
    // Keeps the last looked-up ID so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of the block with id still set to its ID. For example, if
    // body1 is found but body2 is not, id holds iv_study_plan_first_step_body2 and body3 is never
    // searched.
    missingId: {
      id = R.id.anim_study_first_step_loading;
      LottieAnimationView animStudyFirstStepLoading = ViewBindings.findChildViewById(rootView, id);
      if (animStudyFirstStepLoading == null) {
        break missingId;
      }

      id = R.id.btn_study_plan_first_step_login;
      ShapeTextView btnStudyPlanFirstStepLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnStudyPlanFirstStepLogin == null) {
        break missingId;
      }

      id = R.id.btn_study_plan_first_step_next;
      LottieAnimationView btnStudyPlanFirstStepNext = ViewBindings.findChildViewById(rootView, id);
      if (btnStudyPlanFirstStepNext == null) {
        break missingId;
      }

      id = R.id.iv_study_plan_first_step_body1;
      ImageView ivStudyPlanFirstStepBody1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyPlanFirstStepBody1 == null) {
        break missingId;
      }

      id = R.id.iv_study_plan_first_step_body2;
      ImageView ivStudyPlanFirstStepBody2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyPlanFirstStepBody2 == null) {
        break missingId;
      }

      id = R.id.iv_study_plan_first_step_body3;
      ImageView ivStudyPlanFirstStepBody3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyPlanFirstStepBody3 == null) {
        break missingId;
      }

      return new FragmentStudyPlanFirstStepBinding((FrameLayout) rootView,
          animStudyFirstStepLoading, btnStudyPlanFirstStepLogin, btnStudyPlanFirstStepNext,
          ivStudyPlanFirstStepBody1, ivStudyPlanFirstStepBody2, ivStudyPlanFirstStepBody3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
