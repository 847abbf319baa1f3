/*
 * Binds the add-picture tile layout, whose RelativeLayout root holds one ImageView under
 * R.id.tv_pick_pic_tips. inflate inflates R.layout.item_pick_pic_addview and calls bind, which
 * returns the binding or throws a NullPointerException naming the missing id.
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

// 添加图片选择项绑定类
public final class ItemPickPicAddviewBinding implements ViewBinding {

  // 根布局
  @NonNull
  private final RelativeLayout rootView;

  // 图片选择提示
  @NonNull
  public final ImageView tvPickPicTips;

  // 构造函数
  private ItemPickPicAddviewBinding(@NonNull RelativeLayout rootView,
                                    @NonNull ImageView tvPickPicTips) {
    // bind is the only caller and passes a non-null image view it has just looked up.
    this.rootView = rootView;
    this.tvPickPicTips = tvPickPicTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  // 通过LayoutInflater填充布局
  @NonNull
  public static ItemPickPicAddviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  // 通过LayoutInflater填充布局并指定父布局
  @NonNull
  public static ItemPickPicAddviewBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so parent only shapes layout params. When attachToParent is true
    // the view is added afterwards, and parent must not be null.
    View root = inflater.inflate(R.layout.item_pick_pic_addview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // 绑定布局
  @NonNull
  public static ItemPickPicAddviewBinding bind(@NonNull View rootView) {
    // 子视图缺失时跳出，按缺失的ID抛出异常
    int id;
    missingId: {
      // 查找图片选择提示的ID
      id = R.id.tv_pick_pic_tips;
      ImageView tvPickPicTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPickPicTips == null) {
        break missingId;
      }

      // 返回绑定后的布局
      return new ItemPickPicAddviewBinding((RelativeLayout) rootView, tvPickPicTips);
    }
    // With a single lookup, reaching this line means tv_pick_pic_tips was absent; the message
    // reads, for example, Missing required view with ID: com.jz.jxzparents:id/tv_pick_pic_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
