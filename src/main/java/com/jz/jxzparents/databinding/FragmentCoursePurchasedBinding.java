/*
 * Binds the purchased-course layout, resolving a progress view, a label list, a spacer, three text
 * views and a shaped title into public final fields. Both inflate overloads go through bind, which
 * requires all seven views to exist under the given root before it builds the object. Once built,
 * the fields never change, and getRoot returns the LinearLayout root.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.CourseLabelListView;
import com.jz.jxzparents.widget.view.StudyProgressView;

public final class FragmentCoursePurchasedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StudyProgressView progressPurchased;

  @NonNull
  public final CourseLabelListView rlvCoursePurchasedLabels;

  /**
   * space is typed as a plain View, so any widget with that id satisfies the lookup.
   */
  @NonNull
  public final View space;

  @NonNull
  public final TextView tvCoursePurchasedHadLearnCount;

  @NonNull
  public final TextView tvCoursePurchasedHadTotalCount;

  @NonNull
  public final TextView tvCoursePurchasedName;

  @NonNull
  public final ShapeTextView tvPurchasedMediaTitle;

  private FragmentCoursePurchasedBinding(@NonNull LinearLayout rootView,
      @NonNull StudyProgressView progressPurchased,
      @NonNull CourseLabelListView rlvCoursePurchasedLabels, @NonNull View space,
      @NonNull TextView tvCoursePurchasedHadLearnCount,
      @NonNull TextView tvCoursePurchasedHadTotalCount, @NonNull TextView tvCoursePurchasedName,
      @NonNull ShapeTextView tvPurchasedMediaTitle) {
    this.rootView = rootView;
    this.progressPurchased = progressPurchased;
    this.rlvCoursePurchasedLabels = rlvCoursePurchasedLabels;
    this.space = space;
    this.tvCoursePurchasedHadLearnCount = tvCoursePurchasedHadLearnCount;
    this.tvCoursePurchasedHadTotalCount = tvCoursePurchasedHadTotalCount;
    this.tvCoursePurchasedName = tvCoursePurchasedName;
    this.tvPurchasedMediaTitle = tvPurchasedMediaTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoursePurchasedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so the root's own
    // layout attributes in the XML are dropped and whoever adds the view later supplies its
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoursePurchasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView gives the same tree as letting the
    // inflater attach. It also always returns the inflated root rather than the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_course_purchased, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoursePurchasedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. For example, if both the learn-count and total-count views are
    // absent, id is left at the learn-count id and only that name is reported.
    missingId: {
      id = R.id.progress_purchased;
      StudyProgressView progressPurchased = ViewBindings.findChildViewById(rootView, id);
      if (progressPurchased == null) {
        break missingId;
      }

      id = R.id.rlv_course_purchased_labels;
      CourseLabelListView rlvCoursePurchasedLabels = ViewBindings.findChildViewById(rootView, id);
      if (rlvCoursePurchasedLabels == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_course_purchased_had_learn_count;
      TextView tvCoursePurchasedHadLearnCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoursePurchasedHadLearnCount == null) {
        break missingId;
      }

      id = R.id.tv_course_purchased_had_total_count;
      TextView tvCoursePurchasedHadTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoursePurchasedHadTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_course_purchased_name;
      TextView tvCoursePurchasedName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoursePurchasedName == null) {
        break missingId;
      }

      id = R.id.tv_purchased_media_title;
      ShapeTextView tvPurchasedMediaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchasedMediaTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the root cast throws ClassCastException
      // for a non-LinearLayout root.
      return new FragmentCoursePurchasedBinding((LinearLayout) rootView, progressPurchased,
          rlvCoursePurchasedLabels, space, tvCoursePurchasedHadLearnCount,
          tvCoursePurchasedHadTotalCount, tvCoursePurchasedName, tvPurchasedMediaTitle);
    }
    // getResourceName turns the int id into a package:type/entry string for the message. It throws
    // its own Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
