/*
 * Wraps the viewgroup_badge layout, whose LinearLayout root is the only view exposed; no children
 * are looked up, so binding cannot fail because of a missing id.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jz.jxzparents.R;

public final class ViewgroupBadgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewgroupBadgeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewgroupBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches by hand after inflating with attach set to false, so the binding's root is the
   * inflated LinearLayout rather than parent; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ViewgroupBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewgroup_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewgroupBadgeBinding bind(@NonNull View rootView) {
    // With no child lookups, the only checks are this null test and the LinearLayout cast below,
    // which throws ClassCastException for any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewgroupBadgeBinding((LinearLayout) rootView);
  }
}
