/*
 * Wraps the views of the R.layout.item_mission_centre_sign_in layout, whose root is a
 * LinearLayout, so callers reach them through typed final fields instead of repeated lookups. The
 * two inflate overloads build the view tree and hand its root to bind. bind looks up each required
 * child by ID and only then constructs the holder through the private constructor. A binding
 * therefore exists only when all three children were found; otherwise bind throws before any
 * object is made.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.jz.jxzparents.R;

public final class ItemMissionCentreSignInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout sllItemMissionCentreSignInRoot;

  @NonNull
  public final TextView tvItemMissionCentreSignInCount;

  @NonNull
  public final TextView tvItemMissionCentreSignInStatus;

  private ItemMissionCentreSignInBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout sllItemMissionCentreSignInRoot,
      @NonNull TextView tvItemMissionCentreSignInCount,
      @NonNull TextView tvItemMissionCentreSignInStatus) {
    this.rootView = rootView;
    this.sllItemMissionCentreSignInRoot = sllItemMissionCentreSignInRoot;
    this.tvItemMissionCentreSignInCount = tvItemMissionCentreSignInCount;
    this.tvItemMissionCentreSignInStatus = tvItemMissionCentreSignInStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMissionCentreSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMissionCentreSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false so it returns the layout's own root rather than the
    // parent; a given parent only supplies layout params. Attaching is done by hand below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_mission_centre_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMissionCentreSignInBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.sll_item_mission_centre_sign_in_root;
      ShapeLinearLayout sllItemMissionCentreSignInRoot = ViewBindings.findChildViewById(rootView, id);
      if (sllItemMissionCentreSignInRoot == null) {
        break missingId;
      }

      id = R.id.tv_item_mission_centre_sign_in_count;
      TextView tvItemMissionCentreSignInCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMissionCentreSignInCount == null) {
        break missingId;
      }

      id = R.id.tv_item_mission_centre_sign_in_status;
      TextView tvItemMissionCentreSignInStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMissionCentreSignInStatus == null) {
        break missingId;
      }

      return new ItemMissionCentreSignInBinding((LinearLayout) rootView,
          sllItemMissionCentreSignInRoot, tvItemMissionCentreSignInCount,
          tvItemMissionCentreSignInStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
