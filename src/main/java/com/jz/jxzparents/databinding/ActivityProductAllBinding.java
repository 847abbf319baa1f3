/*
 * Binds the product list layout, R.layout.activity_product_all, with a LinearLayout root, to a
 * pull-to-refresh container, three RecyclerViews, a NestedScrollView and one TextView. inflate
 * builds the tree and then calls bind, which finds every view once and builds the immutable
 * holder. Lists still need their own adapters and layout managers; none are set here.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.RefreshLayout;

public final class ActivityProductAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RefreshLayout refreshProductAll;

  @NonNull
  public final RecyclerView rlvProductAllList;

  @NonNull
  public final RecyclerView rlvProductAllProductCategory;

  @NonNull
  public final RecyclerView rlvProductAllProductType;

  /**
   * A NestedScrollView can host nested scrolling children, such as the RecyclerViews above, and
   * coordinate scrolling with them.
   */
  @NonNull
  public final NestedScrollView scrollViewProductAll;

  @NonNull
  public final TextView tvProductAllScrollCategory;

  private ActivityProductAllBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshLayout refreshProductAll, @NonNull RecyclerView rlvProductAllList,
      @NonNull RecyclerView rlvProductAllProductCategory,
      @NonNull RecyclerView rlvProductAllProductType, @NonNull NestedScrollView scrollViewProductAll,
      @NonNull TextView tvProductAllScrollCategory) {
    this.rootView = rootView;
    this.refreshProductAll = refreshProductAll;
    this.rlvProductAllList = rlvProductAllList;
    this.rlvProductAllProductCategory = rlvProductAllProductCategory;
    this.rlvProductAllProductType = rlvProductAllProductType;
    this.scrollViewProductAll = scrollViewProductAll;
    this.tvProductAllScrollCategory = tvProductAllScrollCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root; the parent is used only for layout params.
    View root = inflater.inflate(R.layout.activity_product_all, parent, false);
    // true with a null parent makes the addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductAllBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block to the single throw after it.
    missingId: {
      // Checked first; if refresh_product_all is missing, id stays on it and none of the five
      // later views are searched.
      id = R.id.refresh_product_all;
      // Returns null, not an exception, when no descendant of rootView has the ID; the assignment
      // casts to RefreshLayout.
      RefreshLayout refreshProductAll = ViewBindings.findChildViewById(rootView, id);
      if (refreshProductAll == null) {
        break missingId;
      }

      id = R.id.rlv_product_all_list;
      RecyclerView rlvProductAllList = ViewBindings.findChildViewById(rootView, id);
      if (rlvProductAllList == null) {
        break missingId;
      }

      id = R.id.rlv_product_all_product_category;
      RecyclerView rlvProductAllProductCategory = ViewBindings.findChildViewById(rootView, id);
      if (rlvProductAllProductCategory == null) {
        break missingId;
      }

      id = R.id.rlv_product_all_product_type;
      RecyclerView rlvProductAllProductType = ViewBindings.findChildViewById(rootView, id);
      if (rlvProductAllProductType == null) {
        break missingId;
      }

      id = R.id.scroll_view_product_all;
      NestedScrollView scrollViewProductAll = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewProductAll == null) {
        break missingId;
      }

      id = R.id.tv_product_all_scroll_category;
      TextView tvProductAllScrollCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvProductAllScrollCategory == null) {
        break missingId;
      }

      // Runs only when all six lookups succeeded; the root must itself be a LinearLayout or the
      // cast fails.
      return new ActivityProductAllBinding((LinearLayout) rootView, refreshProductAll,
          rlvProductAllList, rlvProductAllProductCategory, rlvProductAllProductType,
          scrollViewProductAll, tvProductAllScrollCategory);
    }
    // id still holds the failed lookup, so the name resolved here identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
