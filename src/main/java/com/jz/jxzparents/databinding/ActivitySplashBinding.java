/*
 * Gives typed access to the views of the activity_splash layout: inflate builds the tree, then
 * bind finds four required children by id and stores them with the RelativeLayout root. Both
 * inflate paths end in bind, so an instance exists only when all four views were found.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.jz.jxzparents.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView btnLauncherAd;

  @NonNull
  public final FrameLayout flSplashBottom;

  @NonNull
  public final ImageView ivLauncherAd;

  @NonNull
  public final ShapeTextView tvSplashCountdown;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView btnLauncherAd, @NonNull FrameLayout flSplashBottom,
      @NonNull ImageView ivLauncherAd, @NonNull ShapeTextView tvSplashCountdown) {
    this.rootView = rootView;
    this.btnLauncherAd = btnLauncherAd;
    this.flSplashBottom = flSplashBottom;
    this.ivLauncherAd = ivLauncherAd;
    this.tvSplashCountdown = tvSplashCountdown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here, and attaching happens below. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_launcher_ad;
      // If a view with this id exists but is not a ShapeTextView, this assignment throws
      // ClassCastException rather than reaching the missing-id report.
      ShapeTextView btnLauncherAd = ViewBindings.findChildViewById(rootView, id);
      if (btnLauncherAd == null) {
        break missingId;
      }

      id = R.id.fl_splash_bottom;
      FrameLayout flSplashBottom = ViewBindings.findChildViewById(rootView, id);
      if (flSplashBottom == null) {
        break missingId;
      }

      id = R.id.iv_launcher_ad;
      ImageView ivLauncherAd = ViewBindings.findChildViewById(rootView, id);
      if (ivLauncherAd == null) {
        break missingId;
      }

      id = R.id.tv_splash_countdown;
      ShapeTextView tvSplashCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvSplashCountdown == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ActivitySplashBinding((RelativeLayout) rootView, btnLauncherAd, flSplashBottom,
          ivLauncherAd, tvSplashCountdown);
    }
    // Checks stop at the first miss. If both btn_launcher_ad and tv_splash_countdown are absent,
    // the message names only btn_launcher_ad, as a full resource name ending in
    // id/btn_launcher_ad.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
