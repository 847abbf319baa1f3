/*
 * Binds the item_review_submit_work layout: a ShapeConstraintLayout root with a ScaleRatingBar, a
 * cover ShapeImageView and three TextViews for link, time and title. Either inflate overload
 * creates the view tree and calls bind, which finds the five children in order and builds the
 * holder only if all are present. The view references are final and set once, so later code reads
 * the same views for the holder's whole life.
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
import com.hjq.shape.view.ShapeImageView;
import com.jz.jxzparents.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class ItemReviewSubmitWorkBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * The rating bar comes from the com.willy.ratingbar library, so the layout must declare that
   * exact class under this id for the typed lookup to match.
   */
  @NonNull
  public final ScaleRatingBar itemRatingbarReviewScore;

  @NonNull
  public final ShapeImageView itemReviewWorkCover;

  @NonNull
  public final TextView itemReviewWorkLink;

  @NonNull
  public final TextView itemReviewWorkTime;

  @NonNull
  public final TextView itemReviewWorkTitle;

  /**
   * Private; bind is its only caller and passes views it has already checked for null.
   */
  private ItemReviewSubmitWorkBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ScaleRatingBar itemRatingbarReviewScore,
      @NonNull ShapeImageView itemReviewWorkCover, @NonNull TextView itemReviewWorkLink,
      @NonNull TextView itemReviewWorkTime, @NonNull TextView itemReviewWorkTitle) {
    this.rootView = rootView;
    this.itemRatingbarReviewScore = itemRatingbarReviewScore;
    this.itemReviewWorkCover = itemReviewWorkCover;
    this.itemReviewWorkLink = itemReviewWorkLink;
    this.itemReviewWorkTime = itemReviewWorkTime;
    this.itemReviewWorkTitle = itemReviewWorkTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewSubmitWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewSubmitWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachment is left off; attaching happens only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_review_submit_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewSubmitWorkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The rating bar is resolved first, so it is the id reported whenever it is absent, whatever
      // else is missing.
      id = R.id.item_ratingbar_review_score;
      ScaleRatingBar itemRatingbarReviewScore = ViewBindings.findChildViewById(rootView, id);
      if (itemRatingbarReviewScore == null) {
        break missingId;
      }

      id = R.id.item_review_work_cover;
      ShapeImageView itemReviewWorkCover = ViewBindings.findChildViewById(rootView, id);
      if (itemReviewWorkCover == null) {
        break missingId;
      }

      id = R.id.item_review_work_link;
      TextView itemReviewWorkLink = ViewBindings.findChildViewById(rootView, id);
      if (itemReviewWorkLink == null) {
        break missingId;
      }

      id = R.id.item_review_work_time;
      TextView itemReviewWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (itemReviewWorkTime == null) {
        break missingId;
      }

      id = R.id.item_review_work_title;
      TextView itemReviewWorkTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemReviewWorkTitle == null) {
        break missingId;
      }

      // Reaching here means all five lookups succeeded; the cast still requires a
      // ShapeConstraintLayout root, or ClassCastException is thrown.
      return new ItemReviewSubmitWorkBinding((ShapeConstraintLayout) rootView,
          itemRatingbarReviewScore, itemReviewWorkCover, itemReviewWorkLink, itemReviewWorkTime,
          itemReviewWorkTitle);
    }
    // For example, if only the link view is missing, the loop of checks stops at
    // item_review_work_link and the message ends with ":id/item_review_work_link".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
