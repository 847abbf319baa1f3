/*
 * Binds a layout whose root is a ShapeLinearLayout and exposes nine children: three RecyclerViews,
 * two ShapeConstraintLayouts, a ShapeLinearLayout, two TextViews and an ImageView. inflate
 * produces the tree and passes its root to bind. bind resolves each child by ID in field order and
 * returns a binding only if all nine are present, so every public field is non-null for the
 * binding's lifetime. If a lookup fails, the later ones are skipped and a NullPointerException
 * reports the missing ID by resource name.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.jz.jxzparents.R;

public final class FragmentLearnProgressDetailBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clLearnProgressSummaryItem;

  @NonNull
  public final ShapeConstraintLayout llLearnProgressCourseFilter;

  @NonNull
  public final ShapeLinearLayout llLearnProgressReport;

  @NonNull
  public final RecyclerView rlvLearnProgressReport;

  @NonNull
  public final RecyclerView rlvLearnProgressReview;

  @NonNull
  public final RecyclerView rlvLearnProgressSummary;

  @NonNull
  public final TextView tvLearnProgressReviewTitle;

  /**
   * Declared as ImageView, and bind assigns the lookup result to that type. A view of an unrelated
   * type under this ID therefore throws ClassCastException during bind instead of the missing-view
   * error.
   */
  @NonNull
  public final ImageView tvLearnProgressTypeFilter;

  @NonNull
  public final TextView tvLearnProgressTypeTitle;

  /**
   * Private and reached only from bind, after every argument has passed its null check.
   */
  private FragmentLearnProgressDetailBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeConstraintLayout clLearnProgressSummaryItem,
      @NonNull ShapeConstraintLayout llLearnProgressCourseFilter,
      @NonNull ShapeLinearLayout llLearnProgressReport,
      @NonNull RecyclerView rlvLearnProgressReport, @NonNull RecyclerView rlvLearnProgressReview,
      @NonNull RecyclerView rlvLearnProgressSummary, @NonNull TextView tvLearnProgressReviewTitle,
      @NonNull ImageView tvLearnProgressTypeFilter, @NonNull TextView tvLearnProgressTypeTitle) {
    this.rootView = rootView;
    this.clLearnProgressSummaryItem = clLearnProgressSummaryItem;
    this.llLearnProgressCourseFilter = llLearnProgressCourseFilter;
    this.llLearnProgressReport = llLearnProgressReport;
    this.rlvLearnProgressReport = rlvLearnProgressReport;
    this.rlvLearnProgressReview = rlvLearnProgressReview;
    this.rlvLearnProgressSummary = rlvLearnProgressSummary;
    this.tvLearnProgressReviewTitle = tvLearnProgressReviewTitle;
    this.tvLearnProgressTypeFilter = tvLearnProgressTypeFilter;
    this.tvLearnProgressTypeTitle = tvLearnProgressTypeTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearnProgressDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching; the caller adds the returned root where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnProgressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from returning parent, so bind always receives the layout's own root.
    // Attaching, if requested, is done by the addView below.
    View root = inflater.inflate(R.layout.fragment_learn_progress_detail, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearnProgressDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it still names the view that was not
    // found.
    missingId: {
      id = R.id.cl_learn_progress_summary_item;
      ShapeConstraintLayout clLearnProgressSummaryItem = ViewBindings.findChildViewById(rootView, id);
      if (clLearnProgressSummaryItem == null) {
        break missingId;
      }

      id = R.id.ll_learn_progress_course_filter;
      // Looked up as ShapeConstraintLayout, so the layout must use that class (or a subclass) for
      // this ID, or the assignment fails with ClassCastException.
      ShapeConstraintLayout llLearnProgressCourseFilter = ViewBindings.findChildViewById(rootView, id);
      if (llLearnProgressCourseFilter == null) {
        break missingId;
      }

      id = R.id.ll_learn_progress_report;
      ShapeLinearLayout llLearnProgressReport = ViewBindings.findChildViewById(rootView, id);
      if (llLearnProgressReport == null) {
        break missingId;
      }

      id = R.id.rlv_learn_progress_report;
      RecyclerView rlvLearnProgressReport = ViewBindings.findChildViewById(rootView, id);
      if (rlvLearnProgressReport == null) {
        break missingId;
      }

      id = R.id.rlv_learn_progress_review;
      RecyclerView rlvLearnProgressReview = ViewBindings.findChildViewById(rootView, id);
      if (rlvLearnProgressReview == null) {
        break missingId;
      }

      id = R.id.rlv_learn_progress_summary;
      RecyclerView rlvLearnProgressSummary = ViewBindings.findChildViewById(rootView, id);
      if (rlvLearnProgressSummary == null) {
        break missingId;
      }

      id = R.id.tv_learn_progress_review_title;
      TextView tvLearnProgressReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnProgressReviewTitle == null) {
        break missingId;
      }

      id = R.id.tv_learn_progress_type_filter;
      ImageView tvLearnProgressTypeFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnProgressTypeFilter == null) {
        break missingId;
      }

      id = R.id.tv_learn_progress_type_title;
      TextView tvLearnProgressTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnProgressTypeTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast requires the layout's top element
      // to be a ShapeLinearLayout.
      return new FragmentLearnProgressDetailBinding((ShapeLinearLayout) rootView,
          clLearnProgressSummaryItem, llLearnProgressCourseFilter, llLearnProgressReport,
          rlvLearnProgressReport, rlvLearnProgressReview, rlvLearnProgressSummary,
          tvLearnProgressReviewTitle, tvLearnProgressTypeFilter, tvLearnProgressTypeTitle);
    }
    // Builds the message from the failing ID. For example, a missing rlv_learn_progress_review
    // gives "Missing required view with ID: " followed by a name ending in
    // id/rlv_learn_progress_review.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
