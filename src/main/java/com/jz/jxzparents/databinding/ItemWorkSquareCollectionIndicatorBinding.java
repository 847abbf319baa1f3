/*
 * Binds item_work_square_collection_indicator: a LinearLayout root with one ImageView child. bind
 * either wraps both views or throws NullPointerException naming the missing id, and both inflate
 * overloads end in bind.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;

public final class ItemWorkSquareCollectionIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null after construction, because bind throws before it builds an instance without this
   * view.
   */
  @NonNull
  public final ImageView ivItemWorkV2CollectionIndicator;

  private ItemWorkSquareCollectionIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemWorkV2CollectionIndicator) {
    this.rootView = rootView;
    this.ivItemWorkV2CollectionIndicator = ivItemWorkV2CollectionIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkSquareCollectionIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkSquareCollectionIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attach false so the inflater never adds the root itself; a given parent only supplies
    // layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.item_work_square_collection_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkSquareCollectionIndicatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, the failure message can name no id but this one.
      id = R.id.iv_item_work_v2_collection_indicator;
      ImageView ivItemWorkV2CollectionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivItemWorkV2CollectionIndicator == null) {
        break missingId;
      }

      return new ItemWorkSquareCollectionIndicatorBinding((LinearLayout) rootView,
          ivItemWorkV2CollectionIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
