/*
 * Wraps the item_home_newer_content_line layout, which exposes no child views. The binding holds
 * only the root, typed as a plain View, so bind does no casting and no lookups.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jz.jxzparents.R;

public final class ItemHomeNewerContentLineBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  private ItemHomeNewerContentLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeNewerContentLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNewerContentLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root itself; attaching is a separate,
    // optional step.
    View root = inflater.inflate(R.layout.item_home_newer_content_line, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNewerContentLineBinding bind(@NonNull View rootView) {
    // This check gives a NullPointerException named after the parameter despite the non-null
    // annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemHomeNewerContentLineBinding(rootView);
  }
}
