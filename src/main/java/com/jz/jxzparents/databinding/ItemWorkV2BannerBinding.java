/*
 * Inflates or wraps a banner item layout and hands out its avatar, two images, description
 * container, user-info block and three text views as typed fields. Every inflate path goes through
 * bind, which looks up the required children in a fixed order. It stops at the first one missing
 * and throws with that id's resource name. The root has to be a ConstraintLayout: it is returned
 * by getRoot and is also stored as clItemWorkV2BannerRoot.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.AvatarImageView;

public final class ItemWorkV2BannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarImageView avatarItemWorkV2Banner;

  @NonNull
  public final ImageView bgItemWorkV2BannerWork;

  /**
   * Same object as rootView; bind takes it from the cast root instead of finding it by id.
   */
  @NonNull
  public final ConstraintLayout clItemWorkV2BannerRoot;

  @NonNull
  public final ImageView ivItemWorkV2BannerWork;

  @NonNull
  public final LinearLayout layoutItemWorkV2BannerDesc;

  @NonNull
  public final ConstraintLayout llItemWorkV2BannerUserInfo;

  @NonNull
  public final TextView tvItemWorkV2BannerDate;

  @NonNull
  public final TextView tvItemWorkV2BannerName;

  @NonNull
  public final TextView tvItemWorkV2BannerTitle;

  /**
   * Reached only from bind, after each looked-up view has passed its null check, so every field
   * here is non-null.
   */
  private ItemWorkV2BannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarImageView avatarItemWorkV2Banner, @NonNull ImageView bgItemWorkV2BannerWork,
      @NonNull ConstraintLayout clItemWorkV2BannerRoot, @NonNull ImageView ivItemWorkV2BannerWork,
      @NonNull LinearLayout layoutItemWorkV2BannerDesc,
      @NonNull ConstraintLayout llItemWorkV2BannerUserInfo,
      @NonNull TextView tvItemWorkV2BannerDate, @NonNull TextView tvItemWorkV2BannerName,
      @NonNull TextView tvItemWorkV2BannerTitle) {
    this.rootView = rootView;
    this.avatarItemWorkV2Banner = avatarItemWorkV2Banner;
    this.bgItemWorkV2BannerWork = bgItemWorkV2BannerWork;
    this.clItemWorkV2BannerRoot = clItemWorkV2BannerRoot;
    this.ivItemWorkV2BannerWork = ivItemWorkV2BannerWork;
    this.layoutItemWorkV2BannerDesc = layoutItemWorkV2BannerDesc;
    this.llItemWorkV2BannerUserInfo = llItemWorkV2BannerUserInfo;
    this.tvItemWorkV2BannerDate = tvItemWorkV2BannerDate;
    this.tvItemWorkV2BannerName = tvItemWorkV2BannerName;
    this.tvItemWorkV2BannerTitle = tvItemWorkV2BannerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkV2BannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkV2BannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent is passed only for layout params, and addView attaches
    // afterwards, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_work_v2_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkV2BannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are missing, the error names the
      // earliest one, here the avatar.
      id = R.id.avatar_item_work_v2_banner;
      AvatarImageView avatarItemWorkV2Banner = ViewBindings.findChildViewById(rootView, id);
      if (avatarItemWorkV2Banner == null) {
        break missingId;
      }

      id = R.id.bg_item_work_v2_banner_work;
      ImageView bgItemWorkV2BannerWork = ViewBindings.findChildViewById(rootView, id);
      if (bgItemWorkV2BannerWork == null) {
        break missingId;
      }

      // No lookup, so this step can't leave the block; a root that is not a ConstraintLayout
      // throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout clItemWorkV2BannerRoot = (ConstraintLayout) rootView;

      id = R.id.iv_item_work_v2_banner_work;
      ImageView ivItemWorkV2BannerWork = ViewBindings.findChildViewById(rootView, id);
      if (ivItemWorkV2BannerWork == null) {
        break missingId;
      }

      id = R.id.layout_item_work_v2_banner_desc;
      LinearLayout layoutItemWorkV2BannerDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemWorkV2BannerDesc == null) {
        break missingId;
      }

      id = R.id.ll_item_work_v2_banner_user_info;
      // The result is assigned to a ConstraintLayout variable, so a view with this id of another
      // type fails with ClassCastException rather than being reported as missing.
      ConstraintLayout llItemWorkV2BannerUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llItemWorkV2BannerUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_item_work_v2_banner_date;
      TextView tvItemWorkV2BannerDate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWorkV2BannerDate == null) {
        break missingId;
      }

      id = R.id.tv_item_work_v2_banner_name;
      TextView tvItemWorkV2BannerName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWorkV2BannerName == null) {
        break missingId;
      }

      id = R.id.tv_item_work_v2_banner_title;
      TextView tvItemWorkV2BannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWorkV2BannerTitle == null) {
        break missingId;
      }

      return new ItemWorkV2BannerBinding((ConstraintLayout) rootView, avatarItemWorkV2Banner,
          bgItemWorkV2BannerWork, clItemWorkV2BannerRoot, ivItemWorkV2BannerWork,
          layoutItemWorkV2BannerDesc, llItemWorkV2BannerUserInfo, tvItemWorkV2BannerDate,
          tvItemWorkV2BannerName, tvItemWorkV2BannerTitle);
    }
    // If the avatar and both images are present but the description container is not, id is
    // R.id.layout_item_work_v2_banner_desc when the block is left, and getResourceName expands it
    // to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
