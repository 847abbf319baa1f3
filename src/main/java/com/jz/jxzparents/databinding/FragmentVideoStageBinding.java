/*
 * Binds the fragment_video_stage layout, a ConstraintLayout root with a close ImageView, a
 * RecyclerView list and a title TextView. inflate builds the tree and passes its root to bind.
 * bind looks up close, list and title in that order, and throws a NullPointerException naming the
 * first one not found. When all are present, the private constructor stores them with the root in
 * final fields.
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

public final class FragmentVideoStageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFragmentVideoStageClose;

  @NonNull
  public final RecyclerView rvFragmentVideoStage;

  @NonNull
  public final TextView tvFragmentVideoStageTitle;

  private FragmentVideoStageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFragmentVideoStageClose, @NonNull RecyclerView rvFragmentVideoStage,
      @NonNull TextView tvFragmentVideoStageTitle) {
    this.rootView = rootView;
    this.ivFragmentVideoStageClose = ivFragmentVideoStageClose;
    this.rvFragmentVideoStage = rvFragmentVideoStage;
    this.tvFragmentVideoStageTitle = tvFragmentVideoStageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoStageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the tree comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the addView below attaches it, and a null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_video_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoStageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Leaving this block by break keeps id at the failed lookup, and the code after the block
    // turns that id into the error message.
    missingId: {
      id = R.id.iv_fragment_video_stage_close;
      ImageView ivFragmentVideoStageClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentVideoStageClose == null) {
        break missingId;
      }

      id = R.id.rv_fragment_video_stage;
      RecyclerView rvFragmentVideoStage = ViewBindings.findChildViewById(rootView, id);
      if (rvFragmentVideoStage == null) {
        break missingId;
      }

      id = R.id.tv_fragment_video_stage_title;
      TextView tvFragmentVideoStageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentVideoStageTitle == null) {
        break missingId;
      }

      // All three children exist at this point. The cast expects a ConstraintLayout root and
      // throws ClassCastException otherwise.
      return new FragmentVideoStageBinding((ConstraintLayout) rootView, ivFragmentVideoStageClose,
          rvFragmentVideoStage, tvFragmentVideoStageTitle);
    }
    // Example: with the close icon and list found but tv_fragment_video_stage_title absent, id
    // holds the title's id and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
