/*
 * Binds the item_study_plan_home_body_first row layout. It has the same image, cover, label and
 * text view ids as the plain study plan body row, plus a ShapeTextView button and the
 * iv_item_study_plan_replace_hint text view. Inflation and binding follow the same path: inflate
 * creates the tree, and bind looks up ten child ids in order. bind returns a binding only when
 * every id resolves; otherwise it throws on the first absent one.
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

public final class ItemStudyPlanHomeBodyFirstBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Checked first in bind, so if this view and a later one are both missing, the error names only
   * this one.
   */
  @NonNull
  public final ShapeTextView btnItemStudyPlanHomeBody;

  @NonNull
  public final ImageView ivItemStudyPlanHomeBody;

  @NonNull
  public final BookImageView ivItemStudyPlanHomeBodyCover;

  /**
   * Declared as a TextView, so the view under this id must be a TextView or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final TextView ivItemStudyPlanReplaceHint;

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

  /**
   * Called only from bind after every lookup succeeded, so no argument is null. The argument order
   * must match the positional order in bind's return statement.
   */
  private ItemStudyPlanHomeBodyFirstBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeTextView btnItemStudyPlanHomeBody,
      @NonNull ImageView ivItemStudyPlanHomeBody,
      @NonNull BookImageView ivItemStudyPlanHomeBodyCover,
      @NonNull TextView ivItemStudyPlanReplaceHint,
      @NonNull ShapeTextView labelItemStudyPlanHomeBody,
      @NonNull ShapeTextView labelItemStudyPlanHomeBodyCover,
      @NonNull TextView tvItemStudyPlanHomeBodyStatus,
      @NonNull TextView tvItemStudyPlanHomeBodySubtitle,
      @NonNull TextView tvItemStudyPlanHomeBodyTerm,
      @NonNull TextView tvItemStudyPlanHomeBodyTitle) {
    this.rootView = rootView;
    this.btnItemStudyPlanHomeBody = btnItemStudyPlanHomeBody;
    this.ivItemStudyPlanHomeBody = ivItemStudyPlanHomeBody;
    this.ivItemStudyPlanHomeBodyCover = ivItemStudyPlanHomeBodyCover;
    this.ivItemStudyPlanReplaceHint = ivItemStudyPlanReplaceHint;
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
  public static ItemStudyPlanHomeBodyFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is neither attached nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyPlanHomeBodyFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's root rather than the parent,
    // and bind can cast it.
    View root = inflater.inflate(R.layout.item_study_plan_home_body_first, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation and before binding; parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyPlanHomeBodyFirstBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labelled block lets every failed lookup share one throw path, with id carrying which
    // lookup failed.
    missingId: {
      id = R.id.btn_item_study_plan_home_body;
      // This lookup runs first; a null result ends the block at once, and the remaining nine ids
      // are not searched.
      ShapeTextView btnItemStudyPlanHomeBody = ViewBindings.findChildViewById(rootView, id);
      if (btnItemStudyPlanHomeBody == null) {
        break missingId;
      }

      id = R.id.iv_item_study_plan_home_body;
      ImageView ivItemStudyPlanHomeBody = ViewBindings.findChildViewById(rootView, id);
      if (ivItemStudyPlanHomeBody == null) {
        break missingId;
      }

      id = R.id.iv_item_study_plan_home_body_cover;
      BookImageView ivItemStudyPlanHomeBodyCover = ViewBindings.findChildViewById(rootView, id);
      if (ivItemStudyPlanHomeBodyCover == null) {
        break missingId;
      }

      // Searched as a TextView. A view of another class under this id would fail at this
      // assignment rather than at the null check.
      id = R.id.iv_item_study_plan_replace_hint;
      TextView ivItemStudyPlanReplaceHint = ViewBindings.findChildViewById(rootView, id);
      if (ivItemStudyPlanReplaceHint == null) {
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

      // Reached only after all ten checks pass. The root is cast to ShapeConstraintLayout, so a
      // different top element throws ClassCastException here.
      return new ItemStudyPlanHomeBodyFirstBinding((ShapeConstraintLayout) rootView,
          btnItemStudyPlanHomeBody, ivItemStudyPlanHomeBody, ivItemStudyPlanHomeBodyCover,
          ivItemStudyPlanReplaceHint, labelItemStudyPlanHomeBody, labelItemStudyPlanHomeBodyCover,
          tvItemStudyPlanHomeBodyStatus, tvItemStudyPlanHomeBodySubtitle, tvItemStudyPlanHomeBodyTerm,
          tvItemStudyPlanHomeBodyTitle);
    }
    // Resolves the int id to its resource entry name, so the message shows a readable name instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
