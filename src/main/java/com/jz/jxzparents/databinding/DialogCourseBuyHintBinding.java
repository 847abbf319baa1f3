/*
 * Binds the dialog_course_buy_hint layout, whose root is a FrameLayout rather than a LinearLayout,
 * to four child views of image and text types. The inflate overloads build the tree and call bind.
 * Bind looks the ids up in order and either returns a complete holder or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.BookImageView;

public final class DialogCourseBuyHintBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDialogCourseBuyHint;

  /**
   * Typed as BookImageView, so the generic result of findChildViewById is cast to it on
   * assignment; a view of another class under this id would throw ClassCastException in bind.
   */
  @NonNull
  public final BookImageView ivDialogCourseBuyHintCover;

  @NonNull
  public final ShapeTextView tvTipsDialogBuy;

  @NonNull
  public final TextView tvTipsDialogTitle;

  private DialogCourseBuyHintBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivDialogCourseBuyHint, @NonNull BookImageView ivDialogCourseBuyHintCover,
      @NonNull ShapeTextView tvTipsDialogBuy, @NonNull TextView tvTipsDialogTitle) {
    this.rootView = rootView;
    this.ivDialogCourseBuyHint = ivDialogCourseBuyHint;
    this.ivDialogCourseBuyHintCover = ivDialogCourseBuyHintCover;
    this.tvTipsDialogBuy = tvTipsDialogBuy;
    this.tvTipsDialogTitle = tvTipsDialogTitle;
  }

  /**
   * Returns FrameLayout to match the cast in bind, so callers can use frame-specific APIs without
   * casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseBuyHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseBuyHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root even when parent is given; the
    // separate addView then attaches it when requested.
    View root = inflater.inflate(R.layout.dialog_course_buy_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseBuyHintBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_dialog_course_buy_hint;
      ImageView ivDialogCourseBuyHint = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogCourseBuyHint == null) {
        break missingId;
      }

      id = R.id.iv_dialog_course_buy_hint_cover;
      BookImageView ivDialogCourseBuyHintCover = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogCourseBuyHintCover == null) {
        break missingId;
      }

      id = R.id.tv_tips_dialog_buy;
      ShapeTextView tvTipsDialogBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsDialogBuy == null) {
        break missingId;
      }

      id = R.id.tv_tips_dialog_title;
      TextView tvTipsDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsDialogTitle == null) {
        break missingId;
      }

      // The FrameLayout cast requires bind's argument to be this layout's root; the child lookups
      // before it never check the root's type.
      return new DialogCourseBuyHintBinding((FrameLayout) rootView, ivDialogCourseBuyHint,
          ivDialogCourseBuyHintCover, tvTipsDialogBuy, tvTipsDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
