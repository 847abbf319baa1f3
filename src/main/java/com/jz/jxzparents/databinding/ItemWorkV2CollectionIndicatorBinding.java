/*
 * Inflates or wraps a collection indicator item whose root is a LinearLayout holding one required
 * image. Both inflate overloads delegate to bind, which finds the image by id and either builds
 * the binding or throws NullPointerException naming the missing id. Any root passed to bind must
 * be a LinearLayout, because the constructor call casts it.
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

public final class ItemWorkV2CollectionIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemWorkV2CollectionIndicator;

  /**
   * Private; bind calls it only after the image lookup has returned non-null.
   */
  private ItemWorkV2CollectionIndicatorBinding(@NonNull LinearLayout rootView,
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
  public static ItemWorkV2CollectionIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkV2CollectionIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true, addView does it, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_work_v2_collection_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkV2CollectionIndicatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_item_work_v2_collection_indicator;
      ImageView ivItemWorkV2CollectionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivItemWorkV2CollectionIndicator == null) {
        break missingId;
      }

      return new ItemWorkV2CollectionIndicatorBinding((LinearLayout) rootView,
          ivItemWorkV2CollectionIndicator);
    }
    // With a single required view, the only way here is a missing
    // iv_item_work_v2_collection_indicator, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
