/*
 * Binds the item_mine_plan layout, whose root is a ConstraintLayout, to five typed child
 * references: an image, a Space and three TextViews. Either inflate overload creates the tree from
 * that layout and delegates to bind. bind resolves each child once and fails fast if any is
 * absent, so a built instance holds a non-null reference in every field.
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

import com.jz.jxzparents.R;

public final class ItemMinePlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemMinePlan;

  @NonNull
  public final Space spaceItemMinePlanDescribe;

  @NonNull
  public final TextView tvItemMinePlanDescribe;

  @NonNull
  public final TextView tvItemMinePlanDescribe2;

  @NonNull
  public final TextView tvItemMinePlanTitle;

  private ItemMinePlanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivItemMinePlan,
      @NonNull Space spaceItemMinePlanDescribe, @NonNull TextView tvItemMinePlanDescribe,
      @NonNull TextView tvItemMinePlanDescribe2, @NonNull TextView tvItemMinePlanTitle) {
    this.rootView = rootView;
    this.ivItemMinePlan = ivItemMinePlan;
    this.spaceItemMinePlanDescribe = spaceItemMinePlanDescribe;
    this.tvItemMinePlanDescribe = tvItemMinePlanDescribe;
    this.tvItemMinePlanDescribe2 = tvItemMinePlanDescribe2;
    this.tvItemMinePlanTitle = tvItemMinePlanTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMinePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root's own layout_ attributes are
    // not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, and
    // bind needs that root. addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.item_mine_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMinePlanBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Each lookup stores its ID in id before searching, so the failure path below can name the
    // view that was not found. The Space is checked like any other view and must exist too.
    missingId: {
      id = R.id.iv_item_mine_plan;
      ImageView ivItemMinePlan = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMinePlan == null) {
        break missingId;
      }

      id = R.id.space_item_mine_plan_describe;
      Space spaceItemMinePlanDescribe = ViewBindings.findChildViewById(rootView, id);
      if (spaceItemMinePlanDescribe == null) {
        break missingId;
      }

      id = R.id.tv_item_mine_plan_describe;
      TextView tvItemMinePlanDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMinePlanDescribe == null) {
        break missingId;
      }

      id = R.id.tv_item_mine_plan_describe2;
      TextView tvItemMinePlanDescribe2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMinePlanDescribe2 == null) {
        break missingId;
      }

      id = R.id.tv_item_mine_plan_title;
      TextView tvItemMinePlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMinePlanTitle == null) {
        break missingId;
      }

      return new ItemMinePlanBinding((ConstraintLayout) rootView, ivItemMinePlan,
          spaceItemMinePlanDescribe, tvItemMinePlanDescribe, tvItemMinePlanDescribe2,
          tvItemMinePlanTitle);
    }
    // getResourceName turns the numeric ID into its resource name for the message. The failure is
    // raised as a NullPointerException rather than returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
