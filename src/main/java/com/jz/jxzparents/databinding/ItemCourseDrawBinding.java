/*
 * Binds the item_course_draw layout: a ShapeLinearLayout root with a ShapeImageView and three text
 * views. The inflate overloads create the view from the layout and call bind. bind looks up each
 * child by ID in a fixed order and constructs the instance only when all four exist; otherwise it
 * throws NullPointerException naming the first absent ID.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeImageView;
import com.jz.jxzparents.R;

public final class ItemCourseDrawBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeImageView ivItemLogo;

  @NonNull
  public final TextView tvItemDes;

  @NonNull
  public final TextView tvItemTime;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * Private; bind is the only caller and has already checked every argument for null.
   */
  private ItemCourseDrawBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeImageView ivItemLogo, @NonNull TextView tvItemDes, @NonNull TextView tvItemTime,
      @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.ivItemLogo = ivItemLogo;
    this.tvItemDes = tvItemDes;
    this.tvItemTime = tvItemTime;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself for bind. When attachToParent is true the
    // view is added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_course_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseDrawBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its ID is reported.
    int id;
    missingId: {
      id = R.id.iv_item_logo;
      // The lookup is generic, so the result is cast to ShapeImageView on assignment; a view with
      // this ID of a plain ImageView type would fail here with ClassCastException.
      ShapeImageView ivItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLogo == null) {
        break missingId;
      }

      id = R.id.tv_item_des;
      TextView tvItemDes = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDes == null) {
        break missingId;
      }

      id = R.id.tv_item_time;
      TextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      return new ItemCourseDrawBinding((ShapeLinearLayout) rootView, ivItemLogo, tvItemDes,
          tvItemTime, tvItemTitle);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
