/*
 * Binds the item_tag layout, a LinearLayout root holding one ShapeTextView title that bind looks
 * up after inflate creates the tree.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.jz.jxzparents.R;

public final class ItemTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView tvItemTitle;

  private ItemTagBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView tvItemTitle) {
    this.rootView = rootView;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tag, parent, false);
    if (attachToParent) {
      // Runs only after inflation, so bind below always gets the tag's own root; a null parent
      // with attachToParent true throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagBinding bind(@NonNull View rootView) {
    // With only one required view, a direct null check replaces the labelled break block used when
    // several ids are checked.
    int id = R.id.tv_item_title;
    ShapeTextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvItemTitle == null) {
      // Turns the int id into its package:type/entry name for the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting the root assumes the layout's top element is a LinearLayout; any other type throws
    // ClassCastException.
    return new ItemTagBinding((LinearLayout) rootView, tvItemTitle);
  }
}
