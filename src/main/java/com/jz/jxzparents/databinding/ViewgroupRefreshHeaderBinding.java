/*
 * Binds the viewgroup_refresh_header layout, which has a LinearLayout root holding one required
 * TextView for the header message. inflate builds the tree and hands it to bind. bind finds the
 * text view by ID and either returns the binding or throws with that ID's resource name.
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

public final class ViewgroupRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child this binding requires, and it is never null in a constructed binding.
   */
  @NonNull
  public final TextView tvRefreshHeaderMsg;

  private ViewgroupRefreshHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRefreshHeaderMsg) {
    this.rootView = rootView;
    this.tvRefreshHeaderMsg = tvRefreshHeaderMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewgroupRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewgroupRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.viewgroup_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewgroupRefreshHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // With a single lookup, a break can only come from this ID, so the error below always names
      // tv_refresh_header_msg.
      id = R.id.tv_refresh_header_msg;
      TextView tvRefreshHeaderMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshHeaderMsg == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, and any other type throws
      // ClassCastException.
      return new ViewgroupRefreshHeaderBinding((LinearLayout) rootView, tvRefreshHeaderMsg);
    }
    // This line runs only when tv_refresh_header_msg was not found beneath rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
