/*
 * Turns the dialog_play_list layout into a typed object holding a PlayListView list and a close
 * text view under a LinearLayout root. Inflate builds the tree and bind checks both views in order
 * before building the binding. If either is absent, bind throws with that id's name.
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
import com.jz.jxzparents.widget.view.PlayListView;

public final class DialogPlayListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PlayListView rlvPlayList;

  @NonNull
  public final TextView tvPlayListClose;

  private DialogPlayListBinding(@NonNull LinearLayout rootView, @NonNull PlayListView rlvPlayList,
      @NonNull TextView tvPlayListClose) {
    this.rootView = rootView;
    this.rlvPlayList = rlvPlayList;
    this.tvPlayListClose = tvPlayListClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root is returned for bind, while parent, if given, still
    // shapes its LayoutParams; attaching with a null parent would fail on addView.
    View root = inflater.inflate(R.layout.dialog_play_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rlv_play_list;
      PlayListView rlvPlayList = ViewBindings.findChildViewById(rootView, id);
      if (rlvPlayList == null) {
        break missingId;
      }

      id = R.id.tv_play_list_close;
      TextView tvPlayListClose = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayListClose == null) {
        break missingId;
      }

      // Both lookups must succeed to get here; the cast also needs the layout's top element to be
      // a LinearLayout.
      return new DialogPlayListBinding((LinearLayout) rootView, rlvPlayList, tvPlayListClose);
    }
    // If rlv_play_list is missing, the break leaves id at that lookup and the close view is never
    // searched, so the message names only the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
