/*
 * Holds direct references to the views of the course list screen layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the tree from
 * R.layout.activity_course_list_main and hands its root to bind. bind finds five child views by id
 * and either returns a binding with all of them set or throws a NullPointerException that names
 * the first id it could not find. The fields are final, so a binding keeps the same views for its
 * whole life.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.CommonViewpager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Only bind creates instances, because the constructor is private, so every instance holds views
 * that were all found in one inflated tree.
 */
public final class ActivityCourseListMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCourseListMainUserLogo;

  @NonNull
  public final MagicIndicator tabCourse;

  @NonNull
  public final TextView tvCourseListMainUserName;

  @NonNull
  public final TextView tvCourseListMainUserTel;

  @NonNull
  public final CommonViewpager vpCourse;

  /**
   * Stores the views as given; no null check is needed here because bind has already rejected
   * missing views.
   */
  private ActivityCourseListMainBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView ivCourseListMainUserLogo,
            @NonNull MagicIndicator tabCourse,
            @NonNull TextView tvCourseListMainUserName,
            @NonNull TextView tvCourseListMainUserTel,
            @NonNull CommonViewpager vpCourse) {
        this.rootView = rootView;
        this.ivCourseListMainUserLogo = ivCourseListMainUserLogo;
        this.tabCourse = tabCourse;
        this.tvCourseListMainUserName = tvCourseListMainUserName;
        this.tvCourseListMainUserTel = tvCourseListMainUserTel;
        this.vpCourse = vpCourse;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCourseListMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is not attached and gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCourseListMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation always passes false for attachment: with true the inflater would return the
        // parent instead of the new root, and bind needs the root itself. Passing parent still
        // lets the root's layout attributes be read against it.
        View root = inflater.inflate(R.layout.activity_course_list_main, parent, false);
        if (attachToParent) {
            // attachToParent set to true requires a non-null parent, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCourseListMainBinding bind(@NonNull View rootView) {
        // id holds the last looked-up id so a missing view can be reported by name.
        int id;
        missingId: {
          id = R.id.iv_course_list_main_user_logo;
          ImageView ivCourseListMainUserLogo = ViewBindings.findChildViewById(rootView, id);
          if (ivCourseListMainUserLogo == null) {
            break missingId;
          }

          id = R.id.tab_course;
          MagicIndicator tabCourse = ViewBindings.findChildViewById(rootView, id);
          if (tabCourse == null) {
            break missingId;
          }

          id = R.id.tv_course_list_main_user_name;
          TextView tvCourseListMainUserName = ViewBindings.findChildViewById(rootView, id);
          if (tvCourseListMainUserName == null) {
            break missingId;
          }

          id = R.id.tv_course_list_main_user_tel;
          TextView tvCourseListMainUserTel = ViewBindings.findChildViewById(rootView, id);
          if (tvCourseListMainUserTel == null) {
            break missingId;
          }

          id = R.id.vp_course;
          CommonViewpager vpCourse = ViewBindings.findChildViewById(rootView, id);
          if (vpCourse == null) {
            break missingId;
          }

          // The cast requires the layout's root to be a LinearLayout; any other root type throws
          // ClassCastException.
          return new ActivityCourseListMainBinding((LinearLayout) rootView, ivCourseListMainUserLogo,
              tabCourse, tvCourseListMainUserName, tvCourseListMainUserTel, vpCourse);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
