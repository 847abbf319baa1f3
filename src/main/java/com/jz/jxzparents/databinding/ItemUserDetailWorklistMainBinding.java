/*
 * Binds the item_user_detail_worklist_main layout to typed final fields: a LinearLayout root
 * holding a RecyclerView, a TextView and a plain View. inflate builds the view tree and hands its
 * root to bind. bind finds the three children in order and throws a NullPointerException naming
 * the first absent id.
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

public final class ItemUserDetailWorklistMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvItemChilds;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final View vItemDash;

  private ItemUserDetailWorklistMainBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvItemChilds, @NonNull TextView tvItemTitle, @NonNull View vItemDash) {
    this.rootView = rootView;
    this.rlvItemChilds = rlvItemChilds;
    this.tvItemTitle = tvItemTitle;
    this.vItemDash = vItemDash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserDetailWorklistMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserDetailWorklistMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the layout root is what comes back.
    // attachToParent true needs a non-null parent because of the addView call.
    View root = inflater.inflate(R.layout.item_user_detail_worklist_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserDetailWorklistMainBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the code after the labeled block can report which child was
    // absent.
    missingId: {
      id = R.id.rlv_item_childs;
      RecyclerView rlvItemChilds = ViewBindings.findChildViewById(rootView, id);
      if (rlvItemChilds == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.v_item_dash;
      // The lookup is typed as a plain View, so a view of any class with this id satisfies it.
      View vItemDash = ViewBindings.findChildViewById(rootView, id);
      if (vItemDash == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ItemUserDetailWorklistMainBinding((LinearLayout) rootView, rlvItemChilds,
          tvItemTitle, vItemDash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
