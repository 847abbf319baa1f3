/*
 * Binds the item_home_learn_progress_tab layout, whose root is itself the only exposed view, a
 * ShapeTextView. Both inflate overloads end in bind, which does no child lookups and only casts
 * the root.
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

public final class ItemHomeLearnProgressTabBinding implements ViewBinding {

  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView stvItemHomeLearnProgressTab;

  private ItemHomeLearnProgressTabBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView stvItemHomeLearnProgressTab) {
    this.rootView = rootView;
    this.stvItemHomeLearnProgressTab = stvItemHomeLearnProgressTab;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLearnProgressTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLearnProgressTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately so that bind receives
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_home_learn_progress_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLearnProgressTabBinding bind(@NonNull View rootView) {
    // This explicit check raises a NullPointerException named after the parameter, even though the
    // parameter is annotated non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and stvItemHomeLearnProgressTab are the same object. If the root is not a
    // ShapeTextView, this cast throws ClassCastException.
    ShapeTextView stvItemHomeLearnProgressTab = (ShapeTextView) rootView;

    return new ItemHomeLearnProgressTabBinding((ShapeTextView) rootView, stvItemHomeLearnProgressTab
    );
  }
}
