/*
 * Binds the course catalog layout, rooted at a NestedScrollView, exposing two shaped buttons, a
 * recycler list, a shaped container and three text views as public final fields. bind resolves the
 * seven ids in order and throws on the first one the layout lacks. inflate always builds the tree
 * first and then calls bind, so a binding exists only for a complete layout.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.jz.jxzparents.R;

public final class FragmentCoursesCatalogBinding implements ViewBinding {
  /**
   * Holds the same object getRoot returns; because the declared type is NestedScrollView, bind
   * casts the passed root to it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ShapeTextView btnCoursesCatalogSubscribe;

  @NonNull
  public final ShapeTextView btnCoursesCatalogToday;

  @NonNull
  public final RecyclerView rlvCoursesCatalog;

  /**
   * The "today" text views are looked up from the binding's root, not from this container, so bind
   * does not check that they sit inside it.
   */
  @NonNull
  public final ShapeLinearLayout sllCoursesCatalogTodayRoot;

  @NonNull
  public final TextView tvCoursesCatalogTodayDuration;

  @NonNull
  public final TextView tvCoursesCatalogTodayListenCount;

  @NonNull
  public final TextView tvCoursesCatalogTodayTitle;

  private FragmentCoursesCatalogBinding(@NonNull NestedScrollView rootView,
      @NonNull ShapeTextView btnCoursesCatalogSubscribe,
      @NonNull ShapeTextView btnCoursesCatalogToday, @NonNull RecyclerView rlvCoursesCatalog,
      @NonNull ShapeLinearLayout sllCoursesCatalogTodayRoot,
      @NonNull TextView tvCoursesCatalogTodayDuration,
      @NonNull TextView tvCoursesCatalogTodayListenCount,
      @NonNull TextView tvCoursesCatalogTodayTitle) {
    this.rootView = rootView;
    this.btnCoursesCatalogSubscribe = btnCoursesCatalogSubscribe;
    this.btnCoursesCatalogToday = btnCoursesCatalogToday;
    this.rlvCoursesCatalog = rlvCoursesCatalog;
    this.sllCoursesCatalogTodayRoot = sllCoursesCatalogTodayRoot;
    this.tvCoursesCatalogTodayDuration = tvCoursesCatalogTodayDuration;
    this.tvCoursesCatalogTodayListenCount = tvCoursesCatalogTodayListenCount;
    this.tvCoursesCatalogTodayTitle = tvCoursesCatalogTodayTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoursesCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller attaches getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoursesCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so this call always returns the new root.
    // The manual addView below attaches it when requested.
    View root = inflater.inflate(R.layout.fragment_courses_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoursesCatalogBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before each lookup, a failure at the fifth lookup leaves id set to
    // the today-duration id. The four views already found are discarded along with the block.
    missingId: {
      id = R.id.btn_courses_catalog_subscribe;
      ShapeTextView btnCoursesCatalogSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnCoursesCatalogSubscribe == null) {
        break missingId;
      }

      id = R.id.btn_courses_catalog_today;
      ShapeTextView btnCoursesCatalogToday = ViewBindings.findChildViewById(rootView, id);
      if (btnCoursesCatalogToday == null) {
        break missingId;
      }

      id = R.id.rlv_courses_catalog;
      RecyclerView rlvCoursesCatalog = ViewBindings.findChildViewById(rootView, id);
      if (rlvCoursesCatalog == null) {
        break missingId;
      }

      id = R.id.sll_courses_catalog_today_root;
      ShapeLinearLayout sllCoursesCatalogTodayRoot = ViewBindings.findChildViewById(rootView, id);
      if (sllCoursesCatalogTodayRoot == null) {
        break missingId;
      }

      id = R.id.tv_courses_catalog_today_duration;
      TextView tvCoursesCatalogTodayDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvCoursesCatalogTodayDuration == null) {
        break missingId;
      }

      id = R.id.tv_courses_catalog_today_listen_count;
      TextView tvCoursesCatalogTodayListenCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoursesCatalogTodayListenCount == null) {
        break missingId;
      }

      id = R.id.tv_courses_catalog_today_title;
      TextView tvCoursesCatalogTodayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCoursesCatalogTodayTitle == null) {
        break missingId;
      }

      // Constructed only after all seven lookups returned non-null, which is what lets the fields
      // carry @NonNull.
      return new FragmentCoursesCatalogBinding((NestedScrollView) rootView,
          btnCoursesCatalogSubscribe, btnCoursesCatalogToday, rlvCoursesCatalog,
          sllCoursesCatalogTodayRoot, tvCoursesCatalogTodayDuration,
          tvCoursesCatalogTodayListenCount, tvCoursesCatalogTodayTitle);
    }
    // Resolves the numeric id to its resource name so the message is readable. The failure still
    // surfaces as a NullPointerException, not a layout-specific exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
