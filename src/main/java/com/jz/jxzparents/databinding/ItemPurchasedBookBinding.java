/*
 * Holds typed references to the root ConstraintLayout and six child views of the
 * item_purchased_book layout, so callers reach the logo, purchased label, content, study-plan
 * entry, progress and title views without further lookups. Both inflate overloads funnel into
 * bind, which resolves every child by id in a fixed order and creates the holder only when all six
 * are found. The fields are final and assigned once in the private constructor, so an instance
 * never changes which views it points at.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.BookImageView;

public final class ItemPurchasedBookBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BookImageView ivItemLogo;

  @NonNull
  public final ShapeTextView labelItemPurchased;

  @NonNull
  public final TextView tvItemContent;

  @NonNull
  public final TextView tvItemEnterStudyPlan;

  @NonNull
  public final TextView tvItemProgress;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * Only bind calls this, and it passes values only after checking each one for null, which is
   * what makes the NonNull markers on every field hold.
   */
  private ItemPurchasedBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull BookImageView ivItemLogo, @NonNull ShapeTextView labelItemPurchased,
      @NonNull TextView tvItemContent, @NonNull TextView tvItemEnterStudyPlan,
      @NonNull TextView tvItemProgress, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.ivItemLogo = ivItemLogo;
    this.labelItemPurchased = labelItemPurchased;
    this.tvItemContent = tvItemContent;
    this.tvItemEnterStudyPlan = tvItemEnterStudyPlan;
    this.tvItemProgress = tvItemProgress;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchasedBookBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and is not attached
    // anywhere; the caller must add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchasedBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that container without
    // attaching; attachment then happens only when attachToParent is true, and in that case parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_purchased_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchasedBookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_item_logo;
      // Lookups run in the same order as the fields, so when several views are absent the error
      // always names the earliest one in this sequence.
      BookImageView ivItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLogo == null) {
        break missingId;
      }

      id = R.id.label_item_purchased;
      ShapeTextView labelItemPurchased = ViewBindings.findChildViewById(rootView, id);
      if (labelItemPurchased == null) {
        break missingId;
      }

      id = R.id.tv_item_content;
      TextView tvItemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemContent == null) {
        break missingId;
      }

      id = R.id.tv_item_enter_study_plan;
      TextView tvItemEnterStudyPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEnterStudyPlan == null) {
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

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException rather than the missing-view error.
      return new ItemPurchasedBookBinding((ConstraintLayout) rootView, ivItemLogo,
          labelItemPurchased, tvItemContent, tvItemEnterStudyPlan, tvItemProgress, tvItemTitle);
    }
    // For example, if all views but the title exist, id still holds R.id.tv_item_title, so the
    // message ends with the package name followed by ":id/tv_item_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
