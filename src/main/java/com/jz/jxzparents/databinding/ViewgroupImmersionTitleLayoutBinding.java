/*
 * Binds a FrameLayout root and seven required children of one inflated layout to typed final
 * fields: two containers, three image views and two titles. inflate passes the new tree to bind.
 * bind finds each child by id in a fixed order and throws a NullPointerException naming the first
 * id it cannot find. Each lookup result is cast when assigned, so the field types must match the
 * classes used in the layout.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;

/**
 * Binding for R.layout.viewgroup_immersion_title_layout: the default title layer (back icon,
 * title, share icon) and the layer shown once the page has scrolled (back icon, title). The
 * tv_navbar_right ids name back icons, so they are ImageViews.
 */
public final class ViewgroupImmersionTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as ConstraintLayout. If the view with this id is of another class, the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clDefaultBackRoot;

  /**
   * Typed as FrameLayout. The view with this id must be a FrameLayout or a subclass, or the cast
   * in bind fails.
   */
  @NonNull
  public final FrameLayout clScrollBackRoot;

  @NonNull
  public final ImageView ivNavbarRight;

  @NonNull
  public final ImageView tvNavbarRight;

  @NonNull
  public final ImageView tvNavbarRight2;

  @NonNull
  public final TextView tvNavbarTitle;

  @NonNull
  public final TextView tvNavbarTitle2;

  private ViewgroupImmersionTitleLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clDefaultBackRoot, @NonNull FrameLayout clScrollBackRoot,
      @NonNull ImageView ivNavbarRight, @NonNull ImageView tvNavbarRight,
      @NonNull ImageView tvNavbarRight2, @NonNull TextView tvNavbarTitle,
      @NonNull TextView tvNavbarTitle2) {
    this.rootView = rootView;
    this.clDefaultBackRoot = clDefaultBackRoot;
    this.clScrollBackRoot = clScrollBackRoot;
    this.ivNavbarRight = ivNavbarRight;
    this.tvNavbarRight = tvNavbarRight;
    this.tvNavbarRight2 = tvNavbarRight2;
    this.tvNavbarTitle = tvNavbarTitle;
    this.tvNavbarTitle2 = tvNavbarTitle2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewgroupImmersionTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent, so the root's own layout_ attributes are not turned
    // into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewgroupImmersionTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching stays manual, so bind gets this
    // layout's own root.
    View root = inflater.inflate(R.layout.viewgroup_immersion_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewgroupImmersionTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in this order and stop at the first null, leaving id set to the view that was not
    // found.
    missingId: {
      id = R.id.cl_default_back_root;
      // findChildViewById returns a generic type, so the cast to ConstraintLayout happens at this
      // assignment.
      ConstraintLayout clDefaultBackRoot = ViewBindings.findChildViewById(rootView, id);
      if (clDefaultBackRoot == null) {
        break missingId;
      }

      id = R.id.cl_scroll_back_root;
      FrameLayout clScrollBackRoot = ViewBindings.findChildViewById(rootView, id);
      if (clScrollBackRoot == null) {
        break missingId;
      }

      id = R.id.iv_navbar_right;
      ImageView ivNavbarRight = ViewBindings.findChildViewById(rootView, id);
      if (ivNavbarRight == null) {
        break missingId;
      }

      id = R.id.tv_navbar_right;
      ImageView tvNavbarRight = ViewBindings.findChildViewById(rootView, id);
      if (tvNavbarRight == null) {
        break missingId;
      }

      id = R.id.tv_navbar_right2;
      ImageView tvNavbarRight2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNavbarRight2 == null) {
        break missingId;
      }

      id = R.id.tv_navbar_title;
      TextView tvNavbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNavbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_navbar_title2;
      TextView tvNavbarTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNavbarTitle2 == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root must be a FrameLayout for this cast
      // to pass.
      return new ViewgroupImmersionTitleLayoutBinding((FrameLayout) rootView, clDefaultBackRoot,
          clScrollBackRoot, ivNavbarRight, tvNavbarRight, tvNavbarRight2, tvNavbarTitle,
          tvNavbarTitle2);
    }
    // Converts the id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
