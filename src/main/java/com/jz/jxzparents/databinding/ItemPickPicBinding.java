/*
 * Binds the picked-picture item layout, a RelativeLayout root holding a delete icon and a logo
 * image. Both inflate overloads end in bind, which finds the two children by id and returns the
 * binding. If a child is absent, bind throws a NullPointerException with the resource name of the
 * first one missing.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;

// 选择图片项布局绑定类
public final class ItemPickPicBinding implements ViewBinding {

  // 根布局
  @NonNull
  private final RelativeLayout rootView;

  // 图片删除按钮
  @NonNull
  public final ImageView ivItemDel;

  // 图片Logo
  @NonNull
  public final ImageView ivItemLogo;

  // 构造方法
  private ItemPickPicBinding(@NonNull RelativeLayout rootView,
                             @NonNull ImageView ivItemDel,
                             @NonNull ImageView ivItemLogo) {
    // Called only by bind once both lookups returned non-null views.
    this.rootView = rootView;
    this.ivItemDel = ivItemDel;
    this.ivItemLogo = ivItemLogo;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  // 通过LayoutInflater填充布局
  @NonNull
  public static ItemPickPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  // 通过LayoutInflater填充布局并指定父布局
  @NonNull
  public static ItemPickPicBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params during inflation. Attaching, when requested, happens
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pick_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // 绑定布局
  @NonNull
  public static ItemPickPicBinding bind(@NonNull View rootView) {
    // 任一子视图缺失时跳出，按缺失的ID抛出异常
    int id;
    // iv_item_del is checked before iv_item_logo, so if both are absent the error names
    // iv_item_del.
    missingId: {
      id = R.id.iv_item_del;
      ImageView ivItemDel = ViewBindings.findChildViewById(rootView, id);
      if (ivItemDel == null) {
        break missingId;
      }

      id = R.id.iv_item_logo;
      ImageView ivItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLogo == null) {
        break missingId;
      }

      // 绑定完成
      return new ItemPickPicBinding((RelativeLayout) rootView, ivItemDel, ivItemLogo);
    }
    // id still holds the value set just before the failed lookup, which getResourceName turns into
    // the full package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
