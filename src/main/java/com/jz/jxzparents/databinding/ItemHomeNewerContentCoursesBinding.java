/*
 * Inflates or wraps the item_home_newer_content_courses layout and exposes its RecyclerView and
 * its "more" TextView over a ConstraintLayout root. Both inflate overloads end in bind. bind finds
 * both children by id, in the order listed, and throws naming the first one that is missing.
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

import com.jz.jxzparents.R;

public final class ItemHomeNewerContentCoursesBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlvItemHomeNewerContentCamp;

  @NonNull
  public final TextView tvItemHomeNewerContentCampMore;

  private ItemHomeNewerContentCoursesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlvItemHomeNewerContentCamp,
      @NonNull TextView tvItemHomeNewerContentCampMore) {
    this.rootView = rootView;
    this.rlvItemHomeNewerContentCamp = rlvItemHomeNewerContentCamp;
    this.tvItemHomeNewerContentCampMore = tvItemHomeNewerContentCampMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeNewerContentCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNewerContentCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is attached separately so that bind gets
    // the inflated root.
    View root = inflater.inflate(R.layout.item_home_newer_content_courses, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNewerContentCoursesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id still set to that resource, so the code after the block can
    // report which view was absent.
    missingId: {
      id = R.id.rlv_item_home_newer_content_camp;
      RecyclerView rlvItemHomeNewerContentCamp = ViewBindings.findChildViewById(rootView, id);
      if (rlvItemHomeNewerContentCamp == null) {
        break missingId;
      }

      // This lookup runs only if the RecyclerView was found. If both views are absent, the error
      // names the RecyclerView id.
      id = R.id.tv_item_home_newer_content_camp_more;
      TextView tvItemHomeNewerContentCampMore = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHomeNewerContentCampMore == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ItemHomeNewerContentCoursesBinding((ConstraintLayout) rootView,
          rlvItemHomeNewerContentCamp, tvItemHomeNewerContentCampMore);
    }
    // getResourceName turns the failed id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
