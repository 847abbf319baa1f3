/*
 * Binds the fragment_purchased layout, which has a FrameLayout root, to an EmptyView, an inner
 * FrameLayout and a LinearLayout, all found by id. inflate creates the tree and defers to bind.
 * bind builds the binding only when all three ids resolve and otherwise throws for the first
 * absent one.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.EmptyView;

public final class FragmentPurchasedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyView emptyPurchasedLogout;

  /**
   * A FrameLayout found by id below the root; it is a different object from rootView even though
   * both share the same type.
   */
  @NonNull
  public final FrameLayout flPurchased;

  @NonNull
  public final LinearLayout llPurchasedLogoutRoot;

  private FragmentPurchasedBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyView emptyPurchasedLogout, @NonNull FrameLayout flPurchased,
      @NonNull LinearLayout llPurchasedLogoutRoot) {
    this.rootView = rootView;
    this.emptyPurchasedLogout = emptyPurchasedLogout;
    this.flPurchased = flPurchased;
    this.llPurchasedLogoutRoot = llPurchasedLogoutRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchasedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated detached, with the parent supplying layout params. addView attaches the view only
   * when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static FragmentPurchasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_purchased, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchasedBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Checked in order: empty view, then frame, then linear layout. If the frame and the linear
      // layout are both missing, the message names fl_purchased.
      id = R.id.empty_purchased_logout;
      EmptyView emptyPurchasedLogout = ViewBindings.findChildViewById(rootView, id);
      if (emptyPurchasedLogout == null) {
        break missingId;
      }

      id = R.id.fl_purchased;
      FrameLayout flPurchased = ViewBindings.findChildViewById(rootView, id);
      if (flPurchased == null) {
        break missingId;
      }

      id = R.id.ll_purchased_logout_root;
      LinearLayout llPurchasedLogoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (llPurchasedLogoutRoot == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a wrong root type surfaces as ClassCastException
      // only once every child has been found.
      return new FragmentPurchasedBinding((FrameLayout) rootView, emptyPurchasedLogout, flPurchased,
          llPurchasedLogoutRoot);
    }
    // Builds the message from the resource's package:type/entry name so the failing id is readable
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
