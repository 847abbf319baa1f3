/*
 * Binds the child_home_learn_progress_chapter layout, exposing an ImageView, a RatingBar and a
 * title TextView under a LinearLayout root. inflate produces the tree, and bind resolves the three
 * views by ID in that order. The binding is created only after all three are found; otherwise bind
 * throws a NullPointerException with the missing ID's resource name.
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
import com.jz.jxzparents.widget.view.RatingBar;

public final class ChildHomeLearnProgressChapterBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to LinearLayout. It is never matched by ID itself,
   * because ViewBindings.findChildViewById searches only the views beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCommentFinish;

  @NonNull
  public final RatingBar starChildHomeLearnProgressChapter;

  @NonNull
  public final TextView tvChildHomeLearnProgressChapterTitle;

  private ChildHomeLearnProgressChapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCommentFinish,
      @NonNull RatingBar starChildHomeLearnProgressChapter,
      @NonNull TextView tvChildHomeLearnProgressChapterTitle) {
    this.rootView = rootView;
    this.ivCommentFinish = ivCommentFinish;
    this.starChildHomeLearnProgressChapter = starChildHomeLearnProgressChapter;
    this.tvChildHomeLearnProgressChapterTitle = tvChildHomeLearnProgressChapterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater generates no layout params for the root, so the root's layout_
   * attributes from XML are not applied, and the view is not attached anywhere.
   */
  @NonNull
  public static ChildHomeLearnProgressChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildHomeLearnProgressChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.child_home_learn_progress_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildHomeLearnProgressChapterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed check breaks out with id naming that view. For example, a layout without
    // iv_comment_finish fails at the first check before the RatingBar is searched.
    missingId: {
      id = R.id.iv_comment_finish;
      ImageView ivCommentFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentFinish == null) {
        break missingId;
      }

      id = R.id.star_child_home_learn_progress_chapter;
      RatingBar starChildHomeLearnProgressChapter = ViewBindings.findChildViewById(rootView, id);
      if (starChildHomeLearnProgressChapter == null) {
        break missingId;
      }

      id = R.id.tv_child_home_learn_progress_chapter_title;
      TextView tvChildHomeLearnProgressChapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChildHomeLearnProgressChapterTitle == null) {
        break missingId;
      }

      return new ChildHomeLearnProgressChapterBinding((LinearLayout) rootView, ivCommentFinish,
          starChildHomeLearnProgressChapter, tvChildHomeLearnProgressChapterTitle);
    }
    // Reached only through a break, because the block's last statement returns. The stored ID is
    // turned into its resource name so the message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
