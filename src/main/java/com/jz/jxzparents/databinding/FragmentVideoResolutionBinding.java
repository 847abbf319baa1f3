/*
 * Binds the fragment_video_resolution layout, a ConstraintLayout root holding a back ImageView, a
 * RecyclerView list and a title TextView. inflate builds the tree and hands its root to bind. bind
 * looks the children up in that order and returns on success or stops at the first missing one.
 * That view's resource name goes into a NullPointerException. The resulting binding holds the root
 * and the three children in final fields.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;

public final class FragmentVideoResolutionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFragmentVideoResolutionBack;

  @NonNull
  public final RecyclerView rvFragmentVideoResolution;

  @NonNull
  public final TextView tvFragmentVideoResolutionTitle;

  private FragmentVideoResolutionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFragmentVideoResolutionBack,
      @NonNull RecyclerView rvFragmentVideoResolution,
      @NonNull TextView tvFragmentVideoResolutionTitle) {
    this.rootView = rootView;
    this.ivFragmentVideoResolutionBack = ivFragmentVideoResolutionBack;
    this.rvFragmentVideoResolution = rvFragmentVideoResolution;
    this.tvFragmentVideoResolutionTitle = tvFragmentVideoResolutionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoResolutionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller is left to place getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoResolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but attaching only below keeps root as the layout's own top view.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_resolution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoResolutionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A break here jumps past the constructor call to the error code, with id still naming the
    // view that was just looked up and found missing.
    missingId: {
      id = R.id.iv_fragment_video_resolution_back;
      // Each lookup searches below rootView and yields null when that id is absent, which ends
      // binding at once.
      ImageView ivFragmentVideoResolutionBack = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentVideoResolutionBack == null) {
        break missingId;
      }

      id = R.id.rv_fragment_video_resolution;
      RecyclerView rvFragmentVideoResolution = ViewBindings.findChildViewById(rootView, id);
      if (rvFragmentVideoResolution == null) {
        break missingId;
      }

      id = R.id.tv_fragment_video_resolution_title;
      TextView tvFragmentVideoResolutionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentVideoResolutionTitle == null) {
        break missingId;
      }

      // Every child is non-null here. A root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      return new FragmentVideoResolutionBinding((ConstraintLayout) rootView,
          ivFragmentVideoResolutionBack, rvFragmentVideoResolution, tvFragmentVideoResolutionTitle);
    }
    // Example: if the back ImageView is found but the RecyclerView is not, the title is never
    // looked up and the message names rv_fragment_video_resolution.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
