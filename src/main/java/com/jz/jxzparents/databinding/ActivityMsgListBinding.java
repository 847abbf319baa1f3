/*
 * Binds the activity_msg_list layout, a LinearLayout root holding a RefreshLayout and a
 * RecyclerView, to typed fields. inflate creates the tree and calls bind, which finds both ids in
 * order and returns an instance or throws for the first one absent.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.RefreshLayout;

public final class ActivityMsgListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by id like the list, so the list may sit inside it or beside it; bind does not
   * depend on nesting.
   */
  @NonNull
  public final RefreshLayout refresh;

  @NonNull
  public final RecyclerView rlvMsg;

  private ActivityMsgListBinding(@NonNull LinearLayout rootView, @NonNull RefreshLayout refresh,
      @NonNull RecyclerView rlvMsg) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rlvMsg = rlvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater; attaching happens below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_msg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.refresh;
      RefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rlv_msg;
      RecyclerView rlvMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlvMsg == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityMsgListBinding((LinearLayout) rootView, refresh, rlvMsg);
    }
    // If both views are missing, the message names refresh, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
