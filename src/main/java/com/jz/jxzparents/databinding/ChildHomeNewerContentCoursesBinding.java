/*
 * Binds the course-card layout to typed fields, so callers can reach its image and four text views
 * without repeated lookups. Either inflate overload builds the view tree and hands it to bind,
 * which finds each required child by ID in a fixed order and then passes them all to the private
 * constructor. bind can also wrap a tree inflated elsewhere. The object holds only final
 * references, so it reflects the tree as it was at bind time and never rescans it.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.BookImageView;

public final class ChildHomeNewerContentCoursesBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the passed view to ConstraintLayout,
   * so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BookImageView bivChildHomeNewerContentCourses;

  @NonNull
  public final TextView tvChildHomeNewerContentCoursesDesc;

  @NonNull
  public final TextView tvChildHomeNewerContentCoursesPrice;

  @NonNull
  public final TextView tvChildHomeNewerContentCoursesTerm;

  @NonNull
  public final TextView tvChildHomeNewerContentCoursesTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null.
   */
  private ChildHomeNewerContentCoursesBinding(@NonNull ConstraintLayout rootView,
      @NonNull BookImageView bivChildHomeNewerContentCourses,
      @NonNull TextView tvChildHomeNewerContentCoursesDesc,
      @NonNull TextView tvChildHomeNewerContentCoursesPrice,
      @NonNull TextView tvChildHomeNewerContentCoursesTerm,
      @NonNull TextView tvChildHomeNewerContentCoursesTitle) {
    this.rootView = rootView;
    this.bivChildHomeNewerContentCourses = bivChildHomeNewerContentCourses;
    this.tvChildHomeNewerContentCoursesDesc = tvChildHomeNewerContentCoursesDesc;
    this.tvChildHomeNewerContentCoursesPrice = tvChildHomeNewerContentCoursesPrice;
    this.tvChildHomeNewerContentCoursesTerm = tvChildHomeNewerContentCoursesTerm;
    this.tvChildHomeNewerContentCoursesTitle = tvChildHomeNewerContentCoursesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static ChildHomeNewerContentCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildHomeNewerContentCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params from it, but attach is always
    // false; attaching happens just below only when asked, and then parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.child_home_newer_content_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildHomeNewerContentCoursesBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and landing on the throw
    // below; e.g. if the price view is absent, the image and description checks pass, id is left
    // at the price ID, and the term and title lookups never run.
    missingId: {
      id = R.id.biv_child_home_newer_content_courses;
      BookImageView bivChildHomeNewerContentCourses = ViewBindings.findChildViewById(rootView, id);
      if (bivChildHomeNewerContentCourses == null) {
        break missingId;
      }

      id = R.id.tv_child_home_newer_content_courses_desc;
      TextView tvChildHomeNewerContentCoursesDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvChildHomeNewerContentCoursesDesc == null) {
        break missingId;
      }

      id = R.id.tv_child_home_newer_content_courses_price;
      TextView tvChildHomeNewerContentCoursesPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvChildHomeNewerContentCoursesPrice == null) {
        break missingId;
      }

      id = R.id.tv_child_home_newer_content_courses_term;
      TextView tvChildHomeNewerContentCoursesTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvChildHomeNewerContentCoursesTerm == null) {
        break missingId;
      }

      id = R.id.tv_child_home_newer_content_courses_title;
      TextView tvChildHomeNewerContentCoursesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChildHomeNewerContentCoursesTitle == null) {
        break missingId;
      }

      return new ChildHomeNewerContentCoursesBinding((ConstraintLayout) rootView,
          bivChildHomeNewerContentCourses, tvChildHomeNewerContentCoursesDesc,
          tvChildHomeNewerContentCoursesPrice, tvChildHomeNewerContentCoursesTerm,
          tvChildHomeNewerContentCoursesTitle);
    }
    // getResourceName turns the int ID into its package:type/entry name, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
