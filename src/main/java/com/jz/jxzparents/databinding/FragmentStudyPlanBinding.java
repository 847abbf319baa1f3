/*
 * Binds the fragment_study_plan layout, whose FrameLayout root holds an inner FrameLayout and a
 * Lottie animation view, into typed fields. Inflation through either overload ends in bind. bind
 * finds both children by ID and builds the binding only when neither is missing.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jz.jxzparents.R;

public final class FragmentStudyPlanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flStudyPlan;

  @NonNull
  public final LottieAnimationView lottieStudyPlan;

  private FragmentStudyPlanBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flStudyPlan,
      @NonNull LottieAnimationView lottieStudyPlan) {
    this.rootView = rootView;
    this.flStudyPlan = flStudyPlan;
    this.lottieStudyPlan = lottieStudyPlan;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards lets the parent shape the root's layout params while
    // leaving the choice to attach with the caller.
    View root = inflater.inflate(R.layout.fragment_study_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyPlanBinding bind(@NonNull View rootView) {
    // Keeps the last looked-up ID so a missing view can be named in the exception.
    int id;
    // fl_study_plan is looked up first, so if the root lacks both views the exception names
    // fl_study_plan.
    missingId: {
      id = R.id.fl_study_plan;
      FrameLayout flStudyPlan = ViewBindings.findChildViewById(rootView, id);
      if (flStudyPlan == null) {
        break missingId;
      }

      id = R.id.lottie_study_plan;
      LottieAnimationView lottieStudyPlan = ViewBindings.findChildViewById(rootView, id);
      if (lottieStudyPlan == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentStudyPlanBinding((FrameLayout) rootView, flStudyPlan, lottieStudyPlan);
    }
    // Reached only through a break, with id holding the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
