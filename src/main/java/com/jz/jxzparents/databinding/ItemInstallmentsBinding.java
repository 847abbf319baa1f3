/*
 * Gives typed access to the views of the item_installments layout, whose root is a
 * ShapeRelativeLayout holding two text views. Both inflate overloads inflate the layout and hand
 * the root to bind. bind resolves each child by ID and only then calls the private constructor, so
 * a returned binding never has a null field. The binding keeps only view references and owns no
 * other state.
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

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.jz.jxzparents.R;

public final class ItemInstallmentsBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  /**
   * Same object as rootView: bind stores the root itself here instead of searching for a child.
   */
  @NonNull
  public final ShapeRelativeLayout rlyItemBg;

  @NonNull
  public final TextView tvItemContent;

  @NonNull
  public final TextView tvItemTitle;

  private ItemInstallmentsBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ShapeRelativeLayout rlyItemBg, @NonNull TextView tvItemContent,
      @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.rlyItemBg = rlyItemBg;
    this.tvItemContent = tvItemContent;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstallmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstallmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout parameters without adding the
    // view. Attaching happens below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_installments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstallmentsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      // The root is cast without any lookup, so a layout whose root is not a ShapeRelativeLayout
      // fails with ClassCastException before any child ID is checked.
      ShapeRelativeLayout rlyItemBg = (ShapeRelativeLayout) rootView;

      id = R.id.tv_item_content;
      TextView tvItemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemContent == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      return new ItemInstallmentsBinding((ShapeRelativeLayout) rootView, rlyItemBg, tvItemContent,
          tvItemTitle);
    }
    // getResourceName yields the package:type/entry form, so a missing tv_item_title is reported
    // by its full resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
