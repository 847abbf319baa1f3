/*
 * Binds the views of the R.layout.video_layout_common_land layout to 27 typed, non-null public
 * fields, and keeps the root RelativeLayout private behind getRoot. Callers either use one of the
 * two inflate overloads, which both end in bind, or pass an already inflated root to bind
 * directly. bind looks up each required child by id in a fixed order and calls the constructor
 * only once every lookup has succeeded, so a built instance never holds a null field. A tree that
 * lacks any of these ids makes bind throw instead of returning a partial binding.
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

/**
 * Holds view references only and no state of its own, and each instance is tied to the single view
 * tree it was bound from.
 */
public final class VideoLayoutCommonLandBinding implements ViewBinding {
  /**
   * The same object bind received, cast to RelativeLayout, so the layout's root element must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView activityVideoHint;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backSmall;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final ProgressBar bottomProgressbar;

  /**
   * Found by id anywhere beneath the root, so it may be nested inside another container of the
   * layout rather than sit directly under the root.
   */
  @NonNull
  public final ConstraintLayout clVideoLayoutCommon;

  @NonNull
  public final TextView current;

  @NonNull
  public final FrameLayout flVideoLandResolutions;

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

  /**
   * progress is a SeekBar, while bottomProgressbar and pbLiveProgress are plain ProgressBars, and
   * the field type fixes what bind accepts for each id.
   */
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

  @NonNull
  public final View vSmallSurface;

  /**
   * Typed as the app's own TouPingView, so the view with id view_touping must be of that class or
   * a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TouPingView viewTouping;

  /**
   * Private, so instances come only from bind, which passes each argument only after its lookup
   * returned non-null; the argument order matches both the fields and the call in bind.
   */
  private VideoLayoutCommonLandBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView activityVideoHint, @NonNull ImageView back,
      @NonNull ImageView backSmall, @NonNull ImageView backTiny,
      @NonNull ProgressBar bottomProgressbar, @NonNull ConstraintLayout clVideoLayoutCommon,
      @NonNull TextView current, @NonNull FrameLayout flVideoLandResolutions,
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
    this.backTiny = backTiny;
    this.bottomProgressbar = bottomProgressbar;
    this.clVideoLayoutCommon = clVideoLayoutCommon;
    this.current = current;
    this.flVideoLandResolutions = flVideoLandResolutions;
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

  /**
   * Returns the root the binding was made from, which is the view a caller puts on screen, for
   * example with setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater builds no LayoutParams for the root from its XML layout
   * attributes; they apply only once the caller adds the root with params of its own.
   */
  @NonNull
  public static VideoLayoutCommonLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static VideoLayoutCommonLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build LayoutParams for the root
    // from parent without adding it, so the return value is the layout's own root rather than
    // parent and the add below happens exactly once.
    View root = inflater.inflate(R.layout.video_layout_common_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing view throws after addView has
    // already put the root into parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all 27 ids; the checks run in the listed order and the
   * exception names only the first id found missing, so fixing one missing view can surface the
   * next.
   */
  @NonNull
  public static VideoLayoutCommonLandBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.activity_video_hint;
      // findChildViewById is generic, so the result is cast to the declared type; a view with this
      // id but of an unrelated class throws ClassCastException here rather than taking the
      // missing-view path.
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

      id = R.id.back_tiny;
      ImageView backTiny = ViewBindings.findChildViewById(rootView, id);
      if (backTiny == null) {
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

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fl_video_land_resolutions;
      FrameLayout flVideoLandResolutions = ViewBindings.findChildViewById(rootView, id);
      if (flVideoLandResolutions == null) {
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
      TouPingView viewTouping = ViewBindings.findChildViewById(rootView, id);
      if (viewTouping == null) {
        break missingId;
      }

      // Reached only if no lookup broke out of the block; the cast still throws ClassCastException
      // if rootView is not a RelativeLayout, even when all children were found.
      return new VideoLayoutCommonLandBinding((RelativeLayout) rootView, activityVideoHint, back,
          backSmall, backTiny, bottomProgressbar, clVideoLayoutCommon, current,
          flVideoLandResolutions, ivShare, ivThumb, ivVideoPlay, ivVideoPlaySpeed,
          ivVideoPlayerRemoteScreen, layoutBottom, layoutTop, llLiveProgressRoot, pbLiveProgress,
          progress, resolution, surfaceContainer, title, total, tvLiveProgressCurrent,
          tvLiveProgressTotal, tvVideoPlaySpeed, vSmallSurface, viewTouping);
    }
    // id still holds the value set just before the failing lookup: if activity_video_hint and back
    // are found but back_small is absent, id is R.id.back_small and getResourceName gives a name
    // of the form package:id/back_small.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix and that resource name, for example Missing required view
    // with ID: package:id/back_small.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
