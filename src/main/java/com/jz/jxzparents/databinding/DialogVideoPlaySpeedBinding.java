/*
 * Gives typed access to the dialog_video_play_speed layout: a RecyclerView inside a LinearLayout
 * root. bind needs only one lookup, since the second field is the root view itself, and throws
 * naming the list's id when the list is absent; both inflate overloads end in bind.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;

public final class DialogVideoPlaySpeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView and the value of getRoot; bind assigns it from the root rather than
   * searching for it.
   */
  @NonNull
  public final LinearLayout llDialogLiveRecommendRoot;

  @NonNull
  public final RecyclerView rlvDialogVideoPlaySpeed;

  private DialogVideoPlaySpeedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDialogLiveRecommendRoot,
      @NonNull RecyclerView rlvDialogVideoPlaySpeed) {
    this.rootView = rootView;
    this.llDialogLiveRecommendRoot = llDialogLiveRecommendRoot;
    this.rlvDialogVideoPlaySpeed = rlvDialogVideoPlaySpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoPlaySpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoPlaySpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_video_play_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoPlaySpeedBinding bind(@NonNull View rootView) {
    // When a lookup fails, id still holds the resource that was not found.
    int id;
    missingId: {
      // Taken directly from the root with no lookup, so this step cannot report a missing id; a
      // root that is not a LinearLayout throws ClassCastException here instead.
      LinearLayout llDialogLiveRecommendRoot = (LinearLayout) rootView;

      // The only required lookup, so any exception thrown below always names this list's id.
      id = R.id.rlv_dialog_video_play_speed;
      RecyclerView rlvDialogVideoPlaySpeed = ViewBindings.findChildViewById(rootView, id);
      if (rlvDialogVideoPlaySpeed == null) {
        break missingId;
      }

      return new DialogVideoPlaySpeedBinding((LinearLayout) rootView, llDialogLiveRecommendRoot,
          rlvDialogVideoPlaySpeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
