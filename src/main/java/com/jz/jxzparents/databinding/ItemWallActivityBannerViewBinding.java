/*
 * Wraps the view tree inflated from R.layout.item_wall_activity_banner_view and keeps its
 * ShapeRelativeLayout root and four child views as fields, so callers do not repeat lookups. Both
 * inflate overloads end in bind, the only place the fields are resolved, and bind can also be
 * called on a tree inflated elsewhere. An instance is built only after every child has been found,
 * so each public field is non-null once construction returns.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.jz.jxzparents.R;

public final class ItemWallActivityBannerViewBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ShapeImageView ivWallActivityImg;

  @NonNull
  public final ShapeTextView tvWallActivityJoin;

  @NonNull
  public final TextView tvWallActivityTime;

  @NonNull
  public final TextView tvWallActivityTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ItemWallActivityBannerViewBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ShapeImageView ivWallActivityImg, @NonNull ShapeTextView tvWallActivityJoin,
      @NonNull TextView tvWallActivityTime, @NonNull TextView tvWallActivityTitle) {
    this.rootView = rootView;
    this.ivWallActivityImg = ivWallActivityImg;
    this.tvWallActivityJoin = tvWallActivityJoin;
    this.tvWallActivityTime = tvWallActivityTime;
    this.tvWallActivityTitle = tvWallActivityTitle;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallActivityBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallActivityBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so the parent still supplies layout
    // params for the root; attaching is done by hand below, and attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_wall_activity_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallActivityBannerViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so on a break id names the first view not found;
    // for example, if the image and join views resolve but tv_wall_activity_time does not, the
    // exception names that id and the title lookup never runs.
    missingId: {
      id = R.id.iv_wall_activity_img;
      ShapeImageView ivWallActivityImg = ViewBindings.findChildViewById(rootView, id);
      if (ivWallActivityImg == null) {
        break missingId;
      }

      id = R.id.tv_wall_activity_join;
      ShapeTextView tvWallActivityJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvWallActivityJoin == null) {
        break missingId;
      }

      id = R.id.tv_wall_activity_time;
      TextView tvWallActivityTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWallActivityTime == null) {
        break missingId;
      }

      id = R.id.tv_wall_activity_title;
      TextView tvWallActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWallActivityTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ShapeRelativeLayout, even when all
      // four children were found.
      return new ItemWallActivityBannerViewBinding((ShapeRelativeLayout) rootView, ivWallActivityImg,
          tvWallActivityJoin, tvWallActivityTime, tvWallActivityTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
