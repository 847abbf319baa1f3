/*
 * Binds the item_learn_progress_detail_summary layout, a LinearLayout holding a
 * CircularProgressBar and two text views, into one object with typed fields. Each inflate overload
 * inflates the layout and passes the root to bind. bind resolves the three children by ID in order
 * and constructs the binding only when none is missing.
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

import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.CircularProgressBar;

public final class ItemLearnProgressDetailSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularProgressBar cpbLearnProgressSummary;

  @NonNull
  public final TextView tvLearnProgressText;

  @NonNull
  public final TextView tvLearnProgressTitle;

  private ItemLearnProgressDetailSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressBar cpbLearnProgressSummary, @NonNull TextView tvLearnProgressText,
      @NonNull TextView tvLearnProgressTitle) {
    this.rootView = rootView;
    this.cpbLearnProgressSummary = cpbLearnProgressSummary;
    this.tvLearnProgressText = tvLearnProgressText;
    this.tvLearnProgressTitle = tvLearnProgressTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearnProgressDetailSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearnProgressDetailSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the addView below, so the parent can provide layout parameters
    // without the inflater adding the view. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_learn_progress_detail_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearnProgressDetailSummaryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      // Resolved first of the three. With the progress bar and tv_learn_progress_title both
      // missing, the exception names cpb_learn_progress_summary.
      id = R.id.cpb_learn_progress_summary;
      CircularProgressBar cpbLearnProgressSummary = ViewBindings.findChildViewById(rootView, id);
      if (cpbLearnProgressSummary == null) {
        break missingId;
      }

      id = R.id.tv_learn_progress_text;
      TextView tvLearnProgressText = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnProgressText == null) {
        break missingId;
      }

      id = R.id.tv_learn_progress_title;
      TextView tvLearnProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnProgressTitle == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the layout's root is changed to
      // another view type.
      return new ItemLearnProgressDetailSummaryBinding((LinearLayout) rootView,
          cpbLearnProgressSummary, tvLearnProgressText, tvLearnProgressTitle);
    }
    // getResourceName maps the ID of the failed lookup to its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
