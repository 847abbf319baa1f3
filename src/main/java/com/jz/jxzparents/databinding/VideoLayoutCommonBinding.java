/*
 * Binds the video_layout_common layout, a RelativeLayout tree of video player controls, to 27
 * typed child fields plus the root. Both inflate overloads build the tree and pass its root to
 * bind. bind looks up every id in a fixed order, the same order as the fields and constructor
 * parameters. The first id not found ends the search and is reported by resource name in a
 * NullPointerException, so a returned binding never holds a null view. A view found under an id
 * but of another class than its field fails with ClassCastException instead.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.TouPingView;

public final class VideoLayoutCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like the ShapeLinearLayout and TouPingView fields, this requires the layout to declare the id
   * with that exact class or a subclass; a plain TextView under this id would throw
   * ClassCastException at lookup, not the missing-view exception.
   */
  @NonNull
  public final ShapeTextView activityVideoHint;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backSmall;

  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final ConstraintLayout clVideoLayoutCommon;

  @NonNull
  public final TextView current;

  @NonNull
  public final FrameLayout flVideoResolutions;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final ImageView ivVideoPlaySpeed;

  @NonNull
  public final ImageView ivVideoPlayerRemoteScreen;

  @NonNull
  public final ShapeLinearLayout layoutBottom;

  @NonNull
  public final ShapeLinearLayout layoutTop;

  @NonNull
  public final LinearLayout llLiveProgressRoot;

  @NonNull
  public final ProgressBar pbLiveProgress;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final ShapeTextView resolution;

  @NonNull
  public final RelativeLayout surfaceContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvLiveProgressCurrent;

  @NonNull
  public final TextView tvLiveProgressTotal;

  @NonNull
  public final TextView tvVideoPlaySpeed;

  /**
   * Typed as plain View, so any view class under this id is accepted and only its absence fails
   * bind.
   */
  @NonNull
  public final View vSmallSurface;

  @NonNull
  public final TouPingView viewTouping;

  /**
   * The parameters follow the field order, and many share a type: eight are ImageView and six are
   * TextView. Swapping two same-typed arguments still compiles but binds views to the wrong
   * fields, so keep bind's call and this list in the same order when editing.
   */
  private VideoLayoutCommonBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView activityVideoHint, @NonNull ImageView back,
      @NonNull ImageView backSmall, @NonNull ProgressBar bottomProgressbar,
      @NonNull ConstraintLayout clVideoLayoutCommon, @NonNull TextView current,
      @NonNull FrameLayout flVideoResolutions, @NonNull ImageView fullscreen,
      @NonNull ImageView ivShare, @NonNull ImageView ivThumb, @NonNull ImageView ivVideoPlay,
      @NonNull ImageView ivVideoPlaySpeed, @NonNull ImageView ivVideoPlayerRemoteScreen,
      @NonNull ShapeLinearLayout layoutBottom, @NonNull ShapeLinearLayout layoutTop,
      @NonNull LinearLayout llLiveProgressRoot, @NonNull ProgressBar pbLiveProgress,
      @NonNull SeekBar progress, @NonNull ShapeTextView resolution,
      @NonNull RelativeLayout surfaceContainer, @NonNull TextView title, @NonNull TextView total,
      @NonNull TextView tvLiveProgressCurrent, @NonNull TextView tvLiveProgressTotal,
      @NonNull TextView tvVideoPlaySpeed, @NonNull View vSmallSurface,
      @NonNull TouPingView viewTouping) {
    this.rootView = rootView;
    this.activityVideoHint = activityVideoHint;
    this.back = back;
    this.backSmall = backSmall;
    this.bottomProgressbar = bottomProgressbar;
    this.clVideoLayoutCommon = clVideoLayoutCommon;
    this.current = current;
    this.flVideoResolutions = flVideoResolutions;
    this.fullscreen = fullscreen;
    this.ivShare = ivShare;
    this.ivThumb = ivThumb;
    this.ivVideoPlay = ivVideoPlay;
    this.ivVideoPlaySpeed = ivVideoPlaySpeed;
    this.ivVideoPlayerRemoteScreen = ivVideoPlayerRemoteScreen;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.llLiveProgressRoot = llLiveProgressRoot;
    this.pbLiveProgress = pbLiveProgress;
    this.progress = progress;
    this.resolution = resolution;
    this.surfaceContainer = surfaceContainer;
    this.title = title;
    this.total = total;
    this.tvLiveProgressCurrent = tvLiveProgressCurrent;
    this.tvLiveProgressTotal = tvLiveProgressTotal;
    this.tvVideoPlaySpeed = tvVideoPlaySpeed;
    this.vSmallSurface = vSmallSurface;
    this.viewTouping = viewTouping;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that bind received. When inflated detached, this is the view to add to a
    // container or to set as content.
    return rootView;
  }

  @NonNull
  public static VideoLayoutCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false means the tree is built unattached and without a parent to resolve
    // root layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLayoutCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns this layout's root for bind
    // rather than the parent.
    View root = inflater.inflate(R.layout.video_layout_common, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since parent is dereferenced here despite
      // being nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLayoutCommonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // A break leaves this labeled block, skips the constructor call and reaches the throw, with id
    // still set to the lookup that failed.
    missingId: {
      // Lookups run in field order, and only the first missing id is reported. If both back and
      // title are absent, the message names back because it is searched earlier. Fixing that id
      // then exposes the next missing one on the following run.
      id = R.id.activity_video_hint;
      ShapeTextView activityVideoHint = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoHint == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_small;
      ImageView backSmall = ViewBindings.findChildViewById(rootView, id);
      if (backSmall == null) {
        break missingId;
      }

      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.cl_video_layout_common;
      ConstraintLayout clVideoLayoutCommon = ViewBindings.findChildViewById(rootView, id);
      if (clVideoLayoutCommon == null) {
        break missingId;
      }

      // current, title and total are all TextView, so a typo among these ids shows up as a wrong
      // field binding only if the id exists elsewhere in the layout; a nonexistent id fails here.
      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fl_video_resolutions;
      FrameLayout flVideoResolutions = ViewBindings.findChildViewById(rootView, id);
      if (flVideoResolutions == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.iv_video_play_speed;
      ImageView ivVideoPlaySpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlaySpeed == null) {
        break missingId;
      }

      id = R.id.iv_video_player_remote_screen;
      ImageView ivVideoPlayerRemoteScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlayerRemoteScreen == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ShapeLinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ShapeLinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.ll_live_progress_root;
      LinearLayout llLiveProgressRoot = ViewBindings.findChildViewById(rootView, id);
      if (llLiveProgressRoot == null) {
        break missingId;
      }

      id = R.id.pb_live_progress;
      ProgressBar pbLiveProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbLiveProgress == null) {
        break missingId;
      }

      id = R.id.progress;
      // This field is a SeekBar while bottomProgressbar and pbLiveProgress are ProgressBar; a
      // SeekBar under one of those ProgressBar ids would be accepted as its superclass, but not
      // the reverse.
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.resolution;
      ShapeTextView resolution = ViewBindings.findChildViewById(rootView, id);
      if (resolution == null) {
        break missingId;
      }

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_live_progress_current;
      TextView tvLiveProgressCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveProgressCurrent == null) {
        break missingId;
      }

      id = R.id.tv_live_progress_total;
      TextView tvLiveProgressTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveProgressTotal == null) {
        break missingId;
      }

      id = R.id.tv_video_play_speed;
      TextView tvVideoPlaySpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoPlaySpeed == null) {
        break missingId;
      }

      id = R.id.v_small_surface;
      View vSmallSurface = ViewBindings.findChildViewById(rootView, id);
      if (vSmallSurface == null) {
        break missingId;
      }

      id = R.id.view_touping;
      // The last of the 27 lookups; passing it means every field has a non-null value for the
      // constructor.
      TouPingView viewTouping = ViewBindings.findChildViewById(rootView, id);
      if (viewTouping == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout, even
      // after all children were found.
      return new VideoLayoutCommonBinding((RelativeLayout) rootView, activityVideoHint, back,
          backSmall, bottomProgressbar, clVideoLayoutCommon, current, flVideoResolutions,
          fullscreen, ivShare, ivThumb, ivVideoPlay, ivVideoPlaySpeed, ivVideoPlayerRemoteScreen,
          layoutBottom, layoutTop, llLiveProgressRoot, pbLiveProgress, progress, resolution,
          surfaceContainer, title, total, tvLiveProgressCurrent, tvLiveProgressTotal,
          tvVideoPlaySpeed, vSmallSurface, viewTouping);
    }
    // id holds the value assigned just before the failed lookup. For example, if the seek bar is
    // missing, id equals R.id.progress, and the message ends with ":id/progress".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
