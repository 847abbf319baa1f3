/*
 * Binds the item_video_tag layout: a FrameLayout root with one TextView child. inflate passes the
 * inflated root to bind, which looks the child up by id. If the child is absent, bind throws a
 * NullPointerException naming the id, so tvItemVideoTag is never null in a built instance.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;

public final class ItemVideoTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvItemVideoTag;

  private ItemVideoTagBinding(@NonNull FrameLayout rootView, @NonNull TextView tvItemVideoTag) {
    this.rootView = rootView;
    this.tvItemVideoTag = tvItemVideoTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller must place
    // the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, a failure here always reports tv_item_video_tag.
      id = R.id.tv_item_video_tag;
      TextView tvItemVideoTag = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVideoTag == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a FrameLayout.
      return new ItemVideoTagBinding((FrameLayout) rootView, tvItemVideoTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
