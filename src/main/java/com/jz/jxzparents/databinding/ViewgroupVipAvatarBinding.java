/*
 * Binds the avatar layout's two image views to final fields. inflate adds the layout's views
 * straight into the given parent and then binds that parent. bind looks up each required view
 * among the root's children and throws, naming the view's resource, as soon as one is absent.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;

public final class ViewgroupVipAvatarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivVipAvatar;

  @NonNull
  public final ImageView ivVipAvatarSymbolize;

  private ViewgroupVipAvatarBinding(@NonNull View rootView, @NonNull ImageView ivVipAvatar,
      @NonNull ImageView ivVipAvatarSymbolize) {
    this.rootView = rootView;
    this.ivVipAvatar = ivVipAvatar;
    this.ivVipAvatarSymbolize = ivVipAvatarSymbolize;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout's root is a merge tag, so its views are always added straight into parent and
   * the binding wraps parent itself.
   */
  @NonNull
  public static ViewgroupVipAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout has no root of its own and must attach to a parent, so a null parent fails
    // before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.viewgroup_vip_avatar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewgroupVipAvatarBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the block with id still set to the view that was missing, so the
    // message below names that view.
    missingId: {
      id = R.id.iv_vip_avatar;
      ImageView ivVipAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivVipAvatar == null) {
        break missingId;
      }

      id = R.id.iv_vip_avatar_symbolize;
      ImageView ivVipAvatarSymbolize = ViewBindings.findChildViewById(rootView, id);
      if (ivVipAvatarSymbolize == null) {
        break missingId;
      }

      return new ViewgroupVipAvatarBinding(rootView, ivVipAvatar, ivVipAvatarSymbolize);
    }
    // The resource name reads as package:type/entry, which is clearer in the error than the bare
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
