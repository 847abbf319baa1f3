/*
 * Binds the dialog_ad layout, a LinearLayout root holding an image and a close image, to typed
 * fields. inflate creates the tree and bind checks both IDs in order. It returns a binding only
 * when both are found and otherwise throws with the absent ID's name.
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

import com.jz.jxzparents.R;

public final class DialogAdBinding implements ViewBinding {
  /**
   * Typed LinearLayout, so getRoot returns that type and bind requires the passed root to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogAd;

  @NonNull
  public final ImageView ivDialogAdClose;

  private DialogAdBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDialogAd,
      @NonNull ImageView ivDialogAdClose) {
    this.rootView = rootView;
    this.ivDialogAd = ivDialogAd;
    this.ivDialogAdClose = ivDialogAdClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // If the main image is absent, the close image is never looked up, and the message reports
    // only the first.
    missingId: {
      id = R.id.iv_dialog_ad;
      ImageView ivDialogAd = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogAd == null) {
        break missingId;
      }

      id = R.id.iv_dialog_ad_close;
      ImageView ivDialogAdClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogAdClose == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException for a root of any other type.
      return new DialogAdBinding((LinearLayout) rootView, ivDialogAd, ivDialogAdClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
