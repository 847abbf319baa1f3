/*
 * Binds the H5 page layout, whose root NestedScrollView doubles as the nsvH5 field and contains a
 * FixWebView found below it. Only the web view is looked up, and bind throws if it is missing.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.FixWebView;

public final class FragmentH5PageBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView nsvH5;

  @NonNull
  public final FixWebView wbH5Page;

  private FragmentH5PageBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView nsvH5, @NonNull FixWebView wbH5Page) {
    this.rootView = rootView;
    this.nsvH5 = nsvH5;
    this.wbH5Page = wbH5Page;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentH5PageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentH5PageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_h5_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentH5PageBinding bind(@NonNull View rootView) {
    // nsvH5 is the root itself, not a descendant, so it is cast rather than looked up. A root of
    // another type throws ClassCastException here, before any lookup.
    NestedScrollView nsvH5 = (NestedScrollView) rootView;

    int id;
    missingId: {
      id = R.id.wb_h5_page;
      FixWebView wbH5Page = ViewBindings.findChildViewById(rootView, id);
      if (wbH5Page == null) {
        break missingId;
      }

      // nsvH5 and getRoot() therefore return the same object.
      return new FragmentH5PageBinding((NestedScrollView) rootView, nsvH5, wbH5Page);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
