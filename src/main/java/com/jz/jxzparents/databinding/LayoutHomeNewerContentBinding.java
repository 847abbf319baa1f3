/*
 * Binds the home content layout's container, ShapeRecyclerView and title TextView to fields under
 * a LinearLayout root. bind() finds the three views in the order container, list, title and throws
 * at the first missing one; inflate() hands it the freshly inflated root.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRecyclerView;
import com.jz.jxzparents.R;

public final class LayoutHomeNewerContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a separate field from rootView; it holds the view found under the root with this id.
   */
  @NonNull
  public final LinearLayout llHomeNewerContentRoot;

  @NonNull
  public final ShapeRecyclerView rlvHomeNewerContent;

  @NonNull
  public final TextView tvHomeNewerContentTitle;

  private LayoutHomeNewerContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHomeNewerContentRoot,
      @NonNull ShapeRecyclerView rlvHomeNewerContent,
      @NonNull TextView tvHomeNewerContentTitle) {
    this.rootView = rootView;
    this.llHomeNewerContentRoot = llHomeNewerContentRoot;
    this.rlvHomeNewerContent = rlvHomeNewerContent;
    this.tvHomeNewerContentTitle = tvHomeNewerContentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeNewerContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeNewerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_newer_content, parent, false);
    // addView runs on parent directly, so the parent must be non-null when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeNewerContentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being checked, so a break carries the one that was not found to the
    // throw.
    missingId: {
      id = R.id.ll_home_newer_content_root;
      LinearLayout llHomeNewerContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (llHomeNewerContentRoot == null) {
        break missingId;
      }

      id = R.id.rlv_home_newer_content;
      ShapeRecyclerView rlvHomeNewerContent = ViewBindings.findChildViewById(rootView, id);
      if (rlvHomeNewerContent == null) {
        break missingId;
      }

      id = R.id.tv_home_newer_content_title;
      TextView tvHomeNewerContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeNewerContentTitle == null) {
        break missingId;
      }

      // All three views were found; the cast demands that the inflated root be a LinearLayout.
      return new LayoutHomeNewerContentBinding((LinearLayout) rootView, llHomeNewerContentRoot,
          rlvHomeNewerContent, tvHomeNewerContentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view with a NullPointerException whose message carries the id's resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
