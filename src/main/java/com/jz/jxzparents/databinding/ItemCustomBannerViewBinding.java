/*
 * Wraps the item_custom_banner_view layout, whose root is itself an ImageView, so the holder needs
 * no child lookups.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jz.jxzparents.R;

public final class ItemCustomBannerViewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Refers to the same object as rootView, since bind uses the root itself as the banner image.
   */
  @NonNull
  public final ImageView bannerImage;

  private ItemCustomBannerViewBinding(@NonNull ImageView rootView, @NonNull ImageView bannerImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_custom_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomBannerViewBinding bind(@NonNull View rootView) {
    // With no child search that could fail, this check is the only guard and reports a null root
    // as a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast to ImageView; a root of any other type throws ClassCastException.
    ImageView bannerImage = (ImageView) rootView;

    return new ItemCustomBannerViewBinding((ImageView) rootView, bannerImage);
  }
}
