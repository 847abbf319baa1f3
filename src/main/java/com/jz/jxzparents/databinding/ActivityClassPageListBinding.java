/*
 * Binds the class page list layout, whose root is the list itself, so bind needs no child lookups
 * and only wraps the view that inflate produced or the caller passed in.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jz.jxzparents.R;

public final class ActivityClassPageListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rlvClassPageLayout;

  private ActivityClassPageListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rlvClassPageLayout) {
    this.rootView = rootView;
    this.rlvClassPageLayout = rlvClassPageLayout;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassPageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassPageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding by hand keeps parent-derived layout params
    // while bind always receives the bare root.
    View root = inflater.inflate(R.layout.activity_class_page_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassPageListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list field and the root are one and the same object; the cast throws ClassCastException
    // if the view is not a RecyclerView, the only failure besides a null view.
    RecyclerView rlvClassPageLayout = (RecyclerView) rootView;

    return new ActivityClassPageListBinding((RecyclerView) rootView, rlvClassPageLayout);
  }
}
