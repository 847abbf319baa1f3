/*
 * Holds typed references to the ten views of the activity_video layout under a LinearLayout root:
 * a ConstraintLayout, four FrameLayout views, a second LinearLayout, a RecyclerView, two TextView
 * and a CommonVideoPLayer. Either inflate overload inflates the layout and passes the result to
 * bind, and bind can also be used on a tree inflated elsewhere. bind looks up each id in a fixed
 * order and returns a binding only when all ten are present; otherwise it throws, naming the first
 * absent one.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;
import com.jz.jxzparents.ui.play.video.CommonVideoPLayer;

public final class ActivityVideoBinding implements ViewBinding {
  /**
   * getRoot returns this as LinearLayout, the type bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clVideoPlayer;

  @NonNull
  public final FrameLayout flActivityVideoStage;

  @NonNull
  public final FrameLayout flActivityVideoTouping;

  @NonNull
  public final FrameLayout flVideoSelectStage;

  @NonNull
  public final FrameLayout flyVideoLanting;

  @NonNull
  public final LinearLayout llyVideoListRoot;

  @NonNull
  public final RecyclerView rlvVideoChapter;

  @NonNull
  public final TextView tvVideoSelectStage;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final CommonVideoPLayer videoPlayer;

  /**
   * Private, so instances come only from bind, with all ten views already checked non-null.
   */
  private ActivityVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clVideoPlayer, @NonNull FrameLayout flActivityVideoStage,
      @NonNull FrameLayout flActivityVideoTouping, @NonNull FrameLayout flVideoSelectStage,
      @NonNull FrameLayout flyVideoLanting, @NonNull LinearLayout llyVideoListRoot,
      @NonNull RecyclerView rlvVideoChapter, @NonNull TextView tvVideoSelectStage,
      @NonNull TextView tvVideoTitle, @NonNull CommonVideoPLayer videoPlayer) {
    this.rootView = rootView;
    this.clVideoPlayer = clVideoPlayer;
    this.flActivityVideoStage = flActivityVideoStage;
    this.flActivityVideoTouping = flActivityVideoTouping;
    this.flVideoSelectStage = flVideoSelectStage;
    this.flyVideoLanting = flyVideoLanting;
    this.llyVideoListRoot = llyVideoListRoot;
    this.rlvVideoChapter = rlvVideoChapter;
    this.tvVideoSelectStage = tvVideoSelectStage;
    this.tvVideoTitle = tvVideoTitle;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches with addView instead, so the same bind
    // path runs in both cases; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Example: if fly_video_lanting is missing, the first four lookups succeed, id holds
    // R.id.fly_video_lanting at the break, the last five lookups are skipped, and the error names
    // that id.
    missingId: {
      id = R.id.cl_video_player;
      ConstraintLayout clVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (clVideoPlayer == null) {
        break missingId;
      }

      id = R.id.fl_activity_video_stage;
      FrameLayout flActivityVideoStage = ViewBindings.findChildViewById(rootView, id);
      if (flActivityVideoStage == null) {
        break missingId;
      }

      id = R.id.fl_activity_video_touping;
      FrameLayout flActivityVideoTouping = ViewBindings.findChildViewById(rootView, id);
      if (flActivityVideoTouping == null) {
        break missingId;
      }

      id = R.id.fl_video_select_stage;
      FrameLayout flVideoSelectStage = ViewBindings.findChildViewById(rootView, id);
      if (flVideoSelectStage == null) {
        break missingId;
      }

      id = R.id.fly_video_lanting;
      FrameLayout flyVideoLanting = ViewBindings.findChildViewById(rootView, id);
      if (flyVideoLanting == null) {
        break missingId;
      }

      id = R.id.lly_video_list_root;
      LinearLayout llyVideoListRoot = ViewBindings.findChildViewById(rootView, id);
      if (llyVideoListRoot == null) {
        break missingId;
      }

      id = R.id.rlv_video_chapter;
      RecyclerView rlvVideoChapter = ViewBindings.findChildViewById(rootView, id);
      if (rlvVideoChapter == null) {
        break missingId;
      }

      id = R.id.tv_video_select_stage;
      TextView tvVideoSelectStage = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSelectStage == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.video_player;
      // CommonVideoPLayer is the last lookup, so it is reported missing only when all nine other
      // views are present.
      CommonVideoPLayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // All ten lookups succeeded; the cast to LinearLayout throws ClassCastException if the
      // layout's root is another type.
      return new ActivityVideoBinding((LinearLayout) rootView, clVideoPlayer,
          flActivityVideoStage, flActivityVideoTouping, flVideoSelectStage, flyVideoLanting,
          llyVideoListRoot, rlvVideoChapter, tvVideoSelectStage, tvVideoTitle, videoPlayer);
    }
    // The int id is turned into its resource name, so the thrown message names the view rather
    // than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
