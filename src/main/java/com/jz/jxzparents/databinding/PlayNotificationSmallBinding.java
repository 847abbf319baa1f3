/*
 * Binds the play_notification_small layout, whose LinearLayout root holds next and play-or-stop
 * image buttons, a close image and a name text, to final fields. Both inflate overloads create the
 * tree and pass its root to bind. bind looks up the four ids in declaration order, and the first
 * one not found ends the search with a NullPointerException naming that id. So a partly filled
 * binding is never returned, and callers can use every field without null checks.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;

public final class PlayNotificationSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibPlayNotificationNext;

  @NonNull
  public final ImageButton ibPlayNotificationPlayOrStop;

  @NonNull
  public final ImageView ivPlayNotificationClose;

  @NonNull
  public final TextView tvPlayNotificationName;

  /**
   * Private, so each instance comes from bind and holds views that were all found under the same
   * root.
   */
  private PlayNotificationSmallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibPlayNotificationNext,
      @NonNull ImageButton ibPlayNotificationPlayOrStop, @NonNull ImageView ivPlayNotificationClose,
      @NonNull TextView tvPlayNotificationName) {
    this.rootView = rootView;
    this.ibPlayNotificationNext = ibPlayNotificationNext;
    this.ibPlayNotificationPlayOrStop = ibPlayNotificationPlayOrStop;
    this.ivPlayNotificationClose = ivPlayNotificationClose;
    this.tvPlayNotificationName = tvPlayNotificationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayNotificationSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the view detached for the caller to place, for
    // example into a notification or container, via getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayNotificationSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root and not the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.play_notification_small, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayNotificationSmallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // A break out of this block skips the return, so control reaches the throw with id naming the
    // view just missed.
    missingId: {
      id = R.id.ib_play_notification_next;
      ImageButton ibPlayNotificationNext = ViewBindings.findChildViewById(rootView, id);
      if (ibPlayNotificationNext == null) {
        break missingId;
      }

      // If several ids are missing, only the first in this order is reported; with both buttons
      // absent, the message names the next button.
      id = R.id.ib_play_notification_play_or_stop;
      ImageButton ibPlayNotificationPlayOrStop = ViewBindings.findChildViewById(rootView, id);
      if (ibPlayNotificationPlayOrStop == null) {
        break missingId;
      }

      id = R.id.iv_play_notification_close;
      ImageView ivPlayNotificationClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayNotificationClose == null) {
        break missingId;
      }

      id = R.id.tv_play_notification_name;
      TextView tvPlayNotificationName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayNotificationName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new PlayNotificationSmallBinding((LinearLayout) rootView, ibPlayNotificationNext,
          ibPlayNotificationPlayOrStop, ivPlayNotificationClose, tvPlayNotificationName);
    }
    // getResourceName yields the package:id/entry form, so for example a missing close image is
    // reported with a name ending in ":id/iv_play_notification_close".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
