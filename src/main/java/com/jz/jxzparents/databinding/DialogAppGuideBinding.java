/*
 * Binds a layout holding one ViewPager2 inside a ConstraintLayout root; inflate builds it, and
 * bind looks up the pager and throws NullPointerException with its resource name if it is absent.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jz.jxzparents.R;

public final class DialogAppGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This class sets no adapter on the pager; callers configure it through this field.
   */
  @NonNull
  public final ViewPager2 vp2DialogAppGuide;

  private DialogAppGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 vp2DialogAppGuide) {
    this.rootView = rootView;
    this.vp2DialogAppGuide = vp2DialogAppGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so attachToParent is false and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView attaches the root at most once;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_app_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppGuideBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.vp2_dialog_app_guide;
      ViewPager2 vp2DialogAppGuide = ViewBindings.findChildViewById(rootView, id);
      if (vp2DialogAppGuide == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a
      // ConstraintLayout.
      return new DialogAppGuideBinding((ConstraintLayout) rootView, vp2DialogAppGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
