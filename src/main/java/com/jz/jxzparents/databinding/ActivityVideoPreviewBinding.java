/*
 * Holds the single VideoPreviewPlayer of the activity_video_preview layout together with its
 * ConstraintLayout root; both inflate overloads end in bind.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;
import com.jz.jxzparents.ui.play.video.VideoPreviewPlayer;

public final class ActivityVideoPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VideoPreviewPlayer playerActivityVideoPreviewRoot;

  private ActivityVideoPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoPreviewPlayer playerActivityVideoPreviewRoot) {
    this.rootView = rootView;
    this.playerActivityVideoPreviewRoot = playerActivityVideoPreviewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because addView does the attaching, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPreviewBinding bind(@NonNull View rootView) {
    // With only one required view there is no labelled block: a failed lookup throws at once, with
    // the message naming player_activity_video_preview_root by its resource name.
    int id = R.id.player_activity_video_preview_root;
    VideoPreviewPlayer playerActivityVideoPreviewRoot = ViewBindings.findChildViewById(rootView, id);
    if (playerActivityVideoPreviewRoot == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast to ConstraintLayout runs only after the player is found, and throws
    // ClassCastException for any other root type.
    return new ActivityVideoPreviewBinding((ConstraintLayout) rootView,
        playerActivityVideoPreviewRoot);
  }
}
