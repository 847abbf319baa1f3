/*
 * Binds the fragment_video_land_resolution layout, a FrameLayout root with a RecyclerView list and
 * a title TextView. inflate builds the tree and passes its root to bind. bind finds the list
 * first, then the title, and stops at the first one missing with a NullPointerException naming it.
 * When both are present, the private constructor keeps the three views in final fields that are
 * read directly.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;

public final class FragmentVideoLandResolutionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvFragmentVideoResolution;

  @NonNull
  public final TextView tvFragmentVideoResolutionTitle;

  private FragmentVideoLandResolutionBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvFragmentVideoResolution,
      @NonNull TextView tvFragmentVideoResolutionTitle) {
    this.rootView = rootView;
    this.rvFragmentVideoResolution = rvFragmentVideoResolution;
    this.tvFragmentVideoResolutionTitle = tvFragmentVideoResolutionTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoLandResolutionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoLandResolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; attachment is the explicit addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_land_resolution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoLandResolutionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Breaking out skips the return, and id then holds the id of the view that was not found.
    missingId: {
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

      // The cast expects a FrameLayout root and throws ClassCastException for any other root type.
      return new FragmentVideoLandResolutionBinding((FrameLayout) rootView, rvFragmentVideoResolution,
          tvFragmentVideoResolutionTitle);
    }
    // Example: if the list is found but tv_fragment_video_resolution_title is not, id holds the
    // title's id and the message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
