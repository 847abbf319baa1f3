/*
 * Binds the item_enter_study_plan layout, a ShapeConstraintLayout holding a BookImageView logo,
 * two shaped labels and three text views, to a holder of non-null fields. inflate delegates to
 * bind, which resolves each child by id under the root in a fixed order. It constructs the holder
 * only when all six are present; the first missing one ends the search with a NullPointerException
 * naming it.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.BookImageView;

public final class ItemEnterStudyPlanBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Declared as the project's BookImageView rather than ImageView, so the view under iv_item_logo
   * must be that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BookImageView ivItemLogo;

  @NonNull
  public final ShapeTextView labelItemPurchased;

  @NonNull
  public final ShapeTextView labelItemTag;

  @NonNull
  public final TextView tvItemContent;

  @NonNull
  public final TextView tvItemProgress;

  @NonNull
  public final TextView tvItemTitle;

  private ItemEnterStudyPlanBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull BookImageView ivItemLogo, @NonNull ShapeTextView labelItemPurchased,
      @NonNull ShapeTextView labelItemTag, @NonNull TextView tvItemContent,
      @NonNull TextView tvItemProgress, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.ivItemLogo = ivItemLogo;
    this.labelItemPurchased = labelItemPurchased;
    this.labelItemTag = labelItemTag;
    this.tvItemContent = tvItemContent;
    this.tvItemProgress = tvItemProgress;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterStudyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterStudyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root parent-typed LayoutParams;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_enter_study_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterStudyPlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it still names the child that was
      // not found.
      id = R.id.iv_item_logo;
      BookImageView ivItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLogo == null) {
        break missingId;
      }

      id = R.id.label_item_purchased;
      ShapeTextView labelItemPurchased = ViewBindings.findChildViewById(rootView, id);
      if (labelItemPurchased == null) {
        break missingId;
      }

      id = R.id.label_item_tag;
      ShapeTextView labelItemTag = ViewBindings.findChildViewById(rootView, id);
      if (labelItemTag == null) {
        break missingId;
      }

      id = R.id.tv_item_content;
      TextView tvItemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemContent == null) {
        break missingId;
      }

      id = R.id.tv_item_progress;
      TextView tvItemProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvItemProgress == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the view is a ShapeConstraintLayout.
      return new ItemEnterStudyPlanBinding((ShapeConstraintLayout) rootView, ivItemLogo,
          labelItemPurchased, labelItemTag, tvItemContent, tvItemProgress, tvItemTitle);
    }
    // For a missing tv_item_progress, the message reads Missing required view with ID: followed by
    // the package-qualified name ending in id/tv_item_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
