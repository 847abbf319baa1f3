/*
 * Binds the item_courses_catalog_main layout: a LinearLayout root containing an expand indicator
 * image, an inner LinearLayout, a CampCataLogTaskListView, a shaped label and a title. inflate
 * creates the tree and hands it to bind, which resolves the five children by id and passes them
 * with the root to the private constructor. The holder exists only when every child was found;
 * otherwise bind throws a NullPointerException carrying the missing view's resource name.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.CampCataLogTaskListView;

public final class ItemCoursesCatalogMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemCoursesCatalogMainIsexpand;

  /**
   * A nested LinearLayout separate from rootView; both are LinearLayouts, so callers that need the
   * outer view use getRoot instead.
   */
  @NonNull
  public final LinearLayout llyItemCoursesCatalogMainRoot;

  /**
   * findChildViewById is generic, so the view found under this id must be a
   * CampCataLogTaskListView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CampCataLogTaskListView rlvItemCoursesCatalogMainChilds;

  @NonNull
  public final ShapeTextView tvItemCoursesCatalogMainLabel;

  @NonNull
  public final TextView tvItemCoursesCatalogMainTitle;

  private ItemCoursesCatalogMainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemCoursesCatalogMainIsexpand,
      @NonNull LinearLayout llyItemCoursesCatalogMainRoot,
      @NonNull CampCataLogTaskListView rlvItemCoursesCatalogMainChilds,
      @NonNull ShapeTextView tvItemCoursesCatalogMainLabel,
      @NonNull TextView tvItemCoursesCatalogMainTitle) {
    this.rootView = rootView;
    this.ivItemCoursesCatalogMainIsexpand = ivItemCoursesCatalogMainIsexpand;
    this.llyItemCoursesCatalogMainRoot = llyItemCoursesCatalogMainRoot;
    this.rlvItemCoursesCatalogMainChilds = rlvItemCoursesCatalogMainChilds;
    this.tvItemCoursesCatalogMainLabel = tvItemCoursesCatalogMainLabel;
    this.tvItemCoursesCatalogMainTitle = tvItemCoursesCatalogMainTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoursesCatalogMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoursesCatalogMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only decides the LayoutParams type; attaching happens via addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_courses_catalog_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoursesCatalogMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are missing; for example,
      // with both the image and the title absent, the message names
      // iv_item_courses_catalog_main_isexpand.
      id = R.id.iv_item_courses_catalog_main_isexpand;
      ImageView ivItemCoursesCatalogMainIsexpand = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCoursesCatalogMainIsexpand == null) {
        break missingId;
      }

      id = R.id.lly_item_courses_catalog_main_root;
      LinearLayout llyItemCoursesCatalogMainRoot = ViewBindings.findChildViewById(rootView, id);
      if (llyItemCoursesCatalogMainRoot == null) {
        break missingId;
      }

      id = R.id.rlv_item_courses_catalog_main_childs;
      CampCataLogTaskListView rlvItemCoursesCatalogMainChilds = ViewBindings.findChildViewById(rootView, id);
      if (rlvItemCoursesCatalogMainChilds == null) {
        break missingId;
      }

      id = R.id.tv_item_courses_catalog_main_label;
      ShapeTextView tvItemCoursesCatalogMainLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCoursesCatalogMainLabel == null) {
        break missingId;
      }

      id = R.id.tv_item_courses_catalog_main_title;
      TextView tvItemCoursesCatalogMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCoursesCatalogMainTitle == null) {
        break missingId;
      }

      // The outer view is cast to LinearLayout; a root of another type throws ClassCastException.
      return new ItemCoursesCatalogMainBinding((LinearLayout) rootView,
          ivItemCoursesCatalogMainIsexpand, llyItemCoursesCatalogMainRoot,
          rlvItemCoursesCatalogMainChilds, tvItemCoursesCatalogMainLabel,
          tvItemCoursesCatalogMainTitle);
    }
    // getResourceName returns the full package:type/entry form of id, which the message appends
    // after its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
