/*
 * Binds the product list item layout: a ConstraintLayout root holding a ShapeTextView button, a
 * BookImageView cover, author, description and title texts, a ShapeTextView label and a VIP label
 * text. The two inflate overloads read R.layout.item_product_all_list and hand the root to bind,
 * which looks up all seven children by id in field order. Only when each is found does bind call
 * the private constructor. Otherwise it throws a NullPointerException with the resource name of
 * the first absent view.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.BookImageView;

// 商品列表绑定类
public final class ItemProductAllListBinding implements ViewBinding {

  // 绑定根视图
  @NonNull
  private final ConstraintLayout rootView;

  // 绑定商品列表按钮
  @NonNull
  public final ShapeTextView btnItemProductAllList;

  // 绑定商品列表封面
  @NonNull
  public final BookImageView ivItemProductAllListCover;

  // 绑定商品列表作者
  @NonNull
  public final TextView tvItemProductAllListAuthor;

  // 绑定商品列表简介
  @NonNull
  public final TextView tvItemProductAllListDesc;

  // 绑定商品列表标签
  @NonNull
  public final ShapeTextView tvItemProductAllListLabel;

  // 绑定商品列表标题
  @NonNull
  public final TextView tvItemProductAllListTitle;

  // 绑定商品列表 VIP 标签
  @NonNull
  public final TextView tvItemProductAllListVipLabel;

  // 构造函数
  private ItemProductAllListBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ShapeTextView btnItemProductAllList,
                                    @NonNull BookImageView ivItemProductAllListCover,
                                    @NonNull TextView tvItemProductAllListAuthor,
                                    @NonNull TextView tvItemProductAllListDesc,
                                    @NonNull ShapeTextView tvItemProductAllListLabel,
                                    @NonNull TextView tvItemProductAllListTitle,
                                    @NonNull TextView tvItemProductAllListVipLabel) {
    // bind is the only caller and reaches it only after seven successful lookups, so no field is
    // ever null.
    this.rootView = rootView;
    this.btnItemProductAllList = btnItemProductAllList;
    this.ivItemProductAllListCover = ivItemProductAllListCover;
    this.tvItemProductAllListAuthor = tvItemProductAllListAuthor;
    this.tvItemProductAllListDesc = tvItemProductAllListDesc;
    this.tvItemProductAllListLabel = tvItemProductAllListLabel;
    this.tvItemProductAllListTitle = tvItemProductAllListTitle;
    this.tvItemProductAllListVipLabel = tvItemProductAllListVipLabel;
  }

  /**
   * Returns the same ConstraintLayout object that bind received and cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  // 用于获取ItemProductAllListBinding实例
  @NonNull
  public static ItemProductAllListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  // 用于获取ItemProductAllListBinding实例
  @NonNull
  public static ItemProductAllListBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
    // attachToParent is not passed to the inflater. A true value instead triggers parent.addView,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_product_all_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // 绑定ItemProductAllListBinding实例
  @NonNull
  public static ItemProductAllListBinding bind(@NonNull View rootView) {
    // 任一子视图缺失时跳出，按缺失的ID抛出异常
    int id;
    // Setting id before every lookup lets the code after this block report the exact view that was
    // absent. If the cover and the title are both absent, the cover is reported because it is
    // checked second.
    missingId: {
      id = R.id.btn_item_product_all_list;
      ShapeTextView btnItemProductAllList = ViewBindings.findChildViewById(rootView, id);
      if (btnItemProductAllList == null) {
        break missingId;
      }

      id = R.id.iv_item_product_all_list_cover;
      BookImageView ivItemProductAllListCover = ViewBindings.findChildViewById(rootView, id);
      if (ivItemProductAllListCover == null) {
        break missingId;
      }

      id = R.id.tv_item_product_all_list_author;
      TextView tvItemProductAllListAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvItemProductAllListAuthor == null) {
        break missingId;
      }

      id = R.id.tv_item_product_all_list_desc;
      TextView tvItemProductAllListDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemProductAllListDesc == null) {
        break missingId;
      }

      id = R.id.tv_item_product_all_list_label;
      ShapeTextView tvItemProductAllListLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemProductAllListLabel == null) {
        break missingId;
      }

      id = R.id.tv_item_product_all_list_title;
      TextView tvItemProductAllListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemProductAllListTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_product_all_list_vip_label;
      TextView tvItemProductAllListVipLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemProductAllListVipLabel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise a ClassCastException
      // is thrown here, after all lookups succeeded.
      return new ItemProductAllListBinding((ConstraintLayout) rootView, btnItemProductAllList,
          ivItemProductAllListCover, tvItemProductAllListAuthor, tvItemProductAllListDesc,
          tvItemProductAllListLabel, tvItemProductAllListTitle, tvItemProductAllListVipLabel);
    }
    // The name comes from the root's Resources, for example
    // com.jz.jxzparents:id/tv_item_product_all_list_vip_label, and is appended to the fixed
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
