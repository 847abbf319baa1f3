/*
 * Binds the item_mine_stamp_period layout: a ConstraintLayout root holding a ShapeImageView point,
 * a state image, a Space, three TextViews for a book name, a book description and a study time,
 * and two line views. The inflate overloads create the tree from the layout resource, optionally
 * attach it to a parent, and delegate to bind. bind resolves all eight children by ID in a fixed
 * order and returns a binding only if none is missing. The field and ID names follow the
 * item_mine_study_daily_share pattern rather than the layout's own name, so a search by layout
 * name will not find these IDs.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeImageView;
import com.jz.jxzparents.R;

public final class ItemMineStampPeriodBinding implements ViewBinding {
  /**
   * The root view the binding was built from; getRoot returns this exact instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeImageView ivItemMineStudyDailySharePoint;

  @NonNull
  public final ImageView ivItemMineStudyDailyShareState;

  @NonNull
  public final Space spaceItemMineStudyDailyShareDescribe;

  @NonNull
  public final TextView tvItemMineStudyDailyShareBookDescribe;

  @NonNull
  public final TextView tvItemMineStudyDailyShareBookName;

  @NonNull
  public final TextView tvItemMineStudyDailyShareStudyTime;

  @NonNull
  public final View vItemMineStudyDailyShareLine;

  @NonNull
  public final View vItemMineStudyDailyShareLineTop;

  private ItemMineStampPeriodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeImageView ivItemMineStudyDailySharePoint,
      @NonNull ImageView ivItemMineStudyDailyShareState,
      @NonNull Space spaceItemMineStudyDailyShareDescribe,
      @NonNull TextView tvItemMineStudyDailyShareBookDescribe,
      @NonNull TextView tvItemMineStudyDailyShareBookName,
      @NonNull TextView tvItemMineStudyDailyShareStudyTime,
      @NonNull View vItemMineStudyDailyShareLine, @NonNull View vItemMineStudyDailyShareLineTop) {
    this.rootView = rootView;
    this.ivItemMineStudyDailySharePoint = ivItemMineStudyDailySharePoint;
    this.ivItemMineStudyDailyShareState = ivItemMineStudyDailyShareState;
    this.spaceItemMineStudyDailyShareDescribe = spaceItemMineStudyDailyShareDescribe;
    this.tvItemMineStudyDailyShareBookDescribe = tvItemMineStudyDailyShareBookDescribe;
    this.tvItemMineStudyDailyShareBookName = tvItemMineStudyDailyShareBookName;
    this.tvItemMineStudyDailyShareStudyTime = tvItemMineStudyDailyShareStudyTime;
    this.vItemMineStudyDailyShareLine = vItemMineStudyDailyShareLine;
    this.vItemMineStudyDailyShareLineTop = vItemMineStudyDailyShareLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineStampPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the caller must add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineStampPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The result is the layout's root, not the parent, because attachToRoot is false here; bind
    // casts that root to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_mine_stamp_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineStampPeriodBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // id is updated before every lookup, so it matches the lookup that may fail. For example, if
    // only v_item_mine_study_daily_share_line_top is missing, seven lookups pass, the eighth
    // breaks out, and the message names that ID.
    missingId: {
      id = R.id.iv_item_mine_study_daily_share_point;
      ShapeImageView ivItemMineStudyDailySharePoint = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMineStudyDailySharePoint == null) {
        break missingId;
      }

      id = R.id.iv_item_mine_study_daily_share_state;
      ImageView ivItemMineStudyDailyShareState = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMineStudyDailyShareState == null) {
        break missingId;
      }

      id = R.id.space_item_mine_study_daily_share_describe;
      Space spaceItemMineStudyDailyShareDescribe = ViewBindings.findChildViewById(rootView, id);
      if (spaceItemMineStudyDailyShareDescribe == null) {
        break missingId;
      }

      id = R.id.tv_item_mine_study_daily_share_book_describe;
      TextView tvItemMineStudyDailyShareBookDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMineStudyDailyShareBookDescribe == null) {
        break missingId;
      }

      id = R.id.tv_item_mine_study_daily_share_book_name;
      TextView tvItemMineStudyDailyShareBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMineStudyDailyShareBookName == null) {
        break missingId;
      }

      id = R.id.tv_item_mine_study_daily_share_study_time;
      TextView tvItemMineStudyDailyShareStudyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMineStudyDailyShareStudyTime == null) {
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

      // All eight references are non-null at this point, and each field is final, so a binding
      // points at the same views for its whole life.
      return new ItemMineStampPeriodBinding((ConstraintLayout) rootView,
          ivItemMineStudyDailySharePoint, ivItemMineStudyDailyShareState,
          spaceItemMineStudyDailyShareDescribe, tvItemMineStudyDailyShareBookDescribe,
          tvItemMineStudyDailyShareBookName, tvItemMineStudyDailyShareStudyTime,
          vItemMineStudyDailyShareLine, vItemMineStudyDailyShareLineTop);
    }
    // A NullPointerException is thrown instead of returning null, so callers of bind and inflate
    // never receive a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
