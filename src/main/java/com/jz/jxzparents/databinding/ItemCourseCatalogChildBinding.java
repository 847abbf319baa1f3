/*
 * Holds typed references to the views of the item_course_catalog_child layout, so callers can
 * reach them without repeated lookups. Either inflate overload creates the layout and passes its
 * root to bind. bind finds ten required children by ID and only then calls the private
 * constructor, so every public field is set and non-null once an instance exists. A missing child
 * ends construction with a NullPointerException naming its resource. The instance refers to the
 * same views as the hierarchy and keeps no other state.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.jz.jxzparents.R;

public final class ItemCourseCatalogChildBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts the given root to
   * ConstraintLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: setting its visibility sets the visibility of every view it
   * references, so one call can show or hide all of them together.
   */
  @NonNull
  public final Group groupItemCourseCatalogHomework;

  @NonNull
  public final ImageView iconItemCourseCatalogStatus;

  @NonNull
  public final ShapeTextView labelItemCourseCatalogLastLearn;

  @NonNull
  public final ShapeTextView labelItemCourseCatalogTry;

  @NonNull
  public final View lineItemCourseCatalogHomework;

  @NonNull
  public final TextView tvItemCourseCatalogCount;

  @NonNull
  public final TextView tvItemCourseCatalogDuration;

  @NonNull
  public final TextView tvItemCourseCatalogHomework;

  @NonNull
  public final TextView tvItemCourseCatalogStatus;

  @NonNull
  public final TextView tvItemCourseCatalogTitle;

  /**
   * Private, so instances come only from bind, which has already checked each argument against the
   * layout; the constructor just stores the references.
   */
  private ItemCourseCatalogChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupItemCourseCatalogHomework,
      @NonNull ImageView iconItemCourseCatalogStatus,
      @NonNull ShapeTextView labelItemCourseCatalogLastLearn,
      @NonNull ShapeTextView labelItemCourseCatalogTry,
      @NonNull View lineItemCourseCatalogHomework, @NonNull TextView tvItemCourseCatalogCount,
      @NonNull TextView tvItemCourseCatalogDuration,
      @NonNull TextView tvItemCourseCatalogHomework, @NonNull TextView tvItemCourseCatalogStatus,
      @NonNull TextView tvItemCourseCatalogTitle) {
    this.rootView = rootView;
    this.groupItemCourseCatalogHomework = groupItemCourseCatalogHomework;
    this.iconItemCourseCatalogStatus = iconItemCourseCatalogStatus;
    this.labelItemCourseCatalogLastLearn = labelItemCourseCatalogLastLearn;
    this.labelItemCourseCatalogTry = labelItemCourseCatalogTry;
    this.lineItemCourseCatalogHomework = lineItemCourseCatalogHomework;
    this.tvItemCourseCatalogCount = tvItemCourseCatalogCount;
    this.tvItemCourseCatalogDuration = tvItemCourseCatalogDuration;
    this.tvItemCourseCatalogHomework = tvItemCourseCatalogHomework;
    this.tvItemCourseCatalogStatus = tvItemCourseCatalogStatus;
    this.tvItemCourseCatalogTitle = tvItemCourseCatalogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseCatalogChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes get no
    // parent to resolve against. Use the three-argument overload when a container's layout params
    // matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseCatalogChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, which is
    // what bind needs. parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.item_course_catalog_child, parent, false);
    // Attaching is done here by hand instead. If attachToParent is true and parent is null,
    // addView fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseCatalogChildBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its ID is reported.
    int id;
    // Lookup order decides which ID is reported. If both icon_item_course_catalog_status and
    // tv_item_course_catalog_title are absent, the message names the icon, because it is checked
    // second and the title last.
    missingId: {
      id = R.id.group_item_course_catalog_homework;
      Group groupItemCourseCatalogHomework = ViewBindings.findChildViewById(rootView, id);
      if (groupItemCourseCatalogHomework == null) {
        break missingId;
      }

      id = R.id.icon_item_course_catalog_status;
      ImageView iconItemCourseCatalogStatus = ViewBindings.findChildViewById(rootView, id);
      if (iconItemCourseCatalogStatus == null) {
        break missingId;
      }

      id = R.id.label_item_course_catalog_last_learn;
      ShapeTextView labelItemCourseCatalogLastLearn = ViewBindings.findChildViewById(rootView, id);
      if (labelItemCourseCatalogLastLearn == null) {
        break missingId;
      }

      id = R.id.label_item_course_catalog_try;
      ShapeTextView labelItemCourseCatalogTry = ViewBindings.findChildViewById(rootView, id);
      if (labelItemCourseCatalogTry == null) {
        break missingId;
      }

      id = R.id.line_item_course_catalog_homework;
      View lineItemCourseCatalogHomework = ViewBindings.findChildViewById(rootView, id);
      if (lineItemCourseCatalogHomework == null) {
        break missingId;
      }

      id = R.id.tv_item_course_catalog_count;
      TextView tvItemCourseCatalogCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCourseCatalogCount == null) {
        break missingId;
      }

      id = R.id.tv_item_course_catalog_duration;
      TextView tvItemCourseCatalogDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCourseCatalogDuration == null) {
        break missingId;
      }

      id = R.id.tv_item_course_catalog_homework;
      TextView tvItemCourseCatalogHomework = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCourseCatalogHomework == null) {
        break missingId;
      }

      id = R.id.tv_item_course_catalog_status;
      TextView tvItemCourseCatalogStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCourseCatalogStatus == null) {
        break missingId;
      }

      id = R.id.tv_item_course_catalog_title;
      TextView tvItemCourseCatalogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCourseCatalogTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view, so no null ever reaches the constructor.
      return new ItemCourseCatalogChildBinding((ConstraintLayout) rootView,
          groupItemCourseCatalogHomework, iconItemCourseCatalogStatus,
          labelItemCourseCatalogLastLearn, labelItemCourseCatalogTry,
          lineItemCourseCatalogHomework, tvItemCourseCatalogCount, tvItemCourseCatalogDuration,
          tvItemCourseCatalogHomework, tvItemCourseCatalogStatus, tvItemCourseCatalogTitle);
    }
    // id still holds the ID of the lookup that broke out. getResourceName turns it into the
    // package:type/entry form for the message, and throws Resources.NotFoundException if the ID is
    // unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
