/*
 * Binds item_work_banner, a LinearLayout root with a single ImageView child. inflate builds the
 * tree from the resource and passes it to bind, which throws NullPointerException naming the id if
 * the image is absent and otherwise wraps the root and the image.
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

public final class ItemWorkBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemImageBanner;

  private ItemWorkBannerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemImageBanner) {
    this.rootView = rootView;
    this.ivItemImageBanner = ivItemImageBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the inflater from adding the root; the parent, when present, only
    // provides layout params, and the explicit addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_work_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_item_image_banner;
      ImageView ivItemImageBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImageBanner == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException even though the
      // image was found.
      return new ItemWorkBannerBinding((LinearLayout) rootView, ivItemImageBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
