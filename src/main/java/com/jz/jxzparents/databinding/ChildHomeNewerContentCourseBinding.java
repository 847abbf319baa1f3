/*
 * Binds the child_home_newer_content_course layout, a FrameLayout root with a cover ImageView and
 * author, price and title TextViews. Either inflate overload builds the tree and calls bind, which
 * resolves the four views under the root in order. The binding is constructed only when all four
 * are present. If any is absent, bind throws a NullPointerException whose message holds the
 * missing view's resource name, so callers never see a binding with null fields.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;

public final class ChildHomeNewerContentCourseBinding implements ViewBinding {
  /**
   * bind casts the view it receives to FrameLayout, so the layout's root must remain a FrameLayout
   * or a subclass for binding to succeed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivChildHomeNewerContentCourseCover;

  @NonNull
  public final TextView tvChildHomeNewerContentCourseAuthor;

  @NonNull
  public final TextView tvChildHomeNewerContentCoursePrice;

  @NonNull
  public final TextView tvChildHomeNewerContentCourseTitle;

  private ChildHomeNewerContentCourseBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivChildHomeNewerContentCourseCover,
      @NonNull TextView tvChildHomeNewerContentCourseAuthor,
      @NonNull TextView tvChildHomeNewerContentCoursePrice,
      @NonNull TextView tvChildHomeNewerContentCourseTitle) {
    this.rootView = rootView;
    this.ivChildHomeNewerContentCourseCover = ivChildHomeNewerContentCourseCover;
    this.tvChildHomeNewerContentCourseAuthor = tvChildHomeNewerContentCourseAuthor;
    this.tvChildHomeNewerContentCoursePrice = tvChildHomeNewerContentCoursePrice;
    this.tvChildHomeNewerContentCourseTitle = tvChildHomeNewerContentCourseTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildHomeNewerContentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Here parent only supplies layout params to the inflater. Attaching is a separate addView call,
   * so inflate always returns the layout root rather than parent.
   */
  @NonNull
  public static ChildHomeNewerContentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.child_home_newer_content_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildHomeNewerContentCourseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The checks run cover, author, price, title, and the first missing view stops the search, so
    // later ones are not looked up. For example, if the price and title views are both absent, the
    // message names only tv_child_home_newer_content_course_price.
    missingId: {
      id = R.id.iv_child_home_newer_content_course_cover;
      ImageView ivChildHomeNewerContentCourseCover = ViewBindings.findChildViewById(rootView, id);
      if (ivChildHomeNewerContentCourseCover == null) {
        break missingId;
      }

      id = R.id.tv_child_home_newer_content_course_author;
      TextView tvChildHomeNewerContentCourseAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvChildHomeNewerContentCourseAuthor == null) {
        break missingId;
      }

      id = R.id.tv_child_home_newer_content_course_price;
      TextView tvChildHomeNewerContentCoursePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvChildHomeNewerContentCoursePrice == null) {
        break missingId;
      }

      id = R.id.tv_child_home_newer_content_course_title;
      TextView tvChildHomeNewerContentCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChildHomeNewerContentCourseTitle == null) {
        break missingId;
      }

      return new ChildHomeNewerContentCourseBinding((FrameLayout) rootView,
          ivChildHomeNewerContentCourseCover, tvChildHomeNewerContentCourseAuthor,
          tvChildHomeNewerContentCoursePrice, tvChildHomeNewerContentCourseTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
