/*
 * Binds the dialog_common_share_copy_writing layout, gathering a bottom container and four text
 * views from under a LinearLayout root. Inflate creates the tree and delegates to bind. Bind
 * probes each id in field order and breaks to a shared error path on the first null. The holder is
 * built only after every probe passes.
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

public final class DialogCommonShareCopyWritingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llShareCopyBottom;

  @NonNull
  public final TextView tvShareCopyChange;

  /**
   * Three fields share the ShapeTextView type, so only their ids tell them apart; if the layout
   * swapped those ids, the views would bind to the wrong fields without any error.
   */
  @NonNull
  public final ShapeTextView tvShareCopyContent;

  @NonNull
  public final ShapeTextView tvShareCopyNo;

  @NonNull
  public final ShapeTextView tvShareCopyYes;

  private DialogCommonShareCopyWritingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llShareCopyBottom, @NonNull TextView tvShareCopyChange,
      @NonNull ShapeTextView tvShareCopyContent, @NonNull ShapeTextView tvShareCopyNo,
      @NonNull ShapeTextView tvShareCopyYes) {
    this.rootView = rootView;
    this.llShareCopyBottom = llShareCopyBottom;
    this.tvShareCopyChange = tvShareCopyChange;
    this.tvShareCopyContent = tvShareCopyContent;
    this.tvShareCopyNo = tvShareCopyNo;
    this.tvShareCopyYes = tvShareCopyYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonShareCopyWritingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonShareCopyWritingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the inflater returns the layout root itself, which bind
    // needs for the LinearLayout cast.
    View root = inflater.inflate(R.layout.dialog_common_share_copy_writing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonShareCopyWritingBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_share_copy_bottom;
      LinearLayout llShareCopyBottom = ViewBindings.findChildViewById(rootView, id);
      if (llShareCopyBottom == null) {
        break missingId;
      }

      id = R.id.tv_share_copy_change;
      TextView tvShareCopyChange = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCopyChange == null) {
        break missingId;
      }

      // If the earlier lookups pass but this one fails, tv_share_copy_no and tv_share_copy_yes are
      // never searched, and only tv_share_copy_content is reported.
      id = R.id.tv_share_copy_content;
      ShapeTextView tvShareCopyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCopyContent == null) {
        break missingId;
      }

      id = R.id.tv_share_copy_no;
      ShapeTextView tvShareCopyNo = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCopyNo == null) {
        break missingId;
      }

      id = R.id.tv_share_copy_yes;
      ShapeTextView tvShareCopyYes = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCopyYes == null) {
        break missingId;
      }

      return new DialogCommonShareCopyWritingBinding((LinearLayout) rootView, llShareCopyBottom,
          tvShareCopyChange, tvShareCopyContent, tvShareCopyNo, tvShareCopyYes);
    }
    // Resolving the name reads the Resources of the root's Context, so the exception message names
    // the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
