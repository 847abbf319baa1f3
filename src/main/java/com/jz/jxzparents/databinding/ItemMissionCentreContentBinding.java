/*
 * Binds the item_mission_centre_content layout: a ShapeLinearLayout root with a RecyclerView and
 * two TextViews. inflate builds the tree and passes it to bind. bind finds each child by id and
 * builds the binding only when all three exist. The first absent child produces a
 * NullPointerException that carries its resource name.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.jz.jxzparents.R;

public final class ItemMissionCentreContentBinding implements ViewBinding {
  /**
   * The root is a ShapeLinearLayout, so getRoot returns that type rather than a plain
   * LinearLayout.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RecyclerView rlvItemMissionCentreContent;

  @NonNull
  public final TextView tvItemMissionCentreContentCountdown;

  @NonNull
  public final TextView tvItemMissionCentreContentTitle;

  private ItemMissionCentreContentBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView rlvItemMissionCentreContent,
      @NonNull TextView tvItemMissionCentreContentCountdown,
      @NonNull TextView tvItemMissionCentreContentTitle) {
    this.rootView = rootView;
    this.rlvItemMissionCentreContent = rlvItemMissionCentreContent;
    this.tvItemMissionCentreContentCountdown = tvItemMissionCentreContentCountdown;
    this.tvItemMissionCentreContentTitle = tvItemMissionCentreContentTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMissionCentreContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMissionCentreContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView attaches the root only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mission_centre_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMissionCentreContentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so a break leaves the failing view's id for the message
    // after the block; the RecyclerView is checked first, then the countdown and title texts.
    missingId: {
      id = R.id.rlv_item_mission_centre_content;
      RecyclerView rlvItemMissionCentreContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rlvItemMissionCentreContent == null) {
        break missingId;
      }

      id = R.id.tv_item_mission_centre_content_countdown;
      TextView tvItemMissionCentreContentCountdown = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemMissionCentreContentCountdown == null) {
        break missingId;
      }

      id = R.id.tv_item_mission_centre_content_title;
      TextView tvItemMissionCentreContentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemMissionCentreContentTitle == null) {
        break missingId;
      }

      // If the layout's root is not a ShapeLinearLayout, this cast throws ClassCastException.
      return new ItemMissionCentreContentBinding((ShapeLinearLayout) rootView,
          rlvItemMissionCentreContent, tvItemMissionCentreContentCountdown,
          tvItemMissionCentreContentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
