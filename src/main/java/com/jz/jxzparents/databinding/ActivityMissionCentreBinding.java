/*
 * Binds the activity_mission_centre layout, a RelativeLayout root with fourteen required child
 * views, to typed public fields. inflate creates the tree, optionally adds it to a parent, and
 * delegates to bind. bind checks the ids one by one in a fixed order. It builds the instance only
 * after all fourteen are found; otherwise it throws a NullPointerException naming the first
 * missing id. The fields are final and are assigned once, so they cannot be swapped for other
 * views after binding.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.AvatarImageView;

public final class ActivityMissionCentreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarImageView avatarMissionCentre;

  @NonNull
  public final ShapeImageView bgMissionCentreHead;

  @NonNull
  public final ShapeTextView btnMissionCentreExchange;

  @NonNull
  public final ShapeTextView btnMissionCentreSignIn;

  /**
   * The back button and title are found like any other child, so the layout must contain
   * btn_navbar_back and tv_navbar_title somewhere below the root.
   */
  @NonNull
  public final ImageButton btnNavbarBack;

  @NonNull
  public final ConstraintLayout clMissionCentreHead;

  @NonNull
  public final ShapeLinearLayout layoutMissionCentreSignInRoot;

  /**
   * This and rlvMissionCentreSignIn are two separate RecyclerView instances looked up by different
   * ids.
   */
  @NonNull
  public final RecyclerView rlvMissionCentreContent;

  @NonNull
  public final RecyclerView rlvMissionCentreSignIn;

  @NonNull
  public final NestedScrollView scrollMissionCentre;

  /**
   * Coin count, day count and nickname are plain TextViews; nothing here sets their text.
   */
  @NonNull
  public final TextView tvMissionCentreCoinCount;

  @NonNull
  public final TextView tvMissionCentreDays;

  @NonNull
  public final TextView tvMissionCentreNickname;

  @NonNull
  public final TextView tvNavbarTitle;

  /**
   * The parameter order must match the argument order in bind; two RecyclerViews and four
   * TextViews share types, so a swapped argument still compiles but binds the wrong view.
   */
  private ActivityMissionCentreBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarImageView avatarMissionCentre, @NonNull ShapeImageView bgMissionCentreHead,
      @NonNull ShapeTextView btnMissionCentreExchange,
      @NonNull ShapeTextView btnMissionCentreSignIn, @NonNull ImageButton btnNavbarBack,
      @NonNull ConstraintLayout clMissionCentreHead,
      @NonNull ShapeLinearLayout layoutMissionCentreSignInRoot,
      @NonNull RecyclerView rlvMissionCentreContent, @NonNull RecyclerView rlvMissionCentreSignIn,
      @NonNull NestedScrollView scrollMissionCentre, @NonNull TextView tvMissionCentreCoinCount,
      @NonNull TextView tvMissionCentreDays, @NonNull TextView tvMissionCentreNickname,
      @NonNull TextView tvNavbarTitle) {
    this.rootView = rootView;
    this.avatarMissionCentre = avatarMissionCentre;
    this.bgMissionCentreHead = bgMissionCentreHead;
    this.btnMissionCentreExchange = btnMissionCentreExchange;
    this.btnMissionCentreSignIn = btnMissionCentreSignIn;
    this.btnNavbarBack = btnNavbarBack;
    this.clMissionCentreHead = clMissionCentreHead;
    this.layoutMissionCentreSignInRoot = layoutMissionCentreSignInRoot;
    this.rlvMissionCentreContent = rlvMissionCentreContent;
    this.rlvMissionCentreSignIn = rlvMissionCentreSignIn;
    this.scrollMissionCentre = scrollMissionCentre;
    this.tvMissionCentreCoinCount = tvMissionCentreCoinCount;
    this.tvMissionCentreDays = tvMissionCentreDays;
    this.tvMissionCentreNickname = tvMissionCentreNickname;
    this.tvNavbarTitle = tvNavbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMissionCentreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMissionCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches manually, so parent only supplies layout params to
    // the root; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_mission_centre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMissionCentreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.avatar_mission_centre;
      // findChildViewById walks the children of rootView and their descendants, so views nested
      // inside the header ConstraintLayout or the scroll view are still found.
      AvatarImageView avatarMissionCentre = ViewBindings.findChildViewById(rootView, id);
      if (avatarMissionCentre == null) {
        break missingId;
      }

      id = R.id.bg_mission_centre_head;
      ShapeImageView bgMissionCentreHead = ViewBindings.findChildViewById(rootView, id);
      if (bgMissionCentreHead == null) {
        break missingId;
      }

      id = R.id.btn_mission_centre_exchange;
      ShapeTextView btnMissionCentreExchange = ViewBindings.findChildViewById(rootView, id);
      if (btnMissionCentreExchange == null) {
        break missingId;
      }

      id = R.id.btn_mission_centre_sign_in;
      ShapeTextView btnMissionCentreSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnMissionCentreSignIn == null) {
        break missingId;
      }

      // The back button is checked fifth; if it and any later view are missing, the error names
      // btn_navbar_back.
      id = R.id.btn_navbar_back;
      ImageButton btnNavbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnNavbarBack == null) {
        break missingId;
      }

      id = R.id.cl_mission_centre_head;
      ConstraintLayout clMissionCentreHead = ViewBindings.findChildViewById(rootView, id);
      if (clMissionCentreHead == null) {
        break missingId;
      }

      id = R.id.layout_mission_centre_sign_in_root;
      ShapeLinearLayout layoutMissionCentreSignInRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutMissionCentreSignInRoot == null) {
        break missingId;
      }

      id = R.id.rlv_mission_centre_content;
      RecyclerView rlvMissionCentreContent = ViewBindings.findChildViewById(rootView, id);
      if (rlvMissionCentreContent == null) {
        break missingId;
      }

      id = R.id.rlv_mission_centre_sign_in;
      RecyclerView rlvMissionCentreSignIn = ViewBindings.findChildViewById(rootView, id);
      if (rlvMissionCentreSignIn == null) {
        break missingId;
      }

      id = R.id.scroll_mission_centre;
      NestedScrollView scrollMissionCentre = ViewBindings.findChildViewById(rootView, id);
      if (scrollMissionCentre == null) {
        break missingId;
      }

      id = R.id.tv_mission_centre_coin_count;
      TextView tvMissionCentreCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMissionCentreCoinCount == null) {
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

      id = R.id.tv_navbar_title;
      TextView tvNavbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNavbarTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor order exactly; the cast fails with ClassCastException if
      // the layout's root element is not a RelativeLayout.
      return new ActivityMissionCentreBinding((RelativeLayout) rootView, avatarMissionCentre,
          bgMissionCentreHead, btnMissionCentreExchange, btnMissionCentreSignIn, btnNavbarBack,
          clMissionCentreHead, layoutMissionCentreSignInRoot, rlvMissionCentreContent,
          rlvMissionCentreSignIn, scrollMissionCentre, tvMissionCentreCoinCount, tvMissionCentreDays,
          tvMissionCentreNickname, tvNavbarTitle);
    }
    // Only one id is reported per failure. With both the coin count and nickname views absent, the
    // message names tv_mission_centre_coin_count because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
