/*
 * Wraps the viewgroup_order_title layout, whose root is a LinearLayoutCompat, and exposes only
 * that root because this binding looks up no child views. inflate builds the tree and passes it to
 * bind, which checks for null and casts.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.jz.jxzparents.R;

public final class ViewgroupOrderTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ViewgroupOrderTitleBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewgroupOrderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewgroupOrderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.viewgroup_order_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewgroupOrderTitleBinding bind(@NonNull View rootView) {
    // Checked at runtime despite the annotation; the exception message is the argument name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayoutCompat.
    return new ViewgroupOrderTitleBinding((LinearLayoutCompat) rootView);
  }
}
