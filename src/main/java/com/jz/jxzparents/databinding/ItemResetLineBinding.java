/*
 * Binds the item_reset_line layout, keeping its RelativeLayout root, an ImageView and a title
 * TextView as final typed fields. Inflation from either overload ends in bind, which looks up both
 * children in order and constructs the holder only when both exist.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;

public final class ItemResetLineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemIscheck;

  @NonNull
  public final TextView tvItemTitle;

  private ItemResetLineBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemIscheck, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.ivItemIscheck = ivItemIscheck;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResetLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResetLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent even though the view is not attached by the inflater;
    // attaching is done separately and requires parent to be non-null when requested.
    View root = inflater.inflate(R.layout.item_reset_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResetLineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The image is looked up first; if it and the title are both missing, only iv_item_ischeck
      // appears in the error.
      id = R.id.iv_item_ischeck;
      ImageView ivItemIscheck = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIscheck == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // Reaching this line means both lookups returned non-null views; the cast then requires a
      // RelativeLayout root, or ClassCastException is thrown.
      return new ItemResetLineBinding((RelativeLayout) rootView, ivItemIscheck, tvItemTitle);
    }
    // Only reached by breaking out of the block, so id always holds the last id tried, which is
    // the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
