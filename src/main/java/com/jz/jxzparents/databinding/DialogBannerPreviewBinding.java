/*
 * Binds the banner-preview dialog layout, whose ConstraintLayout root holds a close image, a
 * ShapeImageView, an inner LinearLayout, a CommonTab and a ShapeTextView. inflate creates the tree
 * and hands it to bind, which looks up these five IDs in order and builds the binding only when
 * every one is found. A missing view ends in NullPointerException naming its ID, and a view of the
 * wrong class ends in ClassCastException at its assignment.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.CommonTab;

public final class DialogBannerPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBannerPreviewClose;

  @NonNull
  public final ShapeImageView ivBannerPreviewVoice;

  /**
   * A child LinearLayout, distinct from the root: the root is a ConstraintLayout, so the two
   * cannot be the same view.
   */
  @NonNull
  public final LinearLayout llBannerPreviewRoot;

  @NonNull
  public final CommonTab tabBannerPreview;

  @NonNull
  public final ShapeTextView tvBannerPreviewIndex;

  /**
   * Only bind calls this, with all five views already found.
   */
  private DialogBannerPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBannerPreviewClose, @NonNull ShapeImageView ivBannerPreviewVoice,
      @NonNull LinearLayout llBannerPreviewRoot, @NonNull CommonTab tabBannerPreview,
      @NonNull ShapeTextView tvBannerPreviewIndex) {
    this.rootView = rootView;
    this.ivBannerPreviewClose = ivBannerPreviewClose;
    this.ivBannerPreviewVoice = ivBannerPreviewVoice;
    this.llBannerPreviewRoot = llBannerPreviewRoot;
    this.tabBannerPreview = tabBannerPreview;
    this.tvBannerPreviewIndex = tvBannerPreviewIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBannerPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBannerPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here so that the addView below is the one place the root joins parent;
    // that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_banner_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBannerPreviewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // A null at any step jumps past the return; e.g. without the tab, the first three checks pass,
    // id stays at R.id.tab_banner_preview, and the index view is never looked up.
    missingId: {
      id = R.id.iv_banner_preview_close;
      ImageView ivBannerPreviewClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerPreviewClose == null) {
        break missingId;
      }

      id = R.id.iv_banner_preview_voice;
      ShapeImageView ivBannerPreviewVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerPreviewVoice == null) {
        break missingId;
      }

      id = R.id.ll_banner_preview_root;
      LinearLayout llBannerPreviewRoot = ViewBindings.findChildViewById(rootView, id);
      if (llBannerPreviewRoot == null) {
        break missingId;
      }

      id = R.id.tab_banner_preview;
      CommonTab tabBannerPreview = ViewBindings.findChildViewById(rootView, id);
      if (tabBannerPreview == null) {
        break missingId;
      }

      id = R.id.tv_banner_preview_index;
      ShapeTextView tvBannerPreviewIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerPreviewIndex == null) {
        break missingId;
      }

      return new DialogBannerPreviewBinding((ConstraintLayout) rootView, ivBannerPreviewClose,
          ivBannerPreviewVoice, llBannerPreviewRoot, tabBannerPreview, tvBannerPreviewIndex);
    }
    // getResourceName maps the stored int back to its name, so the message identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
