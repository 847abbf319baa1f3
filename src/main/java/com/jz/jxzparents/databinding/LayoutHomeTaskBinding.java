/*
 * Binds the home task layout's views (the llItemHomeTaskMore container, the rlvHomeTask list and
 * two TextViews) to fields under a LinearLayout root. bind() looks up the four required views in
 * turn and throws at the first missing one, so a returned binding has all four set.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;

public final class LayoutHomeTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemHomeTaskMore;

  @NonNull
  public final RecyclerView rlvHomeTask;

  @NonNull
  public final TextView tvHomeTaskTitle;

  @NonNull
  public final TextView tvItemHomeTaskMore;

  /**
   * Stores the root and the four views exactly as bind() found them.
   */
  private LayoutHomeTaskBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemHomeTaskMore, @NonNull RecyclerView rlvHomeTask,
      @NonNull TextView tvHomeTaskTitle, @NonNull TextView tvItemHomeTaskMore) {
    this.rootView = rootView;
    this.llItemHomeTaskMore = llItemHomeTaskMore;
    this.rlvHomeTask = rlvHomeTask;
    this.tvHomeTaskTitle = tvHomeTaskTitle;
    this.tvItemHomeTaskMore = tvItemHomeTaskMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root: nothing is attached and no parent supplies LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_task, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTaskBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run container, list, title, then the tvItemHomeTaskMore text; for example, if only
    // the title and that text are absent, the title's id is reported.
    missingId: {
      id = R.id.ll_item_home_task_more;
      LinearLayout llItemHomeTaskMore = ViewBindings.findChildViewById(rootView, id);
      if (llItemHomeTaskMore == null) {
        break missingId;
      }

      id = R.id.rlv_home_task;
      RecyclerView rlvHomeTask = ViewBindings.findChildViewById(rootView, id);
      if (rlvHomeTask == null) {
        break missingId;
      }

      id = R.id.tv_home_task_title;
      TextView tvHomeTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTaskTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_home_task_more;
      TextView tvItemHomeTaskMore = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHomeTaskMore == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root even when all four children exist.
      return new LayoutHomeTaskBinding((LinearLayout) rootView, llItemHomeTaskMore, rlvHomeTask,
          tvHomeTaskTitle, tvItemHomeTaskMore);
    }
    // Only a break reaches this; getResourceName expands the value held in id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
