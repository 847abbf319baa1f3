/*
 * Holds typed references to the nine views of an item_study_plan_home_body row: a
 * ShapeConstraintLayout root, an image, a BookImageView cover, two ShapeTextView labels and four
 * text views. inflate builds the tree under an optional parent and passes its root to bind. bind
 * checks eight child ids in a fixed sequence and returns a binding only when all are present;
 * otherwise it throws an exception naming the first one absent. The fields are final and set once
 * in the private constructor, so a binding never changes which views it refers to.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.BookImageView;

public final class ItemStudyPlanHomeBodyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ShapeConstraintLayout
   * so callers need no cast.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemStudyPlanHomeBody;

  @NonNull
  public final BookImageView ivItemStudyPlanHomeBodyCover;

  @NonNull
  public final ShapeTextView labelItemStudyPlanHomeBody;

  @NonNull
  public final ShapeTextView labelItemStudyPlanHomeBodyCover;

  @NonNull
  public final TextView tvItemStudyPlanHomeBodyStatus;

  @NonNull
  public final TextView tvItemStudyPlanHomeBodySubtitle;

  @NonNull
  public final TextView tvItemStudyPlanHomeBodyTerm;

  @NonNull
  public final TextView tvItemStudyPlanHomeBodyTitle;

  private ItemStudyPlanHomeBodyBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView ivItemStudyPlanHomeBody,
      @NonNull BookImageView ivItemStudyPlanHomeBodyCover,
      @NonNull ShapeTextView labelItemStudyPlanHomeBody,
      @NonNull ShapeTextView labelItemStudyPlanHomeBodyCover,
      @NonNull TextView tvItemStudyPlanHomeBodyStatus,
      @NonNull TextView tvItemStudyPlanHomeBodySubtitle,
      @NonNull TextView tvItemStudyPlanHomeBodyTerm,
      @NonNull TextView tvItemStudyPlanHomeBodyTitle) {
    this.rootView = rootView;
    this.ivItemStudyPlanHomeBody = ivItemStudyPlanHomeBody;
    this.ivItemStudyPlanHomeBodyCover = ivItemStudyPlanHomeBodyCover;
    this.labelItemStudyPlanHomeBody = labelItemStudyPlanHomeBody;
    this.labelItemStudyPlanHomeBodyCover = labelItemStudyPlanHomeBodyCover;
    this.tvItemStudyPlanHomeBodyStatus = tvItemStudyPlanHomeBodyStatus;
    this.tvItemStudyPlanHomeBodySubtitle = tvItemStudyPlanHomeBodySubtitle;
    this.tvItemStudyPlanHomeBodyTerm = tvItemStudyPlanHomeBodyTerm;
    this.tvItemStudyPlanHomeBodyTitle = tvItemStudyPlanHomeBodyTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyPlanHomeBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so layout params declared on the layout's root
    // element are not applied from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyPlanHomeBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true. If the inflater attached the view, it
    // would return the parent, not the layout's root. Adding the view afterwards means bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.item_study_plan_home_body, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so calling with attachToParent true and a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyPlanHomeBodyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step below reassigns id, then tests its lookup; a break skips the return and falls
    // through to the throw with that id. Example: if the cover view is absent, the first lookup
    // succeeds, id holds iv_item_study_plan_home_body_cover, and the message names that entry.
    missingId: {
      id = R.id.iv_item_study_plan_home_body;
      // findChildViewById searches the root's descendants and yields null when nothing has this
      // id. A match of the wrong class fails with ClassCastException at this assignment.
      ImageView ivItemStudyPlanHomeBody = ViewBindings.findChildViewById(rootView, id);
      if (ivItemStudyPlanHomeBody == null) {
        break missingId;
      }

      id = R.id.iv_item_study_plan_home_body_cover;
      BookImageView ivItemStudyPlanHomeBodyCover = ViewBindings.findChildViewById(rootView, id);
      if (ivItemStudyPlanHomeBodyCover == null) {
        break missingId;
      }

      id = R.id.label_item_study_plan_home_body;
      ShapeTextView labelItemStudyPlanHomeBody = ViewBindings.findChildViewById(rootView, id);
      if (labelItemStudyPlanHomeBody == null) {
        break missingId;
      }

      id = R.id.label_item_study_plan_home_body_cover;
      ShapeTextView labelItemStudyPlanHomeBodyCover = ViewBindings.findChildViewById(rootView, id);
      if (labelItemStudyPlanHomeBodyCover == null) {
        break missingId;
      }

      id = R.id.tv_item_study_plan_home_body_status;
      TextView tvItemStudyPlanHomeBodyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStudyPlanHomeBodyStatus == null) {
        break missingId;
      }

      id = R.id.tv_item_study_plan_home_body_subtitle;
      TextView tvItemStudyPlanHomeBodySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStudyPlanHomeBodySubtitle == null) {
        break missingId;
      }

      id = R.id.tv_item_study_plan_home_body_term;
      TextView tvItemStudyPlanHomeBodyTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStudyPlanHomeBodyTerm == null) {
        break missingId;
      }

      id = R.id.tv_item_study_plan_home_body_title;
      TextView tvItemStudyPlanHomeBodyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStudyPlanHomeBodyTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. The cast assumes the layout's top
      // element is a ShapeConstraintLayout.
      return new ItemStudyPlanHomeBodyBinding((ShapeConstraintLayout) rootView,
          ivItemStudyPlanHomeBody, ivItemStudyPlanHomeBodyCover, labelItemStudyPlanHomeBody,
          labelItemStudyPlanHomeBodyCover, tvItemStudyPlanHomeBodyStatus,
          tvItemStudyPlanHomeBodySubtitle, tvItemStudyPlanHomeBodyTerm,
          tvItemStudyPlanHomeBodyTitle);
    }
    // The message uses the resource name of the last id assigned, which is the first view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
