/*
 * Holds typed references to the twelve views of the activity_unregister layout under its
 * ConstraintLayout root: a CheckBox, two ConstraintLayout views, five TextView, two ShapeView, a
 * LinearLayoutCompat and a ShapeTextView. inflate(LayoutInflater) delegates to the three-argument
 * inflate, which inflates the layout and hands the result to bind. bind looks each id up in a
 * fixed order and stops at the first one it cannot find, throwing a NullPointerException that
 * names it. Otherwise it passes all twelve views to the private constructor, so a returned binding
 * never holds a null field.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.jz.jxzparents.R;

public final class ActivityUnregisterBinding implements ViewBinding {
  /**
   * The inflated root, exposed through getRoot; bind casts it to ConstraintLayout before it is
   * stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbUnregisterAgree;

  /**
   * Each field, including the views named after clUnregisterContent1 and clUnregisterContent2, is
   * looked up directly from rootView in bind, not from those two layouts.
   */
  @NonNull
  public final ConstraintLayout clUnregisterContent1;

  @NonNull
  public final TextView clUnregisterContent1Des;

  @NonNull
  public final ShapeView clUnregisterContent1Dot;

  @NonNull
  public final TextView clUnregisterContent1Title;

  @NonNull
  public final ConstraintLayout clUnregisterContent2;

  @NonNull
  public final TextView clUnregisterContent2Des;

  @NonNull
  public final ShapeView clUnregisterContent2Dot;

  @NonNull
  public final TextView clUnregisterContent2Title;

  @NonNull
  public final TextView ivUnregisterTitleTips;

  @NonNull
  public final LinearLayoutCompat llUnregisterAgree;

  @NonNull
  public final ShapeTextView tvUnregisterCommit;

  /**
   * Private, so the only way to get an instance is bind, which has already checked all twelve
   * arguments for null.
   */
  private ActivityUnregisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbUnregisterAgree, @NonNull ConstraintLayout clUnregisterContent1,
      @NonNull TextView clUnregisterContent1Des, @NonNull ShapeView clUnregisterContent1Dot,
      @NonNull TextView clUnregisterContent1Title, @NonNull ConstraintLayout clUnregisterContent2,
      @NonNull TextView clUnregisterContent2Des, @NonNull ShapeView clUnregisterContent2Dot,
      @NonNull TextView clUnregisterContent2Title, @NonNull TextView ivUnregisterTitleTips,
      @NonNull LinearLayoutCompat llUnregisterAgree, @NonNull ShapeTextView tvUnregisterCommit) {
    this.rootView = rootView;
    this.cbUnregisterAgree = cbUnregisterAgree;
    this.clUnregisterContent1 = clUnregisterContent1;
    this.clUnregisterContent1Des = clUnregisterContent1Des;
    this.clUnregisterContent1Dot = clUnregisterContent1Dot;
    this.clUnregisterContent1Title = clUnregisterContent1Title;
    this.clUnregisterContent2 = clUnregisterContent2;
    this.clUnregisterContent2Des = clUnregisterContent2Des;
    this.clUnregisterContent2Dot = clUnregisterContent2Dot;
    this.clUnregisterContent2Title = clUnregisterContent2Title;
    this.ivUnregisterTitleTips = ivUnregisterTitleTips;
    this.llUnregisterAgree = llUnregisterAgree;
    this.tvUnregisterCommit = tvUnregisterCommit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnregisterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are applied to the root, and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, because attaching is done by the addView below; a caller
    // passing attachToParent true must therefore also pass a non-null parent.
    View root = inflater.inflate(R.layout.activity_unregister, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnregisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Ids are tried in the order the fields are declared. Example: with cb_unregister_agree
    // present but cl_unregister_content_1 missing, id holds R.id.cl_unregister_content_1 at the
    // break, and the remaining ten lookups are skipped.
    missingId: {
      id = R.id.cb_unregister_agree;
      CheckBox cbUnregisterAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbUnregisterAgree == null) {
        break missingId;
      }

      id = R.id.cl_unregister_content_1;
      ConstraintLayout clUnregisterContent1 = ViewBindings.findChildViewById(rootView, id);
      if (clUnregisterContent1 == null) {
        break missingId;
      }

      id = R.id.cl_unregister_content_1_des;
      TextView clUnregisterContent1Des = ViewBindings.findChildViewById(rootView, id);
      if (clUnregisterContent1Des == null) {
        break missingId;
      }

      id = R.id.cl_unregister_content_1_dot;
      ShapeView clUnregisterContent1Dot = ViewBindings.findChildViewById(rootView, id);
      if (clUnregisterContent1Dot == null) {
        break missingId;
      }

      id = R.id.cl_unregister_content_1_title;
      TextView clUnregisterContent1Title = ViewBindings.findChildViewById(rootView, id);
      if (clUnregisterContent1Title == null) {
        break missingId;
      }

      id = R.id.cl_unregister_content_2;
      ConstraintLayout clUnregisterContent2 = ViewBindings.findChildViewById(rootView, id);
      if (clUnregisterContent2 == null) {
        break missingId;
      }

      id = R.id.cl_unregister_content_2_des;
      TextView clUnregisterContent2Des = ViewBindings.findChildViewById(rootView, id);
      if (clUnregisterContent2Des == null) {
        break missingId;
      }

      id = R.id.cl_unregister_content_2_dot;
      ShapeView clUnregisterContent2Dot = ViewBindings.findChildViewById(rootView, id);
      if (clUnregisterContent2Dot == null) {
        break missingId;
      }

      id = R.id.cl_unregister_content_2_title;
      TextView clUnregisterContent2Title = ViewBindings.findChildViewById(rootView, id);
      if (clUnregisterContent2Title == null) {
        break missingId;
      }

      id = R.id.iv_unregister_title_tips;
      TextView ivUnregisterTitleTips = ViewBindings.findChildViewById(rootView, id);
      if (ivUnregisterTitleTips == null) {
        break missingId;
      }

      id = R.id.ll_unregister_agree;
      LinearLayoutCompat llUnregisterAgree = ViewBindings.findChildViewById(rootView, id);
      if (llUnregisterAgree == null) {
        break missingId;
      }

      id = R.id.tv_unregister_commit;
      ShapeTextView tvUnregisterCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnregisterCommit == null) {
        break missingId;
      }

      // Only reached when none of the twelve lookups broke out. The cast of the root to
      // ConstraintLayout happens here and throws ClassCastException for any other root type.
      return new ActivityUnregisterBinding((ConstraintLayout) rootView, cbUnregisterAgree,
          clUnregisterContent1, clUnregisterContent1Des, clUnregisterContent1Dot,
          clUnregisterContent1Title, clUnregisterContent2, clUnregisterContent2Des,
          clUnregisterContent2Dot, clUnregisterContent2Title, ivUnregisterTitleTips,
          llUnregisterAgree, tvUnregisterCommit);
    }
    // Resolves the int id to its resource name, so the message shows a readable name, such as one
    // ending in id/cl_unregister_content_1, instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
