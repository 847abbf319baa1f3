/*
 * Binds the R.layout.item_multi_video_select layout, whose root is a FrameLayout, to two typed
 * fields: a LottieAnimationView and a title TextView. The inflate overloads create the tree and
 * pass its root to bind. bind resolves both children by ID and throws if either is absent, so a
 * returned binding always has both fields set.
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

import com.airbnb.lottie.LottieAnimationView;
import com.jz.jxzparents.R;

public final class ItemMultiVideoSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animItemMultiVideoSelectPlaying;

  @NonNull
  public final TextView tvItemMultiVideoSelectTitle;

  private ItemMultiVideoSelectBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animItemMultiVideoSelectPlaying,
      @NonNull TextView tvItemMultiVideoSelectTitle) {
    this.rootView = rootView;
    this.animItemMultiVideoSelectPlaying = animItemMultiVideoSelectPlaying;
    this.tvItemMultiVideoSelectTitle = tvItemMultiVideoSelectTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiVideoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiVideoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout root that bind
    // expects. The parent is only consulted for layout params before the optional manual addView.
    View root = inflater.inflate(R.layout.item_multi_video_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiVideoSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The animation view is checked first, so if both children are absent the error names
      // anim_item_multi_video_select_playing.
      id = R.id.anim_item_multi_video_select_playing;
      LottieAnimationView animItemMultiVideoSelectPlaying = ViewBindings.findChildViewById(rootView, id);
      if (animItemMultiVideoSelectPlaying == null) {
        break missingId;
      }

      id = R.id.tv_item_multi_video_select_title;
      TextView tvItemMultiVideoSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMultiVideoSelectTitle == null) {
        break missingId;
      }

      // Reached only after both lookups return non-null views.
      return new ItemMultiVideoSelectBinding((FrameLayout) rootView,
          animItemMultiVideoSelectPlaying, tvItemMultiVideoSelectTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
