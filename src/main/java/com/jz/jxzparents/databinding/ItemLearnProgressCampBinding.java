/*
 * Wraps the item_learn_progress_camp layout, a ShapeConstraintLayout root with an image and a text
 * child, in a typed binding. Inflation from either overload ends in bind, which checks both
 * children by ID before constructing the instance. The root is exposed twice, through getRoot and
 * through clLearnProgressCampRoot.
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
import com.jz.jxzparents.R;

public final class ItemLearnProgressCampBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Refers to the root view itself, not a separate child, so changes made through it show on
   * getRoot() as well.
   */
  @NonNull
  public final ShapeConstraintLayout clLearnProgressCampRoot;

  @NonNull
  public final ImageView ivLearnProgressCampName;

  @NonNull
  public final TextView tvLearnProgressCampName;

  private ItemLearnProgressCampBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clLearnProgressCampRoot,
      @NonNull ImageView ivLearnProgressCampName, @NonNull TextView tvLearnProgressCampName) {
    this.rootView = rootView;
    this.clLearnProgressCampRoot = clLearnProgressCampRoot;
    this.ivLearnProgressCampName = ivLearnProgressCampName;
    this.tvLearnProgressCampName = tvLearnProgressCampName;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearnProgressCampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearnProgressCampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; attaching is done by hand below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_learn_progress_camp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearnProgressCampBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      // No lookup is made for this field: the root is cast directly, so a layout whose root is
      // another type fails with ClassCastException before any ID is checked.
      ShapeConstraintLayout clLearnProgressCampRoot = (ShapeConstraintLayout) rootView;

      id = R.id.iv_learn_progress_camp_name;
      ImageView ivLearnProgressCampName = ViewBindings.findChildViewById(rootView, id);
      if (ivLearnProgressCampName == null) {
        break missingId;
      }

      id = R.id.tv_learn_progress_camp_name;
      TextView tvLearnProgressCampName = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnProgressCampName == null) {
        break missingId;
      }

      return new ItemLearnProgressCampBinding((ShapeConstraintLayout) rootView,
          clLearnProgressCampRoot, ivLearnProgressCampName, tvLearnProgressCampName);
    }
    // Reports whichever of the image or text ID was tried last. For example, a found image but a
    // missing text view gives the name of tv_learn_progress_camp_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
