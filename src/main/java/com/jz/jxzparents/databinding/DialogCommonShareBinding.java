/*
 * Binds the dialog_common_share layout, holding six views of mixed types found under a
 * LinearLayout root. Creation runs inflate, then bind. Bind checks the six ids one after another
 * inside a labeled block and builds the holder only after all of them succeed. Any miss skips the
 * remaining lookups and throws a NullPointerException naming that id.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.CustomVerticalBubbleView;

public final class DialogCommonShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomVerticalBubbleView bvShareTips;

  @NonNull
  public final ImageView ivCommomSharePic;

  @NonNull
  public final LinearLayout llyCommonSharePost;

  @NonNull
  public final RecyclerView rlvCommomShare;

  /**
   * A child found by the root_layout id; it is distinct from rootView, the LinearLayout that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvCommonShareCancel;

  /**
   * Private; bind passes the views in the same order it looked them up, and each argument has
   * already been checked for null.
   */
  private DialogCommonShareBinding(@NonNull LinearLayout rootView,
      @NonNull CustomVerticalBubbleView bvShareTips, @NonNull ImageView ivCommomSharePic,
      @NonNull LinearLayout llyCommonSharePost, @NonNull RecyclerView rlvCommomShare,
      @NonNull RelativeLayout rootLayout, @NonNull TextView tvCommonShareCancel) {
    this.rootView = rootView;
    this.bvShareTips = bvShareTips;
    this.ivCommomSharePic = ivCommomSharePic;
    this.llyCommonSharePost = llyCommonSharePost;
    this.rlvCommomShare = rlvCommomShare;
    this.rootLayout = rootLayout;
    this.tvCommonShareCancel = tvCommonShareCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches afterwards, so the returned view is the layout's own
    // root rather than the parent, which is what bind and its cast expect.
    View root = inflater.inflate(R.layout.dialog_common_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonShareBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Six lookups run in sequence: with five found and tv_common_share_cancel absent, the last
      // break fires, id equals R.id.tv_common_share_cancel, and the message carries that view's
      // full resource name.
      id = R.id.bv_share_tips;
      CustomVerticalBubbleView bvShareTips = ViewBindings.findChildViewById(rootView, id);
      if (bvShareTips == null) {
        break missingId;
      }

      id = R.id.iv_commom_share_pic;
      ImageView ivCommomSharePic = ViewBindings.findChildViewById(rootView, id);
      if (ivCommomSharePic == null) {
        break missingId;
      }

      id = R.id.lly_common_share_post;
      LinearLayout llyCommonSharePost = ViewBindings.findChildViewById(rootView, id);
      if (llyCommonSharePost == null) {
        break missingId;
      }

      id = R.id.rlv_commom_share;
      RecyclerView rlvCommomShare = ViewBindings.findChildViewById(rootView, id);
      if (rlvCommomShare == null) {
        break missingId;
      }

      id = R.id.root_layout;
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tv_common_share_cancel;
      TextView tvCommonShareCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonShareCancel == null) {
        break missingId;
      }

      return new DialogCommonShareBinding((LinearLayout) rootView, bvShareTips, ivCommomSharePic,
          llyCommonSharePost, rlvCommomShare, rootLayout, tvCommonShareCancel);
    }
    // getResourceName gives the package-qualified name in the form package:id/entry, so the
    // message identifies the view without anyone decoding the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
