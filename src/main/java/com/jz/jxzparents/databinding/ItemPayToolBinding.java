/*
 * Binds the payment tool item layout, a LinearLayout root holding a check-mark image, a logo image
 * and a name text. The inflate overloads inflate R.layout.item_pay_tool and pass the root to bind.
 * bind finds the three children by id and fails with a NullPointerException naming the first one
 * absent.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;

// 支付工具项绑定类
public final class ItemPayToolBinding implements ViewBinding {

  /* 根视图 */
  @NonNull
  private final LinearLayout rootView;

  /* 支付工具项选中标记 */
  @NonNull
  public final ImageView ivItemIscheck;

  /* 支付工具项Logo */
  @NonNull
  public final ImageView ivItemLogo;

  /* 支付工具项名称 */
  @NonNull
  public final TextView tvItemName;

  // 构造函数
  private ItemPayToolBinding(@NonNull LinearLayout rootView,
                             @NonNull ImageView ivItemIscheck,
                             @NonNull ImageView ivItemLogo,
                             @NonNull TextView tvItemName) {
    // Reached only from bind after all three views were found, so every field is non-null.
    this.rootView = rootView;
    this.ivItemIscheck = ivItemIscheck;
    this.ivItemLogo = ivItemLogo;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  // 通过LayoutInflater填充布局
  @NonNull
  public static ItemPayToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  // 通过LayoutInflater填充布局并指定父视图
  @NonNull
  public static ItemPayToolBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added to parent by hand
    // afterwards, so parent must be non-null when that flag is true.
    View root = inflater.inflate(R.layout.item_pay_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // 绑定视图到ItemPayToolBinding
  @NonNull
  public static ItemPayToolBinding bind(@NonNull View rootView) {
    // 任一子视图缺失时跳出，按缺失的ID抛出异常
    int id;
    // Lookups run in the order check mark, logo, name. id is set before each one so that the code
    // after the block can name exactly the view that was absent.
    missingId: {
      id = R.id.iv_item_ischeck;
      ImageView ivItemIscheck = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIscheck == null) {
        break missingId;
      }

      id = R.id.iv_item_logo;
      ImageView ivItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLogo == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means a root of another type ends here with a
      // ClassCastException.
      return new ItemPayToolBinding((LinearLayout) rootView, ivItemIscheck, ivItemLogo, tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
