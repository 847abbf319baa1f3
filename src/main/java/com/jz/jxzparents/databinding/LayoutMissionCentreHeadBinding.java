/*
 * Binds the layout_mission_centre_head layout to typed fields: an avatar, a background image, a
 * sign-in RecyclerView and two text views. Both inflate overloads build the view tree and hand its
 * root to bind. bind is the single place where child views are looked up and the binding is built.
 * It searches for each id in turn and stops at the first one it cannot find, throwing with that
 * id's resource name, so a returned binding has every field set. The root is cast to
 * RelativeLayout, so bind expects a tree whose root has that type.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeImageView;
import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.AvatarImageView;

public final class LayoutMissionCentreHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarImageView avatarMissionCentre;

  @NonNull
  public final ShapeImageView bgMissionCentreHead;

  @NonNull
  public final RecyclerView rlvMissionCentreSignIn;

  @NonNull
  public final TextView tvMissionCentreDays;

  @NonNull
  public final TextView tvMissionCentreNickname;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the fields are
   * final and never reassigned afterwards.
   */
  private LayoutMissionCentreHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarImageView avatarMissionCentre, @NonNull ShapeImageView bgMissionCentreHead,
      @NonNull RecyclerView rlvMissionCentreSignIn, @NonNull TextView tvMissionCentreDays,
      @NonNull TextView tvMissionCentreNickname) {
    this.rootView = rootView;
    this.avatarMissionCentre = avatarMissionCentre;
    this.bgMissionCentreHead = bgMissionCentreHead;
    this.rlvMissionCentreSignIn = rlvMissionCentreSignIn;
    this.tvMissionCentreDays = tvMissionCentreDays;
    this.tvMissionCentreNickname = tvMissionCentreNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMissionCentreHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself, and root layout_ attributes get no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMissionCentreHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the inflated root rather than the
    // parent; the parent, when given, still supplies layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.layout_mission_centre_head, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since it is dereferenced without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMissionCentreHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw below,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.avatar_mission_centre;
      AvatarImageView avatarMissionCentre = ViewBindings.findChildViewById(rootView, id);
      if (avatarMissionCentre == null) {
        break missingId;
      }

      id = R.id.bg_mission_centre_head;
      ShapeImageView bgMissionCentreHead = ViewBindings.findChildViewById(rootView, id);
      if (bgMissionCentreHead == null) {
        break missingId;
      }

      id = R.id.rlv_mission_centre_sign_in;
      RecyclerView rlvMissionCentreSignIn = ViewBindings.findChildViewById(rootView, id);
      if (rlvMissionCentreSignIn == null) {
        break missingId;
      }

      id = R.id.tv_mission_centre_days;
      TextView tvMissionCentreDays = ViewBindings.findChildViewById(rootView, id);
      if (tvMissionCentreDays == null) {
        break missingId;
      }

      id = R.id.tv_mission_centre_nickname;
      TextView tvMissionCentreNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvMissionCentreNickname == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new LayoutMissionCentreHeadBinding((RelativeLayout) rootView, avatarMissionCentre,
          bgMissionCentreHead, rlvMissionCentreSignIn, tvMissionCentreDays,
          tvMissionCentreNickname);
    }
    // id is the last one assigned, the one that failed; for example, a missing days text yields a
    // name ending in ":id/tv_mission_centre_days".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
