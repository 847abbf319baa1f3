/*
 * Binds the viewgroup_bottom_btn layout, a LinearLayout root holding one required text view.
 * inflate builds the tree and passes it to bind, which throws rather than return a binding without
 * that text view.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;

public final class ViewgroupBottomBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBottomText;

  private ViewgroupBottomBtnBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBottomText) {
    this.rootView = rootView;
    this.tvBottomText = tvBottomText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewgroupBottomBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and adds the root itself, so bind gets the layout's own
   * root; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ViewgroupBottomBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewgroup_bottom_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There is only one lookup, so when the block is left early id can only name tv_bottom_text. A
   * root that is not a LinearLayout fails the cast with ClassCastException.
   */
  @NonNull
  public static ViewgroupBottomBtnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_bottom_text;
      TextView tvBottomText = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomText == null) {
        break missingId;
      }

      return new ViewgroupBottomBtnBinding((LinearLayout) rootView, tvBottomText);
    }
    // The message carries the full resource name, ending in id/tv_bottom_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
