/*
 * Binds the item_mission_centre_share layout: a ConstraintLayout root with a ShapeTextView and two
 * ImageViews found by id. A fourth field, clItemMissionCentreShareRoot, refers to the root itself.
 * inflate creates the tree and passes it to bind. bind checks the button, cover and QR image in
 * that order and throws a NullPointerException naming the first one absent.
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

import com.hjq.shape.view.ShapeTextView;
import com.jz.jxzparents.R;

public final class ItemMissionCentreShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnItemMissionCentreShare;

  /**
   * This field and getRoot return the same object, so changes made through either one affect the
   * same view.
   */
  @NonNull
  public final ConstraintLayout clItemMissionCentreShareRoot;

  @NonNull
  public final ImageView coverItemMissionCentreShare;

  @NonNull
  public final ImageView qrcodeItemMissionCentreShare;

  private ItemMissionCentreShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView btnItemMissionCentreShare,
      @NonNull ConstraintLayout clItemMissionCentreShareRoot,
      @NonNull ImageView coverItemMissionCentreShare,
      @NonNull ImageView qrcodeItemMissionCentreShare) {
    this.rootView = rootView;
    this.btnItemMissionCentreShare = btnItemMissionCentreShare;
    this.clItemMissionCentreShareRoot = clItemMissionCentreShareRoot;
    this.coverItemMissionCentreShare = coverItemMissionCentreShare;
    this.qrcodeItemMissionCentreShare = qrcodeItemMissionCentreShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMissionCentreShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMissionCentreShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mission_centre_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMissionCentreShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search so that, after a break, the code after the block reports the
      // view that was not found.
      id = R.id.btn_item_mission_centre_share;
      ShapeTextView btnItemMissionCentreShare = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnItemMissionCentreShare == null) {
        break missingId;
      }

      // The root layout itself carries this id
      ConstraintLayout clItemMissionCentreShareRoot = (ConstraintLayout) rootView;

      // The root is used directly because findChildViewById searches only the root's children and
      // would not find an id carried by the root itself; that is also why there is no null check
      // for it.
      id = R.id.cover_item_mission_centre_share;
      ImageView coverItemMissionCentreShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coverItemMissionCentreShare == null) {
        break missingId;
      }

      id = R.id.qrcode_item_mission_centre_share;
      ImageView qrcodeItemMissionCentreShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (qrcodeItemMissionCentreShare == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout twice, once for the field and once for rootView, and
      // either cast fails the same way if the top element is another type.
      return new ItemMissionCentreShareBinding((ConstraintLayout) rootView,
          btnItemMissionCentreShare, clItemMissionCentreShareRoot, coverItemMissionCentreShare,
          qrcodeItemMissionCentreShare);
    }
    // Reached only through a break; the message carries the "package:type/entry" name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
