/*
 * Holds typed references to the twenty-four child views of the video_preview_land layout and its
 * RelativeLayout root, so callers reach them without repeated findViewById calls. Either inflate
 * overload turns the layout into a view tree and hands it to bind, which looks up each required
 * child by id and passes them all to the private constructor. bind can also be called on a tree
 * inflated elsewhere. All references are final and set once, so a binding describes exactly one
 * view tree, and binding fails as a whole rather than leaving any field null.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class VideoPreviewLandBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot, whose return type stays
   * RelativeLayout so callers need no cast.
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

  @NonNull
  public final ConstraintLayout clVideoLayoutCommon;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final ImageView ivVideoPlaySpeed;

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
  public final ImageView start;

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
   * Typed as plain View, so only View methods are available here without a cast, and bind accepts
   * whatever view class carries v_small_surface.
   */
  @NonNull
  public final View vSmallSurface;

  /**
   * Private so that every instance comes from bind, which has already checked that each argument
   * was found; the constructor itself does no checks and only stores the references.
   */
  private VideoPreviewLandBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView activityVideoHint, @NonNull ImageView back,
      @NonNull ImageView backSmall, @NonNull ImageView backTiny,
      @NonNull ProgressBar bottomProgressbar, @NonNull ConstraintLayout clVideoLayoutCommon,
      @NonNull TextView current, @NonNull ImageView ivShare, @NonNull ImageView ivThumb,
      @NonNull ImageView ivVideoPlay, @NonNull ImageView ivVideoPlaySpeed,
      @NonNull ShapeLinearLayout layoutBottom, @NonNull ShapeLinearLayout layoutTop,
      @NonNull LinearLayout llLiveProgressRoot, @NonNull ProgressBar pbLiveProgress,
      @NonNull SeekBar progress, @NonNull ImageView start, @NonNull RelativeLayout surfaceContainer,
      @NonNull TextView title, @NonNull TextView total, @NonNull TextView tvLiveProgressCurrent,
      @NonNull TextView tvLiveProgressTotal, @NonNull TextView tvVideoPlaySpeed,
      @NonNull View vSmallSurface) {
    this.rootView = rootView;
    this.activityVideoHint = activityVideoHint;
    this.back = back;
    this.backSmall = backSmall;
    this.backTiny = backTiny;
    this.bottomProgressbar = bottomProgressbar;
    this.clVideoLayoutCommon = clVideoLayoutCommon;
    this.current = current;
    this.ivShare = ivShare;
    this.ivThumb = ivThumb;
    this.ivVideoPlay = ivVideoPlay;
    this.ivVideoPlaySpeed = ivVideoPlaySpeed;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.llLiveProgressRoot = llLiveProgressRoot;
    this.pbLiveProgress = pbLiveProgress;
    this.progress = progress;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.title = title;
    this.total = total;
    this.tvLiveProgressCurrent = tvLiveProgressCurrent;
    this.tvLiveProgressTotal = tvLiveProgressTotal;
    this.tvVideoPlaySpeed = tvVideoPlaySpeed;
    this.vSmallSurface = vSmallSurface;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes have no container to resolve
   * against and the caller must attach getRoot() itself, for example with setContentView or
   * addView.
   */
  @NonNull
  public static VideoPreviewLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater even when attaching, so parent is used only to resolve the root's
   * layout params and the root is added afterwards with addView. As a result, bind always receives
   * the inflated root and never the parent. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static VideoPreviewLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_preview_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child in a fixed order inside the labeled block, and the first null
   * lookup jumps past the return to the code after the block. Calling this on a tree whose root is
   * not a RelativeLayout fails with ClassCastException at the constructor call.
   */
  @NonNull
  public static VideoPreviewLandBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the id of the lookup that
    // failed.
    int id;
    missingId: {
      // id is assigned before each lookup, never after, so the error always names the view that is
      // actually missing. For example, if only back_small is absent, the first two lookups
      // succeed, id is set to R.id.back_small, that lookup returns null and the block is left.
      id = R.id.activity_video_hint;
      // findChildViewById searches the root's descendants and returns null when none has this id.
      // A view of another class carrying the id throws ClassCastException at this assignment.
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

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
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

      // Reached only when all twenty-four lookups succeeded, so every constructor argument is
      // non-null.
      return new VideoPreviewLandBinding((RelativeLayout) rootView, activityVideoHint, back,
          backSmall, backTiny, bottomProgressbar, clVideoLayoutCommon, current, ivShare, ivThumb,
          ivVideoPlay, ivVideoPlaySpeed, layoutBottom, layoutTop, llLiveProgressRoot,
          pbLiveProgress, progress, start, surfaceContainer, title, total, tvLiveProgressCurrent,
          tvLiveProgressTotal, tvVideoPlaySpeed, vSmallSurface);
    }
    // Reached only through a break. getResourceName turns the numeric id into the full resource
    // name, so the back_small case above yields a message ending in id/back_small.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, which keeps the @NonNull promise on every field: a binding
    // with a missing view is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
