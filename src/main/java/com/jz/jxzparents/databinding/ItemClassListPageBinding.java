/*
 * Binds the class list page item layout, a CustomLinearLayout root with a RelativeLayout header, a
 * RecyclerView and two TextViews. bind casts the root first, also exposing it as
 * llClassPageLayout, then finds the four children in order. All four must be present for a
 * binding; otherwise the first missing id is named in a NullPointerException.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.CustomLinearLayout;

/**
Used by:
 *   R.layout.item_class_list_page

 */
public final class ItemClassListPageBinding implements ViewBinding {
  @NonNull
  private final CustomLinearLayout rootView;

  /**
   * The same object as rootView, set from the cast rather than found by id.
   */
  @NonNull
  public final CustomLinearLayout llClassPageLayout;

  @NonNull
  public final RelativeLayout rllClassListHead;

  /**
   * bind only locates this view. No adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView rlyClassPageItem;

  @NonNull
  public final TextView tvItemClasspageCampname;

  @NonNull
  public final TextView tvItemClasspageCampnum;

  private ItemClassListPageBinding(@NonNull CustomLinearLayout rootView,
      @NonNull CustomLinearLayout llClassPageLayout, @NonNull RelativeLayout rllClassListHead,
      @NonNull RecyclerView rlyClassPageItem, @NonNull TextView tvItemClasspageCampname,
      @NonNull TextView tvItemClasspageCampnum) {
    this.rootView = rootView;
    this.llClassPageLayout = llClassPageLayout;
    this.rllClassListHead = rllClassListHead;
    this.rlyClassPageItem = rlyClassPageItem;
    this.tvItemClasspageCampname = tvItemClasspageCampname;
    this.tvItemClasspageCampnum = tvItemClasspageCampnum;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassListPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params are not derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params and attaches by hand. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_class_list_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassListPageBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CustomLinearLayout throws
      // ClassCastException first.
      CustomLinearLayout llClassPageLayout = (CustomLinearLayout) rootView;

      id = R.id.rll_class_list_head;
      // Searches the root's descendants in child order and returns the first view with this id, or
      // null.
      RelativeLayout rllClassListHead = ViewBindings.findChildViewById(rootView, id);
      if (rllClassListHead == null) {
        break missingId;
      }

      id = R.id.rly_class_page_item;
      // Assigning to a RecyclerView casts the result, so another view type with this id throws
      // ClassCastException.
      RecyclerView rlyClassPageItem = ViewBindings.findChildViewById(rootView, id);
      if (rlyClassPageItem == null) {
        break missingId;
      }

      id = R.id.tv_item_classpage_campname;
      TextView tvItemClasspageCampname = ViewBindings.findChildViewById(rootView, id);
      if (tvItemClasspageCampname == null) {
        break missingId;
      }

      id = R.id.tv_item_classpage_campnum;
      TextView tvItemClasspageCampnum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemClasspageCampnum == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, so no field holds null.
      return new ItemClassListPageBinding((CustomLinearLayout) rootView, llClassPageLayout,
          rllClassListHead, rlyClassPageItem, tvItemClasspageCampname, tvItemClasspageCampnum);
    }
    // The name comes from the id whose lookup failed. For example, a missing
    // tv_item_classpage_campnum is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
