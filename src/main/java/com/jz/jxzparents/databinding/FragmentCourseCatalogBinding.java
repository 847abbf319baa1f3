/*
 * Binds the two required children of the fragment_course_catalog layout, a
 * CourseCatalogTaskListView and a count TextView, under a NestedScrollView root. inflate creates
 * the tree and calls bind, which looks up both ids, the list first, and builds the binding only if
 * both are present; otherwise it throws naming the first missing id.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.CourseCatalogTaskListView;

public final class FragmentCourseCatalogBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the view it receives to NestedScrollView, so another root
   * type throws ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CourseCatalogTaskListView rlvCatalogCourse;

  @NonNull
  public final TextView tvCourseCatalogCount;

  private FragmentCourseCatalogBinding(@NonNull NestedScrollView rootView,
      @NonNull CourseCatalogTaskListView rlvCatalogCourse,
      @NonNull TextView tvCourseCatalogCount) {
    this.rootView = rootView;
    this.rlvCatalogCourse = rlvCatalogCourse;
    this.tvCourseCatalogCount = tvCourseCatalogCount;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only supplies layout params, and attaching
    // happens by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_course_catalog, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseCatalogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    // If both views are missing, rlv_catalog_course is checked first and is the one named in the
    // exception.
    missingId: {
      id = R.id.rlv_catalog_course;
      CourseCatalogTaskListView rlvCatalogCourse = ViewBindings.findChildViewById(rootView, id);
      if (rlvCatalogCourse == null) {
        break missingId;
      }

      id = R.id.tv_course_catalog_count;
      TextView tvCourseCatalogCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCatalogCount == null) {
        break missingId;
      }

      return new FragmentCourseCatalogBinding((NestedScrollView) rootView, rlvCatalogCourse,
          tvCourseCatalogCount);
    }
    // Turns the id at which the block was left into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
