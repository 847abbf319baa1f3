/*
 * Binds the guide indicator item layout, whose root is itself the only view, a ShapeTextView.
 * inflate builds the tree and hands it to bind, which wraps the root without any child lookup.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.jz.jxzparents.R;

/**
Used by:
 *   R.layout.item_app_guide_indicator

 */
public final class ItemAppGuideIndicatorBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  /**
   * The same object as rootView, because bind casts the root rather than searching its children.
   */
  @NonNull
  public final ShapeTextView stvItemAppGuideIndicator;

  private ItemAppGuideIndicatorBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView stvItemAppGuideIndicator) {
    this.rootView = rootView;
    this.stvItemAppGuideIndicator = stvItemAppGuideIndicator;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppGuideIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppGuideIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so it can supply layout params, then attaches by hand. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_app_guide_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppGuideIndicatorBinding bind(@NonNull View rootView) {
    // Casting null does not throw in Java, so without this check a null would reach the non-null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ShapeTextView.
    ShapeTextView stvItemAppGuideIndicator = (ShapeTextView) rootView;

    return new ItemAppGuideIndicatorBinding((ShapeTextView) rootView, stvItemAppGuideIndicator);
  }
}
