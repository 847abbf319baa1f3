/*
 * Binds the views of the fragment_mission_share layout to typed fields; inflate delegates to bind
 * after optional attachment. Three views are found by id. The fourth, clMissionShareRoot, is the
 * root itself, so it and getRoot return the same object.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeImageView;
import com.jz.jxzparents.R;

public final class FragmentMissionShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeImageView bgMissionShare;

  /**
   * Refers to the same object as rootView, not to a child found by lookup.
   */
  @NonNull
  public final ConstraintLayout clMissionShareRoot;

  @NonNull
  public final ImageView ivMissionShareQrcode;

  @NonNull
  public final ShapeImageView shadowMissionShare;

  /**
   * Private; only bind creates instances, and only after every lookup has succeeded.
   */
  private FragmentMissionShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeImageView bgMissionShare, @NonNull ConstraintLayout clMissionShareRoot,
      @NonNull ImageView ivMissionShareQrcode, @NonNull ShapeImageView shadowMissionShare) {
    this.rootView = rootView;
    this.bgMissionShare = bgMissionShare;
    this.clMissionShareRoot = clMissionShareRoot;
    this.ivMissionShareQrcode = ivMissionShareQrcode;
    this.shadowMissionShare = shadowMissionShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMissionShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMissionShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given; the parent only supplies layout params.
    // addView attaches the view when attachToParent is set, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_mission_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMissionShareBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.bg_mission_share;
      ShapeImageView bgMissionShare = ViewBindings.findChildViewById(rootView, id);
      if (bgMissionShare == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than a lookup, because findChildViewById searches
      // only beneath rootView and would never match the root. A root of another type throws
      // ClassCastException here, after the background lookup.
      ConstraintLayout clMissionShareRoot = (ConstraintLayout) rootView;

      id = R.id.iv_mission_share_qrcode;
      ImageView ivMissionShareQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivMissionShareQrcode == null) {
        break missingId;
      }

      id = R.id.shadow_mission_share;
      ShapeImageView shadowMissionShare = ViewBindings.findChildViewById(rootView, id);
      if (shadowMissionShare == null) {
        break missingId;
      }

      return new FragmentMissionShareBinding((ConstraintLayout) rootView, bgMissionShare,
          clMissionShareRoot, ivMissionShareQrcode, shadowMissionShare);
    }
    // Reports the first id that failed, in package:type/entry form. For example, the qrcode id is
    // named when both the qrcode and the shadow are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
