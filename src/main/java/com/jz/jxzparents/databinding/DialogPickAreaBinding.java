/*
 * Turns the dialog_pick_area layout into a typed object with three wheel views, their container, a
 * cancel image and a submit card button. Both inflate methods build the view tree and pass its
 * root to bind. Bind searches below that root for each view in turn. It then fills every final
 * field at once through the private constructor, or throws before any binding object exists, so a
 * caller never holds a partly filled binding.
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

import com.contrarywind.view.WheelView;
import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.CardButton;

public final class DialogPickAreaBinding implements ViewBinding {
  /**
   * Holds the view that bind received, cast to LinearLayout, so the layout's top element must be a
   * LinearLayout; getRoot returns this same instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final ImageView tvPickCancel;

  @NonNull
  public final CardButton tvPickSubmit;

  private DialogPickAreaBinding(@NonNull LinearLayout rootView, @NonNull WheelView options1,
      @NonNull WheelView options2, @NonNull WheelView options3, @NonNull LinearLayout optionspicker,
      @NonNull ImageView tvPickCancel, @NonNull CardButton tvPickSubmit) {
    this.rootView = rootView;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.tvPickCancel = tvPickCancel;
    this.tvPickSubmit = tvPickSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a container and is returned
    // detached, so the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's LayoutParams from
    // parent while still returning the root itself, which bind needs; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.dialog_pick_area, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickAreaBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.options1;
      WheelView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = ViewBindings.findChildViewById(rootView, id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = ViewBindings.findChildViewById(rootView, id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
      if (optionspicker == null) {
        break missingId;
      }

      id = R.id.tv_pick_cancel;
      ImageView tvPickCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvPickCancel == null) {
        break missingId;
      }

      id = R.id.tv_pick_submit;
      CardButton tvPickSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvPickSubmit == null) {
        break missingId;
      }

      return new DialogPickAreaBinding((LinearLayout) rootView, options1, options2, options3,
          optionspicker, tvPickCancel, tvPickSubmit);
    }
    // Reached only through a break, with id holding the lookup that failed; for example, if
    // options1 is found but options2 is not, the message names options2 and the later views are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
