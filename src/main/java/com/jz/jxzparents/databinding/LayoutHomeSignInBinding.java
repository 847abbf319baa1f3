/*
 * Binds the home sign-in layout's ShapeTextView button and RecyclerView to fields under a
 * LinearLayout root. inflate() creates the view tree and bind() finds both views, throwing with
 * the missing one's resource name if either is absent, so a returned binding always holds both.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.jz.jxzparents.R;

public final class LayoutHomeSignInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnHomeSignIn;

  @NonNull
  public final RecyclerView rlvHomeSignIn;

  private LayoutHomeSignInBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnHomeSignIn, @NonNull RecyclerView rlvHomeSignIn) {
    this.rootView = rootView;
    this.btnHomeSignIn = btnHomeSignIn;
    this.rlvHomeSignIn = rlvHomeSignIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached: no parent is used for LayoutParams or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_sign_in, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeSignInBinding bind(@NonNull View rootView) {
    int id;
    // The button is looked up first, so with both views missing the button's id is the one
    // reported.
    missingId: {
      id = R.id.btn_home_sign_in;
      ShapeTextView btnHomeSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeSignIn == null) {
        break missingId;
      }

      id = R.id.rlv_home_sign_in;
      RecyclerView rlvHomeSignIn = ViewBindings.findChildViewById(rootView, id);
      if (rlvHomeSignIn == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout fails on any other root type.
      return new LayoutHomeSignInBinding((LinearLayout) rootView, btnHomeSignIn, rlvHomeSignIn);
    }
    // Reached only after a break, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
