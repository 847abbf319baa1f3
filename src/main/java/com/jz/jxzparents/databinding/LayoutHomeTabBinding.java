/*
 * Binds the home tab layout's single ShapeRecyclerView to a field under a LinearLayout root.
 * bind() throws with the list's id if the list is absent, and inflate() routes the new tree
 * through bind().
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRecyclerView;
import com.jz.jxzparents.R;

public final class LayoutHomeTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeRecyclerView rlvHomeTab;

  private LayoutHomeTabBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeRecyclerView rlvHomeTab) {
    this.rootView = rootView;
    this.rlvHomeTab = rlvHomeTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_tab, parent, false);
    // Attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTabBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the only id a break can carry to the throw is the list's.
    missingId: {
      id = R.id.rlv_home_tab;
      ShapeRecyclerView rlvHomeTab = ViewBindings.findChildViewById(rootView, id);
      if (rlvHomeTab == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout.
      return new LayoutHomeTabBinding((LinearLayout) rootView, rlvHomeTab);
    }
    // Turns the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
