/*
 * Binds the two required children of the fragment_course_group_list layout, a FrameLayout and a
 * WeeklyWriteListTabView, under a LinearLayout root. inflate creates the tree and hands the root
 * to bind, which checks fly_course_group_list and then rlv_course_group_tabs. It builds the
 * binding only when both exist and otherwise throws with the missing id's name.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.WeeklyWriteListTabView;

public final class FragmentCourseGroupListBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind's cast requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flyCourseGroupList;

  @NonNull
  public final WeeklyWriteListTabView rlvCourseGroupTabs;

  private FragmentCourseGroupListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flyCourseGroupList, @NonNull WeeklyWriteListTabView rlvCourseGroupTabs) {
    this.rootView = rootView;
    this.flyCourseGroupList = flyCourseGroupList;
    this.rlvCourseGroupTabs = rlvCourseGroupTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; a non-null parent affects only the root's layout params.
    View root = inflater.inflate(R.layout.fragment_course_group_list, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseGroupListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    // Should both views be absent, fly_course_group_list is checked first, so the exception names
    // it.
    missingId: {
      id = R.id.fly_course_group_list;
      FrameLayout flyCourseGroupList = ViewBindings.findChildViewById(rootView, id);
      if (flyCourseGroupList == null) {
        break missingId;
      }

      id = R.id.rlv_course_group_tabs;
      WeeklyWriteListTabView rlvCourseGroupTabs = ViewBindings.findChildViewById(rootView, id);
      if (rlvCourseGroupTabs == null) {
        break missingId;
      }

      return new FragmentCourseGroupListBinding((LinearLayout) rootView, flyCourseGroupList,
          rlvCourseGroupTabs);
    }
    // Converts the id of the missing view into its resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
