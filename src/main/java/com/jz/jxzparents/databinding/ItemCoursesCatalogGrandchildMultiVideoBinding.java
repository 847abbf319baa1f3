/*
 * Binds the item_courses_catalog_grandchild_multi_video layout, a ConstraintLayout with a status
 * image, two shaped labels and three text views, into a holder of six non-null public fields. Both
 * inflate overloads create the tree and pass it to bind, and bind can also wrap a tree inflated
 * elsewhere. bind looks up each child by id in a fixed order and builds the holder only when all
 * six exist. Otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.jz.jxzparents.R;

public final class ItemCoursesCatalogGrandchildMultiVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemCoursesCatalogStatus;

  @NonNull
  public final ShapeTextView labelItemCoursesCatalogLastLearn;

  @NonNull
  public final ShapeTextView labelItemCoursesCatalogTry;

  @NonNull
  public final TextView tvItemCoursesCatalogDuration;

  @NonNull
  public final TextView tvItemCoursesCatalogListenCount;

  @NonNull
  public final TextView tvItemTitle;

  private ItemCoursesCatalogGrandchildMultiVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemCoursesCatalogStatus,
      @NonNull ShapeTextView labelItemCoursesCatalogLastLearn,
      @NonNull ShapeTextView labelItemCoursesCatalogTry,
      @NonNull TextView tvItemCoursesCatalogDuration,
      @NonNull TextView tvItemCoursesCatalogListenCount, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.ivItemCoursesCatalogStatus = ivItemCoursesCatalogStatus;
    this.labelItemCoursesCatalogLastLearn = labelItemCoursesCatalogLastLearn;
    this.labelItemCoursesCatalogTry = labelItemCoursesCatalogTry;
    this.tvItemCoursesCatalogDuration = tvItemCoursesCatalogDuration;
    this.tvItemCoursesCatalogListenCount = tvItemCoursesCatalogListenCount;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoursesCatalogGrandchildMultiVideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the XML layout_ attributes on the root produce no LayoutParams, so the
    // container that later adds getRoot must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoursesCatalogGrandchildMultiVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only as a template for LayoutParams here; the optional attach below calls
    // addView on it directly, so attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.item_courses_catalog_grandchild_multi_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoursesCatalogGrandchildMultiVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each step writes id before its search so the exit path can name the failing view; for
      // example, a missing label_item_courses_catalog_try is reported only if the status image and
      // the last-learn label were found first.
      id = R.id.iv_item_courses_catalog_status;
      ImageView ivItemCoursesCatalogStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCoursesCatalogStatus == null) {
        break missingId;
      }

      id = R.id.label_item_courses_catalog_last_learn;
      ShapeTextView labelItemCoursesCatalogLastLearn = ViewBindings.findChildViewById(rootView, id);
      if (labelItemCoursesCatalogLastLearn == null) {
        break missingId;
      }

      id = R.id.label_item_courses_catalog_try;
      ShapeTextView labelItemCoursesCatalogTry = ViewBindings.findChildViewById(rootView, id);
      if (labelItemCoursesCatalogTry == null) {
        break missingId;
      }

      id = R.id.tv_item_courses_catalog_duration;
      TextView tvItemCoursesCatalogDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCoursesCatalogDuration == null) {
        break missingId;
      }

      id = R.id.tv_item_courses_catalog_listen_count;
      TextView tvItemCoursesCatalogListenCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCoursesCatalogListenCount == null) {
        break missingId;
      }

      // tv_item_title is the same id name used in other item layouts; findChildViewById searches
      // only beneath this rootView, so the match comes from this tree.
      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the supplied root is not a ConstraintLayout.
      return new ItemCoursesCatalogGrandchildMultiVideoBinding((ConstraintLayout) rootView,
          ivItemCoursesCatalogStatus, labelItemCoursesCatalogLastLearn, labelItemCoursesCatalogTry,
          tvItemCoursesCatalogDuration, tvItemCoursesCatalogListenCount, tvItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
