/*
 * Gives typed, non-null references to the views of one inflated layout. inflate builds the view
 * tree and hands its root to bind. bind looks up each required child by id, casts the root and
 * stores them all in final fields. If any child is absent, binding stops with a
 * NullPointerException that names its id.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;

/**
 * Binding for R.layout.viewgroup_collapsing_toolbar, the decor of CollapsingToolbarDelegate: a
 * title, a container for the collapsing content, one for a bottom view and the content parent.
 */
public final class ViewgroupCollapsingToolbarBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, the accessor that ViewBinding
   * defines.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentParent;

  @NonNull
  public final FrameLayout flyToolbarBottom;

  @NonNull
  public final LinearLayout llyToolbarCollapsingContent;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private: instances are made only by bind, after every lookup has succeeded.
   */
  private ViewgroupCollapsingToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentParent, @NonNull FrameLayout flyToolbarBottom,
      @NonNull LinearLayout llyToolbarCollapsingContent, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.contentParent = contentParent;
    this.flyToolbarBottom = flyToolbarBottom;
    this.llyToolbarCollapsingContent = llyToolbarCollapsingContent;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewgroupCollapsingToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewgroupCollapsingToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that matching layout params are generated. Attaching stays
    // false, so the returned view is this layout's own root, which bind needs. addView then
    // attaches it afterwards when asked.
    View root = inflater.inflate(R.layout.viewgroup_collapsing_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewgroupCollapsingToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the wanted view.
    // When several views are absent, the first one in this order is the one reported.
    missingId: {
      id = R.id.content_parent;
      FrameLayout contentParent = ViewBindings.findChildViewById(rootView, id);
      if (contentParent == null) {
        break missingId;
      }

      id = R.id.fly_toolbar_bottom;
      FrameLayout flyToolbarBottom = ViewBindings.findChildViewById(rootView, id);
      if (flyToolbarBottom == null) {
        break missingId;
      }

      id = R.id.lly_toolbar_collapsing_content;
      LinearLayout llyToolbarCollapsingContent = ViewBindings.findChildViewById(rootView, id);
      if (llyToolbarCollapsingContent == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The root is cast here. A layout whose root is not a LinearLayout fails with
      // ClassCastException instead of the missing-view error.
      return new ViewgroupCollapsingToolbarBinding((LinearLayout) rootView, contentParent,
          flyToolbarBottom, llyToolbarCollapsingContent, tvToolbarTitle);
    }
    // getResourceName gives the full package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
