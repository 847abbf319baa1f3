/*
 * Connects the item_course_banner_indicator layout, a LinearLayout holding one logo ImageView, to
 * typed fields, with both inflate methods ending in bind.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;

public final class ItemCourseBannerIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemLogo;

  private ItemCourseBannerIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemLogo) {
    this.rootView = rootView;
    this.ivItemLogo = ivItemLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseBannerIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseBannerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout parameters; the item is added to
    // it on the next line when requested.
    View root = inflater.inflate(R.layout.item_course_banner_indicator, parent, false);
    // A null parent with a true attachToParent throws here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseBannerIndicatorBinding bind(@NonNull View rootView) {
    // With only one required child there is no labeled block, so a failed lookup throws
    // immediately, naming iv_item_logo.
    int id = R.id.iv_item_logo;
    ImageView ivItemLogo = ViewBindings.findChildViewById(rootView, id);
    if (ivItemLogo == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root must be a LinearLayout for this cast to succeed.
    return new ItemCourseBannerIndicatorBinding((LinearLayout) rootView, ivItemLogo);
  }
}
