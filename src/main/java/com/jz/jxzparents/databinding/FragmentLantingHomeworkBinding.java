/*
 * Exposes seven child views of one inflated layout, whose root is a LinearLayout, as typed final
 * fields, so callers need no repeated lookups. The inflate overloads build the view tree and hand
 * its root to bind. bind finds each required child by resource ID in a fixed order and builds the
 * binding only when every one is present. The first missing child ends the search and is reported
 * by its resource name in a NullPointerException, so no instance ever holds a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;

public final class FragmentLantingHomeworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clFragmentLantingHomework;

  @NonNull
  public final ConstraintLayout clFragmentLantingHomeworkComment;

  @NonNull
  public final ImageView ivFragmentLantingHomework;

  @NonNull
  public final ImageView ivFragmentLantingHomeworkCommentLock;

  @NonNull
  public final ImageView ivFragmentLantingHomeworkLock;

  @NonNull
  public final TextView tvFragmentLantingHomework;

  @NonNull
  public final TextView tvFragmentLantingHomeworkComment;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after all seven
   * lookups succeeded.
   */
  private FragmentLantingHomeworkBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clFragmentLantingHomework,
      @NonNull ConstraintLayout clFragmentLantingHomeworkComment,
      @NonNull ImageView ivFragmentLantingHomework,
      @NonNull ImageView ivFragmentLantingHomeworkCommentLock,
      @NonNull ImageView ivFragmentLantingHomeworkLock,
      @NonNull TextView tvFragmentLantingHomework,
      @NonNull TextView tvFragmentLantingHomeworkComment) {
    this.rootView = rootView;
    this.clFragmentLantingHomework = clFragmentLantingHomework;
    this.clFragmentLantingHomeworkComment = clFragmentLantingHomeworkComment;
    this.ivFragmentLantingHomework = ivFragmentLantingHomework;
    this.ivFragmentLantingHomeworkCommentLock = ivFragmentLantingHomeworkCommentLock;
    this.ivFragmentLantingHomeworkLock = ivFragmentLantingHomeworkLock;
    this.tvFragmentLantingHomework = tvFragmentLantingHomework;
    this.tvFragmentLantingHomeworkComment = tvFragmentLantingHomeworkComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLantingHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no parent, the caller must add the returned
    // root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLantingHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to inflate stays false, so the call returns the new root rather than
    // parent, and that root is what bind searches. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.fragment_lanting_homework, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLantingHomeworkBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a forward jump. id is set before each lookup, so a break leaves it
    // holding the ID that was not found, and the code after the block can name it.
    missingId: {
      id = R.id.cl_fragment_lanting_homework;
      ConstraintLayout clFragmentLantingHomework = ViewBindings.findChildViewById(rootView, id);
      if (clFragmentLantingHomework == null) {
        break missingId;
      }

      id = R.id.cl_fragment_lanting_homework_comment;
      ConstraintLayout clFragmentLantingHomeworkComment = ViewBindings.findChildViewById(rootView, id);
      if (clFragmentLantingHomeworkComment == null) {
        break missingId;
      }

      id = R.id.iv_fragment_lanting_homework;
      ImageView ivFragmentLantingHomework = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentLantingHomework == null) {
        break missingId;
      }

      id = R.id.iv_fragment_lanting_homework_comment_lock;
      ImageView ivFragmentLantingHomeworkCommentLock = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentLantingHomeworkCommentLock == null) {
        break missingId;
      }

      id = R.id.iv_fragment_lanting_homework_lock;
      ImageView ivFragmentLantingHomeworkLock = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentLantingHomeworkLock == null) {
        break missingId;
      }

      id = R.id.tv_fragment_lanting_homework;
      TextView tvFragmentLantingHomework = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentLantingHomework == null) {
        break missingId;
      }

      id = R.id.tv_fragment_lanting_homework_comment;
      TextView tvFragmentLantingHomeworkComment = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentLantingHomeworkComment == null) {
        break missingId;
      }

      // The order of the checks above decides which ID is reported when several are absent:
      // cl_fragment_lanting_homework is checked first.
      return new FragmentLantingHomeworkBinding((LinearLayout) rootView, clFragmentLantingHomework,
          clFragmentLantingHomeworkComment, ivFragmentLantingHomework,
          ivFragmentLantingHomeworkCommentLock, ivFragmentLantingHomeworkLock,
          tvFragmentLantingHomework, tvFragmentLantingHomeworkComment);
    }
    // Turns the numeric ID left by the failed step into its resource name. For example, a missing
    // tv_fragment_lanting_homework_comment is reported with a name ending in
    // id/tv_fragment_lanting_homework_comment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
