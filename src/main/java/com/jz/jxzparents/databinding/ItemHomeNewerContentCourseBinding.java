/*
 * Inflates or wraps the item_home_newer_content_course layout and exposes its RecyclerView, two
 * ShapeView shadows and a TextView as typed fields over a ConstraintLayout root. Both inflate
 * overloads end in bind. bind finds the four children in order and throws naming the first id it
 * cannot find.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeView;
import com.jz.jxzparents.R;

public final class ItemHomeNewerContentCourseBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlvItemHomeNewerContentCourse;

  /**
   * Both shadow fields are found by the shadow_item_home_newer_content_book ids that the book item
   * also uses, so this layout must declare those same ids.
   */
  @NonNull
  public final ShapeView shadowItemHomeNewerContentBookLeft;

  @NonNull
  public final ShapeView shadowItemHomeNewerContentBookRight;

  @NonNull
  public final TextView tvItemHomeNewerContentCourseMore;

  private ItemHomeNewerContentCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlvItemHomeNewerContentCourse,
      @NonNull ShapeView shadowItemHomeNewerContentBookLeft,
      @NonNull ShapeView shadowItemHomeNewerContentBookRight,
      @NonNull TextView tvItemHomeNewerContentCourseMore) {
    this.rootView = rootView;
    this.rlvItemHomeNewerContentCourse = rlvItemHomeNewerContentCourse;
    this.shadowItemHomeNewerContentBookLeft = shadowItemHomeNewerContentBookLeft;
    this.shadowItemHomeNewerContentBookRight = shadowItemHomeNewerContentBookRight;
    this.tvItemHomeNewerContentCourseMore = tvItemHomeNewerContentCourseMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeNewerContentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNewerContentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root, not the parent, and
    // attaching is done below only on request.
    View root = inflater.inflate(R.layout.item_home_newer_content_course, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNewerContentCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out with id set to that resource. For example, if the list is
    // present but the left shadow is absent, the message names the left shadow id.
    missingId: {
      id = R.id.rlv_item_home_newer_content_course;
      RecyclerView rlvItemHomeNewerContentCourse = ViewBindings.findChildViewById(rootView, id);
      if (rlvItemHomeNewerContentCourse == null) {
        break missingId;
      }

      id = R.id.shadow_item_home_newer_content_book_left;
      ShapeView shadowItemHomeNewerContentBookLeft = ViewBindings.findChildViewById(rootView, id);
      if (shadowItemHomeNewerContentBookLeft == null) {
        break missingId;
      }

      id = R.id.shadow_item_home_newer_content_book_right;
      ShapeView shadowItemHomeNewerContentBookRight = ViewBindings.findChildViewById(rootView, id);
      if (shadowItemHomeNewerContentBookRight == null) {
        break missingId;
      }

      id = R.id.tv_item_home_newer_content_course_more;
      TextView tvItemHomeNewerContentCourseMore = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHomeNewerContentCourseMore == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout for this cast to succeed.
      return new ItemHomeNewerContentCourseBinding((ConstraintLayout) rootView,
          rlvItemHomeNewerContentCourse, shadowItemHomeNewerContentBookLeft,
          shadowItemHomeNewerContentBookRight, tvItemHomeNewerContentCourseMore);
    }
    // getResourceName turns the failed int id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
