/*
 * Binds the child_home_learn_progress layout, a LinearLayout root holding a RatingBar and two
 * TextViews. Both inflate overloads end in bind, which finds the rating bar, then the score text,
 * then the title text under the root, and builds the binding from them. A missing view aborts the
 * lookup with a NullPointerException naming its ID. The fields are final, so a binding always
 * points at the views it was built from.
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
import com.jz.jxzparents.widget.view.RatingBar;

public final class ChildHomeLearnProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatingBar starChildHomeLearnProgressComment;

  @NonNull
  public final TextView tvChildHomeLearnProgressCommentScore;

  @NonNull
  public final TextView tvChildHomeLearnProgressCommentTitle;

  private ChildHomeLearnProgressBinding(@NonNull LinearLayout rootView,
      @NonNull RatingBar starChildHomeLearnProgressComment,
      @NonNull TextView tvChildHomeLearnProgressCommentScore,
      @NonNull TextView tvChildHomeLearnProgressCommentTitle) {
    this.rootView = rootView;
    this.starChildHomeLearnProgressComment = starChildHomeLearnProgressComment;
    this.tvChildHomeLearnProgressCommentScore = tvChildHomeLearnProgressCommentScore;
    this.tvChildHomeLearnProgressCommentTitle = tvChildHomeLearnProgressCommentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildHomeLearnProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only to generate layout params for the root. When attachToParent
   * is true, the root is added with addView, which places it after parent's existing children.
   */
  @NonNull
  public static ChildHomeLearnProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.child_home_learn_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildHomeLearnProgressBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Example: if only the score TextView is absent, the first lookup succeeds and the second
    // breaks out, so the exception names tv_child_home_learn_progress_comment_score. The title
    // view is never searched.
    missingId: {
      id = R.id.star_child_home_learn_progress_comment;
      RatingBar starChildHomeLearnProgressComment = ViewBindings.findChildViewById(rootView, id);
      if (starChildHomeLearnProgressComment == null) {
        break missingId;
      }

      id = R.id.tv_child_home_learn_progress_comment_score;
      TextView tvChildHomeLearnProgressCommentScore = ViewBindings.findChildViewById(rootView, id);
      if (tvChildHomeLearnProgressCommentScore == null) {
        break missingId;
      }

      id = R.id.tv_child_home_learn_progress_comment_title;
      TextView tvChildHomeLearnProgressCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChildHomeLearnProgressCommentTitle == null) {
        break missingId;
      }

      return new ChildHomeLearnProgressBinding((LinearLayout) rootView,
          starChildHomeLearnProgressComment, tvChildHomeLearnProgressCommentScore,
          tvChildHomeLearnProgressCommentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
