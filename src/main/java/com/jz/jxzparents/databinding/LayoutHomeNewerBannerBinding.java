/*
 * Binds the home banner layout's two required views, a BannerViewPager and a ConstraintLayout, to
 * fields under a LinearLayout root. inflate() builds the tree and bind() looks up each view,
 * throwing with the missing view's resource name before any binding exists.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;
import com.zhpan.bannerview.BannerViewPager;

public final class LayoutHomeNewerBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager bannerVip;

  @NonNull
  public final ConstraintLayout clyVipHome;

  private LayoutHomeNewerBannerBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager bannerVip, @NonNull ConstraintLayout clyVipHome) {
    this.rootView = rootView;
    this.bannerVip = bannerVip;
    this.clyVipHome = clyVipHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeNewerBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the result is detached and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeNewerBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_newer_banner, parent, false);
    // A non-null parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeNewerBannerBinding bind(@NonNull View rootView) {
    int id;
    // The banner is checked before the container, so if both are absent the error names the
    // banner's id.
    missingId: {
      id = R.id.banner_vip;
      BannerViewPager bannerVip = ViewBindings.findChildViewById(rootView, id);
      if (bannerVip == null) {
        break missingId;
      }

      id = R.id.cly_vip_home;
      ConstraintLayout clyVipHome = ViewBindings.findChildViewById(rootView, id);
      if (clyVipHome == null) {
        break missingId;
      }

      // Reached only when both lookups returned views; the cast needs a LinearLayout root.
      return new LayoutHomeNewerBannerBinding((LinearLayout) rootView, bannerVip, clyVipHome);
    }
    // getResourceName converts the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
