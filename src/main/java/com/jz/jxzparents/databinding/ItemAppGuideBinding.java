/*
 * Wraps the item_app_guide layout, giving typed, non-null access to a shaped text button and two
 * image views inside a ConstraintLayout root. Both inflate overloads pass the inflated view to
 * bind, which looks up the button, the indicator image and the main image in that order and throws
 * on the first one it cannot find. A binding therefore only exists once all three views are
 * resolved.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.jz.jxzparents.R;

public final class ItemAppGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnItemAppGuide;

  /**
   * Held as an ImageView, distinct from ivItemAppGuide; both are looked up by their own ids.
   */
  @NonNull
  public final ImageView indicatorItemAppGuide;

  @NonNull
  public final ImageView ivItemAppGuide;

  private ItemAppGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView btnItemAppGuide, @NonNull ImageView indicatorItemAppGuide,
      @NonNull ImageView ivItemAppGuide) {
    this.rootView = rootView;
    this.btnItemAppGuide = btnItemAppGuide;
    this.indicatorItemAppGuide = indicatorItemAppGuide;
    this.ivItemAppGuide = ivItemAppGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent, when given, only supplies layout parameters and the value
    // passed to bind is the layout's ConstraintLayout root.
    View root = inflater.inflate(R.layout.item_app_guide, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, as addView is called on it unguarded.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppGuideBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Lookup order is button, indicator, image, so the earliest missing of these is the one named
    // in the exception.
    missingId: {
      id = R.id.btn_item_app_guide;
      ShapeTextView btnItemAppGuide = ViewBindings.findChildViewById(rootView, id);
      if (btnItemAppGuide == null) {
        break missingId;
      }

      id = R.id.indicator_item_app_guide;
      ImageView indicatorItemAppGuide = ViewBindings.findChildViewById(rootView, id);
      if (indicatorItemAppGuide == null) {
        break missingId;
      }

      id = R.id.iv_item_app_guide;
      ImageView ivItemAppGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivItemAppGuide == null) {
        break missingId;
      }

      // Constructed only after all three lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemAppGuideBinding((ConstraintLayout) rootView, btnItemAppGuide,
          indicatorItemAppGuide, ivItemAppGuide);
    }
    // Example: if the indicator and main image are both absent, the break comes at
    // indicator_item_app_guide, so only that id appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
