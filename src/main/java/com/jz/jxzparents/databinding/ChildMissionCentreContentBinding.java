/*
 * Binds the mission-centre layout's eight child views (a ShapeTextView, two images, a plain View,
 * a RecyclerView and three text views) to final fields under a ConstraintLayout root. inflate
 * builds the tree and delegates to bind, which checks each ID in turn. It constructs the binding
 * only when all eight are present and otherwise throws, naming the first absent one. Callers then
 * use the fields directly, and the object does no further lookups or state changes.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.jz.jxzparents.R;

public final class ChildMissionCentreContentBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed ConstraintLayout because bind casts the root to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnChildMissionCentreContentNext;

  @NonNull
  public final ImageView iconChildMissionCentreContentCoin;

  @NonNull
  public final ImageView ivChildMissionCentreContent;

  /**
   * Declared as a plain View, so any view type with this ID passes the lookup and only View
   * methods are available on it.
   */
  @NonNull
  public final View lineChildMissionCentreContent;

  /**
   * Only the view reference is held; this class attaches no adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView rlvChildMissionCentreContent;

  @NonNull
  public final TextView tvChildMissionCentreContentCoin;

  @NonNull
  public final TextView tvChildMissionCentreContentDesc;

  @NonNull
  public final TextView tvChildMissionCentreContentTitle;

  /**
   * Reached only from bind with all eight views already found, so every field is non-null for the
   * binding's lifetime.
   */
  private ChildMissionCentreContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView btnChildMissionCentreContentNext,
      @NonNull ImageView iconChildMissionCentreContentCoin,
      @NonNull ImageView ivChildMissionCentreContent, @NonNull View lineChildMissionCentreContent,
      @NonNull RecyclerView rlvChildMissionCentreContent,
      @NonNull TextView tvChildMissionCentreContentCoin,
      @NonNull TextView tvChildMissionCentreContentDesc,
      @NonNull TextView tvChildMissionCentreContentTitle) {
    this.rootView = rootView;
    this.btnChildMissionCentreContentNext = btnChildMissionCentreContentNext;
    this.iconChildMissionCentreContentCoin = iconChildMissionCentreContentCoin;
    this.ivChildMissionCentreContent = ivChildMissionCentreContent;
    this.lineChildMissionCentreContent = lineChildMissionCentreContent;
    this.rlvChildMissionCentreContent = rlvChildMissionCentreContent;
    this.tvChildMissionCentreContentCoin = tvChildMissionCentreContentCoin;
    this.tvChildMissionCentreContentDesc = tvChildMissionCentreContentDesc;
    this.tvChildMissionCentreContentTitle = tvChildMissionCentreContentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static ChildMissionCentreContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildMissionCentreContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so that the addView below is the single attach point, while parent
    // still lends its layout params; with attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.child_mission_centre_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildMissionCentreContentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Lookups run in field order, and the first null breaks here with id left on that view's ID;
    // e.g. a layout lacking the RecyclerView fails at the fifth check even if the three text views
    // exist.
    missingId: {
      id = R.id.btn_child_mission_centre_content_next;
      ShapeTextView btnChildMissionCentreContentNext = ViewBindings.findChildViewById(rootView, id);
      if (btnChildMissionCentreContentNext == null) {
        break missingId;
      }

      id = R.id.icon_child_mission_centre_content_coin;
      ImageView iconChildMissionCentreContentCoin = ViewBindings.findChildViewById(rootView, id);
      if (iconChildMissionCentreContentCoin == null) {
        break missingId;
      }

      id = R.id.iv_child_mission_centre_content;
      ImageView ivChildMissionCentreContent = ViewBindings.findChildViewById(rootView, id);
      if (ivChildMissionCentreContent == null) {
        break missingId;
      }

      id = R.id.line_child_mission_centre_content;
      // The generic lookup infers View here, so no class mismatch can fail this step; for the
      // typed lookups around it, a view of the wrong class throws ClassCastException at the
      // assignment.
      View lineChildMissionCentreContent = ViewBindings.findChildViewById(rootView, id);
      if (lineChildMissionCentreContent == null) {
        break missingId;
      }

      id = R.id.rlv_child_mission_centre_content;
      RecyclerView rlvChildMissionCentreContent = ViewBindings.findChildViewById(rootView, id);
      if (rlvChildMissionCentreContent == null) {
        break missingId;
      }

      id = R.id.tv_child_mission_centre_content_coin;
      TextView tvChildMissionCentreContentCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvChildMissionCentreContentCoin == null) {
        break missingId;
      }

      id = R.id.tv_child_mission_centre_content_desc;
      TextView tvChildMissionCentreContentDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvChildMissionCentreContentDesc == null) {
        break missingId;
      }

      id = R.id.tv_child_mission_centre_content_title;
      TextView tvChildMissionCentreContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChildMissionCentreContentTitle == null) {
        break missingId;
      }

      return new ChildMissionCentreContentBinding((ConstraintLayout) rootView,
          btnChildMissionCentreContentNext, iconChildMissionCentreContentCoin,
          ivChildMissionCentreContent, lineChildMissionCentreContent, rlvChildMissionCentreContent,
          tvChildMissionCentreContentCoin, tvChildMissionCentreContentDesc,
          tvChildMissionCentreContentTitle);
    }
    // Converts the int ID back to its resource name so the exception message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
