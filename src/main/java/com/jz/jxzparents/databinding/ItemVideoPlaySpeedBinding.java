/*
 * Wraps the item_video_play_speed layout, whose root is a single TextView. The same view is
 * exposed both through getRoot and through the tvItemVideoPlaySpeedLand field, so setting text on
 * either changes the one widget.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jz.jxzparents.R;

public final class ItemVideoPlaySpeedBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Holds the very same object as rootView, because bind assigns both from one argument.
   */
  @NonNull
  public final TextView tvItemVideoPlaySpeedLand;

  private ItemVideoPlaySpeedBinding(@NonNull TextView rootView,
      @NonNull TextView tvItemVideoPlaySpeedLand) {
    this.rootView = rootView;
    this.tvItemVideoPlaySpeedLand = tvItemVideoPlaySpeedLand;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoPlaySpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoPlaySpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_play_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoPlaySpeedBinding bind(@NonNull View rootView) {
    // This check is explicit because @NonNull is only an annotation; a null argument fails here
    // with the message rootView rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the view this field stands for, so no child lookup is done; the cast
    // throws ClassCastException if the root is not a TextView.
    TextView tvItemVideoPlaySpeedLand = (TextView) rootView;

    return new ItemVideoPlaySpeedBinding((TextView) rootView, tvItemVideoPlaySpeedLand);
  }
}
