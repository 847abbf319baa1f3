/*
 * Maps the dialog_share_more_poster layout onto typed references: a FlipViewPager, three
 * LinearLayouts, a RelativeLayout and four TextViews, all under a LinearLayout root. Both inflate
 * methods inflate the layout and pass it to bind, the sole caller of the private constructor. bind
 * checks the nine children in the order the fields are declared. The first one it cannot find
 * aborts the whole binding with a NullPointerException, so no partly filled holder is returned.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.FlipViewPager;

public final class DialogShareMorePosterBinding implements ViewBinding {
  /**
   * The LinearLayout top element, returned by getRoot. It is not the llyShareDialogRoot field,
   * which is a RelativeLayout found among its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlipViewPager fvpShareDialog;

  @NonNull
  public final LinearLayout llShareDialogFriend;

  @NonNull
  public final LinearLayout llShareDialogTrend;

  @NonNull
  public final RelativeLayout llyShareDialogRoot;

  @NonNull
  public final LinearLayout llyShareDialogSaveImage;

  @NonNull
  public final TextView tvDialogShareClose;

  @NonNull
  public final TextView tvShareDialogFriend;

  @NonNull
  public final TextView tvShareDialogSaveImage;

  @NonNull
  public final TextView tvShareDialogTrend;

  /**
   * Takes the root plus nine child views, in the same order bind resolves them.
   */
  private DialogShareMorePosterBinding(@NonNull LinearLayout rootView,
      @NonNull FlipViewPager fvpShareDialog, @NonNull LinearLayout llShareDialogFriend,
      @NonNull LinearLayout llShareDialogTrend, @NonNull RelativeLayout llyShareDialogRoot,
      @NonNull LinearLayout llyShareDialogSaveImage, @NonNull TextView tvDialogShareClose,
      @NonNull TextView tvShareDialogFriend, @NonNull TextView tvShareDialogSaveImage,
      @NonNull TextView tvShareDialogTrend) {
    this.rootView = rootView;
    this.fvpShareDialog = fvpShareDialog;
    this.llShareDialogFriend = llShareDialogFriend;
    this.llShareDialogTrend = llShareDialogTrend;
    this.llyShareDialogRoot = llyShareDialogRoot;
    this.llyShareDialogSaveImage = llyShareDialogSaveImage;
    this.tvDialogShareClose = tvDialogShareClose;
    this.tvShareDialogFriend = tvShareDialogFriend;
    this.tvShareDialogSaveImage = tvShareDialogSaveImage;
    this.tvShareDialogTrend = tvShareDialogTrend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static DialogShareMorePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareMorePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by the explicit addView so that
    // inflate returns the inflated root rather than the parent, and bind gets the right tree.
    View root = inflater.inflate(R.layout.dialog_share_more_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareMorePosterBinding bind(@NonNull View rootView) {
    // Set before every lookup and read after the block only on failure, so the message names the
    // first missing view. When all nine are present, the return inside the block runs and this
    // value is discarded.
    int id;
    missingId: {
      id = R.id.fvp_share_dialog;
      FlipViewPager fvpShareDialog = ViewBindings.findChildViewById(rootView, id);
      if (fvpShareDialog == null) {
        break missingId;
      }

      id = R.id.ll_share_dialog_friend;
      LinearLayout llShareDialogFriend = ViewBindings.findChildViewById(rootView, id);
      if (llShareDialogFriend == null) {
        break missingId;
      }

      id = R.id.ll_share_dialog_trend;
      LinearLayout llShareDialogTrend = ViewBindings.findChildViewById(rootView, id);
      if (llShareDialogTrend == null) {
        break missingId;
      }

      id = R.id.lly_share_dialog_root;
      RelativeLayout llyShareDialogRoot = ViewBindings.findChildViewById(rootView, id);
      if (llyShareDialogRoot == null) {
        break missingId;
      }

      id = R.id.lly_share_dialog_save_image;
      LinearLayout llyShareDialogSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (llyShareDialogSaveImage == null) {
        break missingId;
      }

      id = R.id.tv_dialog_share_close;
      TextView tvDialogShareClose = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogShareClose == null) {
        break missingId;
      }

      id = R.id.tv_share_dialog_friend;
      TextView tvShareDialogFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDialogFriend == null) {
        break missingId;
      }

      id = R.id.tv_share_dialog_save_image;
      TextView tvShareDialogSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDialogSaveImage == null) {
        break missingId;
      }

      id = R.id.tv_share_dialog_trend;
      TextView tvShareDialogTrend = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDialogTrend == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The root is cast to LinearLayout,
      // and a different top element throws ClassCastException.
      return new DialogShareMorePosterBinding((LinearLayout) rootView, fvpShareDialog,
          llShareDialogFriend, llShareDialogTrend, llyShareDialogRoot, llyShareDialogSaveImage,
          tvDialogShareClose, tvShareDialogFriend, tvShareDialogSaveImage, tvShareDialogTrend);
    }
    // Reachable only through a break, so id is always one of the nine child IDs just searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
