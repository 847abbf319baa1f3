/*
 * Inflates or wraps a classmate head-image item: a LinearLayout root with one required image view.
 * Both inflate overloads run through bind, which finds that image by id. If the image is found,
 * bind returns the binding; if not, it throws a NullPointerException carrying the image id's
 * resource name.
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

public final class ItemWriteClassmateHeadImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemWriteClassmateHeadImage;

  /**
   * Private, so instances only come from bind, which passes the image only after checking it for
   * null.
   */
  private ItemWriteClassmateHeadImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemWriteClassmateHeadImage) {
    this.rootView = rootView;
    this.ivItemWriteClassmateHeadImage = ivItemWriteClassmateHeadImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWriteClassmateHeadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWriteClassmateHeadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false; addView then attaches it only when attachToParent is true, and
    // that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_write_classmate_head_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWriteClassmateHeadImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_item_write_classmate_head_image;
      ImageView ivItemWriteClassmateHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemWriteClassmateHeadImage == null) {
        break missingId;
      }

      return new ItemWriteClassmateHeadImageBinding((LinearLayout) rootView,
          ivItemWriteClassmateHeadImage);
    }
    // Only one view is required, so id here is always R.id.iv_item_write_classmate_head_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
