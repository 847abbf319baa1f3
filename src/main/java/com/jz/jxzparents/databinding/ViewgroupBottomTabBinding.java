/*
 * Binds the viewgroup_bottom_tab layout, a RelativeLayout root with an icon ImageView and a title
 * TextView, into final typed fields. Either inflate overload produces the tree, and bind looks up
 * both children and throws if either is absent, so a returned binding always has both.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;

public final class ViewgroupBottomTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTabLogo;

  @NonNull
  public final TextView tvTabTitle;

  private ViewgroupBottomTabBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTabLogo, @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.ivTabLogo = ivTabLogo;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewgroupBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so that parent only supplies layout params, then adds the
   * root manually when asked. The binding's root is therefore always the inflated RelativeLayout,
   * and attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ViewgroupBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewgroup_bottom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the logo before the title. If the logo is missing, the title is never searched and id
   * still holds R.id.iv_tab_logo when the block is left. The cast to RelativeLayout throws
   * ClassCastException for other root types.
   */
  @NonNull
  public static ViewgroupBottomTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_tab_logo;
      ImageView ivTabLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTabLogo == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      return new ViewgroupBottomTabBinding((RelativeLayout) rootView, ivTabLogo, tvTabTitle);
    }
    // Converts the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
