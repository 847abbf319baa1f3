/*
 * Binds the activity_audio_content layout: a LinearLayout root whose single required child is the
 * FrameLayout fl_audio_content_h5. inflate optionally attaches the root, then bind either returns
 * the binding or throws, naming the missing id.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;

public final class ActivityAudioContentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAudioContentH5;

  private ActivityAudioContentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAudioContentH5) {
    this.rootView = rootView;
    this.flAudioContentH5 = flAudioContentH5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; it is added below only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_audio_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioContentBinding bind(@NonNull View rootView) {
    // Look up the required child; if missing, it is reported by its id.
    int id;
    // With one lookup, a break can only mean fl_audio_content_h5 is absent.
    missingId: {
      id = R.id.fl_audio_content_h5;
      FrameLayout flAudioContentH5 = ViewBindings.findChildViewById(rootView, id);
      if (flAudioContentH5 == null) {
        break missingId;
      }

      return new ActivityAudioContentBinding((LinearLayout) rootView, flAudioContentH5);
    }
    // Converts that id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
