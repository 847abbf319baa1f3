/*
 * Binds the item_radio_play_speed layout: a FrameLayout root wrapping one ShapeTextView. The
 * inflate overloads build the tree and pass it to bind, which resolves the single child and fails
 * loudly if it is absent.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.jz.jxzparents.R;

public final class ItemRadioPlaySpeedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeTextView tvItemRadioPlaySpeed;

  private ItemRadioPlaySpeedBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeTextView tvItemRadioPlaySpeed) {
    this.rootView = rootView;
    this.tvItemRadioPlaySpeed = tvItemRadioPlaySpeed;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadioPlaySpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioPlaySpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off and adding the view afterwards means a null parent is fine
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_radio_play_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioPlaySpeedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tv_item_radio_play_speed;
      // Only one lookup exists, so the labeled block is left either with this view found or with
      // id fixed on tv_item_radio_play_speed.
      ShapeTextView tvItemRadioPlaySpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRadioPlaySpeed == null) {
        break missingId;
      }

      // The root must really be a FrameLayout; a different root element would throw
      // ClassCastException on this cast.
      return new ItemRadioPlaySpeedBinding((FrameLayout) rootView, tvItemRadioPlaySpeed);
    }
    // getResourceName gives the full "package:id/name" form, so the message identifies the exact
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
