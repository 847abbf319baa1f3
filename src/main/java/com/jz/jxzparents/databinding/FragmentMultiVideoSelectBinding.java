/*
 * Binds the fragment_multi_video_select layout, whose FrameLayout root holds an ImageView and a
 * RecyclerView, to typed fields. inflate creates the tree and calls bind, which looks up both
 * children by id and throws on the first one missing.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;

public final class FragmentMultiVideoSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivMultiVideoSelectClose;

  /**
   * The binding only holds this reference; setting a layout manager and an adapter is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView rlvMultiVideoSelect;

  private FragmentMultiVideoSelectBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivMultiVideoSelectClose, @NonNull RecyclerView rlvMultiVideoSelect) {
    this.rootView = rootView;
    this.ivMultiVideoSelectClose = ivMultiVideoSelectClose;
    this.rlvMultiVideoSelect = rlvMultiVideoSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultiVideoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated detached, with the parent used only for layout params. addView runs only
   * when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static FragmentMultiVideoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_multi_video_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiVideoSelectBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // The image is checked before the list, so when both are missing the message names
      // iv_multi_video_select_close.
      id = R.id.iv_multi_video_select_close;
      ImageView ivMultiVideoSelectClose = ViewBindings.findChildViewById(rootView, id);
      if (ivMultiVideoSelectClose == null) {
        break missingId;
      }

      id = R.id.rlv_multi_video_select;
      RecyclerView rlvMultiVideoSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlvMultiVideoSelect == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after both lookups, so a missing child is reported ahead
      // of a wrong root type, which would throw ClassCastException.
      return new FragmentMultiVideoSelectBinding((FrameLayout) rootView, ivMultiVideoSelectClose,
          rlvMultiVideoSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
