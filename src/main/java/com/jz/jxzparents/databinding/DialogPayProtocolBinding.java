/*
 * Binds the dialog_pay_protocol layout, rooted in a LinearLayout, to a FrameLayout and a close
 * ImageView. The inflate overloads inflate the layout and pass the root to bind, which resolves
 * both views by id and throws naming the first one missing.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;

public final class DialogPayProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flyPayProtocolH5;

  @NonNull
  public final ImageView ivPayDialogClose;

  private DialogPayProtocolBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flyPayProtocolH5, @NonNull ImageView ivPayDialogClose) {
    this.rootView = rootView;
    this.flyPayProtocolH5 = flyPayProtocolH5;
    this.ivPayDialogClose = ivPayDialogClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so a given parent only supplies layout params and bind gets the layout
    // root. true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_pay_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayProtocolBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fly_pay_protocol_h5;
      FrameLayout flyPayProtocolH5 = ViewBindings.findChildViewById(rootView, id);
      if (flyPayProtocolH5 == null) {
        break missingId;
      }

      id = R.id.iv_pay_dialog_close;
      ImageView ivPayDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPayDialogClose == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires the root to be a LinearLayout.
      return new DialogPayProtocolBinding((LinearLayout) rootView, flyPayProtocolH5,
          ivPayDialogClose);
    }
    // Turns the failing id into its resource name; with both views absent, fly_pay_protocol_h5 is
    // the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
