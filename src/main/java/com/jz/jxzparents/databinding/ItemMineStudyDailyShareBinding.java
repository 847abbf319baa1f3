/*
 * Binds the item_mine_study_daily_share layout: a ConstraintLayout root holding eight required
 * children, kept in public final fields. These are two image views, a Space, three TextViews and
 * two plain Views. inflate builds the view tree, and bind resolves the children by id in a fixed
 * order. bind stops at the first absent child with a NullPointerException that names it, so a
 * returned binding never has a null field. getRoot returns the same root that bind received.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeImageView;
import com.jz.jxzparents.R;

public final class ItemMineStudyDailyShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeImageView ivItemMineStudyDailySharePoint;

  @NonNull
  public final ImageView ivItemMineStudyDailyShareState;

  /**
   * This Space is the androidx.legacy widget class, so the view with this id must be an instance
   * of that class or the cast in bind fails.
   */
  @NonNull
  public final Space spaceItemMineStudyDailyShareDescribe;

  @NonNull
  public final TextView tvItemMineStudyDailyShareBookDescribe;

  @NonNull
  public final TextView tvItemMineStudyDailyShareBookName;

  @NonNull
  public final TextView tvItemMineStudyDailyShareTime;

  /**
   * The two line fields are typed as plain View, and bind stores the found views without a cast,
   * so any view type carrying these ids is accepted.
   */
  @NonNull
  public final View vItemMineStudyDailyShareLine;

  @NonNull
  public final View vItemMineStudyDailyShareLineTop;

  private ItemMineStudyDailyShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeImageView ivItemMineStudyDailySharePoint,
      @NonNull ImageView ivItemMineStudyDailyShareState,
      @NonNull Space spaceItemMineStudyDailyShareDescribe,
      @NonNull TextView tvItemMineStudyDailyShareBookDescribe,
      @NonNull TextView tvItemMineStudyDailyShareBookName,
      @NonNull TextView tvItemMineStudyDailyShareTime, @NonNull View vItemMineStudyDailyShareLine,
      @NonNull View vItemMineStudyDailyShareLineTop) {
    this.rootView = rootView;
    this.ivItemMineStudyDailySharePoint = ivItemMineStudyDailySharePoint;
    this.ivItemMineStudyDailyShareState = ivItemMineStudyDailyShareState;
    this.spaceItemMineStudyDailyShareDescribe = spaceItemMineStudyDailyShareDescribe;
    this.tvItemMineStudyDailyShareBookDescribe = tvItemMineStudyDailyShareBookDescribe;
    this.tvItemMineStudyDailyShareBookName = tvItemMineStudyDailyShareBookName;
    this.tvItemMineStudyDailyShareTime = tvItemMineStudyDailyShareTime;
    this.vItemMineStudyDailyShareLine = vItemMineStudyDailyShareLine;
    this.vItemMineStudyDailyShareLineTop = vItemMineStudyDailyShareLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineStudyDailyShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineStudyDailyShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the view is added with addView
    // below, and only when attachToParent is true, so a null parent is fine only when not
    // attaching.
    View root = inflater.inflate(R.layout.item_mine_study_daily_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineStudyDailyShareBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the view being looked up, so after a break it still holds
    // the id of the view that was not found.
    missingId: {
      // Lookups run in this order: point, state, space, book describe, book name, time, line, top
      // line. When several views are absent, only the earliest in this order is reported.
      id = R.id.iv_item_mine_study_daily_share_point;
      ShapeImageView ivItemMineStudyDailySharePoint = (ShapeImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivItemMineStudyDailySharePoint == null) {
        break missingId;
      }

      id = R.id.iv_item_mine_study_daily_share_state;
      ImageView ivItemMineStudyDailyShareState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivItemMineStudyDailyShareState == null) {
        break missingId;
      }

      id = R.id.space_item_mine_study_daily_share_describe;
      Space spaceItemMineStudyDailyShareDescribe = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spaceItemMineStudyDailyShareDescribe == null) {
        break missingId;
      }

      id = R.id.tv_item_mine_study_daily_share_book_describe;
      TextView tvItemMineStudyDailyShareBookDescribe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemMineStudyDailyShareBookDescribe == null) {
        break missingId;
      }

      id = R.id.tv_item_mine_study_daily_share_book_name;
      TextView tvItemMineStudyDailyShareBookName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemMineStudyDailyShareBookName == null) {
        break missingId;
      }

      id = R.id.tv_item_mine_study_daily_share_time;
      TextView tvItemMineStudyDailyShareTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemMineStudyDailyShareTime == null) {
        break missingId;
      }

      id = R.id.v_item_mine_study_daily_share_line;
      View vItemMineStudyDailyShareLine = ViewBindings.findChildViewById(rootView, id);
      if (vItemMineStudyDailyShareLine == null) {
        break missingId;
      }

      id = R.id.v_item_mine_study_daily_share_line_top;
      View vItemMineStudyDailyShareLineTop = ViewBindings.findChildViewById(rootView, id);
      if (vItemMineStudyDailyShareLineTop == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other top element makes this cast throw
      // ClassCastException.
      return new ItemMineStudyDailyShareBinding((ConstraintLayout) rootView,
          ivItemMineStudyDailySharePoint, ivItemMineStudyDailyShareState,
          spaceItemMineStudyDailyShareDescribe, tvItemMineStudyDailyShareBookDescribe,
          tvItemMineStudyDailyShareBookName, tvItemMineStudyDailyShareTime,
          vItemMineStudyDailyShareLine, vItemMineStudyDailyShareLineTop);
    }
    // This point is reached only through a break; getResourceName turns the numeric id into its
    // "package:type/entry" name, so the message shows which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
