/*
 * Maps the dialog_same_rank_list layout onto typed references: a close image, a RefreshLayout and
 * a RecyclerView under a LinearLayout root. Both inflate overloads end in bind, which can also
 * wrap a view inflated elsewhere. bind checks each child in turn and throws on the first one it
 * cannot find, so a built instance never holds a null view.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.RefreshLayout;

public final class DialogSameRankListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSameRankDialogClose;

  @NonNull
  public final RefreshLayout refreshSameRankLayout;

  @NonNull
  public final RecyclerView rySameRank;

  /**
   * Private, so only bind calls it, and only after all three lookups succeed.
   */
  private DialogSameRankListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSameRankDialogClose, @NonNull RefreshLayout refreshSameRankLayout,
      @NonNull RecyclerView rySameRank) {
    this.rootView = rootView;
    this.ivSameRankDialogClose = ivSameRankDialogClose;
    this.refreshSameRankLayout = refreshSameRankLayout;
    this.rySameRank = rySameRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSameRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSameRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here, so the parent only supplies layout params. Attaching happens
    // through addView, which throws NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.dialog_same_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSameRankListBinding bind(@NonNull View rootView) {
    // Holds the ID being checked, so a break reports that one. For example, if the refresh layout
    // is missing, the message names refresh_same_rank_layout and the RecyclerView is never looked
    // up.
    int id;
    missingId: {
      id = R.id.iv_same_rank_dialog_close;
      ImageView ivSameRankDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSameRankDialogClose == null) {
        break missingId;
      }

      id = R.id.refresh_same_rank_layout;
      RefreshLayout refreshSameRankLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshSameRankLayout == null) {
        break missingId;
      }

      id = R.id.ry_same_rank;
      RecyclerView rySameRank = ViewBindings.findChildViewById(rootView, id);
      if (rySameRank == null) {
        break missingId;
      }

      return new DialogSameRankListBinding((LinearLayout) rootView, ivSameRankDialogClose,
          refreshSameRankLayout, rySameRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
