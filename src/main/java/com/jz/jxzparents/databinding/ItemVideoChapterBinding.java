/*
 * Binds the item_video_chapter layout, whose root is a ShapeConstraintLayout, and exposes a
 * TextView and a ShapeTextView found by id. Both inflate overloads end in bind. bind checks the
 * two children in order and throws a NullPointerException naming the first missing id, so the
 * fields are never null once an instance is built.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.jz.jxzparents.R;

public final class ItemVideoChapterBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final ShapeTextView tvItemVideoChapterFlag;

  private ItemVideoChapterBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView tvItemTitle, @NonNull ShapeTextView tvItemVideoChapterFlag) {
    this.rootView = rootView;
    this.tvItemTitle = tvItemTitle;
    this.tvItemVideoChapterFlag = tvItemVideoChapterFlag;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when a parent is given, so the call returns the layout root and
    // bind receives the right view.
    View root = inflater.inflate(R.layout.item_video_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoChapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_video_chapter_flag;
      ShapeTextView tvItemVideoChapterFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVideoChapterFlag == null) {
        break missingId;
      }

      // The root is cast to ShapeConstraintLayout, so binding a view of another class fails with
      // ClassCastException.
      return new ItemVideoChapterBinding((ShapeConstraintLayout) rootView, tvItemTitle,
          tvItemVideoChapterFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
