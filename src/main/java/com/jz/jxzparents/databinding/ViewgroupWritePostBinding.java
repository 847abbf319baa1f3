/*
 * Binds the views of the viewgroup_write_post layout to typed fields so callers reach them without
 * repeated id lookups. inflate builds the view tree from the layout and hands its root to bind.
 * bind looks up every required child by id, casts the root to CardView and builds the holder
 * through the private constructor. A missing child stops binding with a NullPointerException
 * naming the absent resource id, so a returned binding has every field set. getRoot returns the
 * same root that was bound.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.WorkImageView;

/**
 * Holds one fixed view tree: all fields are final and set once in the constructor, so a new tree
 * needs a new binding.
 */
public final class ViewgroupWritePostBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind passes this same object again as cvWritePostRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clyWritePostPic;

  @NonNull
  public final CardView cvWritePostPic;

  /**
   * Not found by id: bind assigns the root view itself here, so this is identical to getRoot().
   */
  @NonNull
  public final CardView cvWritePostRoot;

  /**
   * Typed as WorkImageView, so the view with this id in the layout must be that class or a
   * subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final WorkImageView ivWritePostPic;

  @NonNull
  public final ImageView ivWritePostQrcode;

  @NonNull
  public final ImageView ivWritePostUserLogo;

  @NonNull
  public final LinearLayout llWorkResultCommon;

  @NonNull
  public final LinearLayout llWorkResultReview;

  @NonNull
  public final RelativeLayout rlyWritePostPic;

  @NonNull
  public final TextView tvSubmitWriteResultLjxxTian;

  @NonNull
  public final TextView tvSubmitWriteResultLjxxZi;

  @NonNull
  public final TextView tvSubmitWriteResultLjzpZhang;

  @NonNull
  public final TextView tvSubmitWriteResultReviewTian;

  @NonNull
  public final TextView tvSubmitWriteResultReviewZhang;

  @NonNull
  public final TextView tvWritePostAddtime;

  @NonNull
  public final TextView tvWritePostClass;

  @NonNull
  public final TextView tvWritePostUsername;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ViewgroupWritePostBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clyWritePostPic, @NonNull CardView cvWritePostPic,
      @NonNull CardView cvWritePostRoot, @NonNull WorkImageView ivWritePostPic,
      @NonNull ImageView ivWritePostQrcode, @NonNull ImageView ivWritePostUserLogo,
      @NonNull LinearLayout llWorkResultCommon, @NonNull LinearLayout llWorkResultReview,
      @NonNull RelativeLayout rlyWritePostPic, @NonNull TextView tvSubmitWriteResultLjxxTian,
      @NonNull TextView tvSubmitWriteResultLjxxZi, @NonNull TextView tvSubmitWriteResultLjzpZhang,
      @NonNull TextView tvSubmitWriteResultReviewTian,
      @NonNull TextView tvSubmitWriteResultReviewZhang, @NonNull TextView tvWritePostAddtime,
      @NonNull TextView tvWritePostClass, @NonNull TextView tvWritePostUsername) {
    this.rootView = rootView;
    this.clyWritePostPic = clyWritePostPic;
    this.cvWritePostPic = cvWritePostPic;
    this.cvWritePostRoot = cvWritePostRoot;
    this.ivWritePostPic = ivWritePostPic;
    this.ivWritePostQrcode = ivWritePostQrcode;
    this.ivWritePostUserLogo = ivWritePostUserLogo;
    this.llWorkResultCommon = llWorkResultCommon;
    this.llWorkResultReview = llWorkResultReview;
    this.rlyWritePostPic = rlyWritePostPic;
    this.tvSubmitWriteResultLjxxTian = tvSubmitWriteResultLjxxTian;
    this.tvSubmitWriteResultLjxxZi = tvSubmitWriteResultLjxxZi;
    this.tvSubmitWriteResultLjzpZhang = tvSubmitWriteResultLjzpZhang;
    this.tvSubmitWriteResultReviewTian = tvSubmitWriteResultReviewTian;
    this.tvSubmitWriteResultReviewZhang = tvSubmitWriteResultReviewZhang;
    this.tvWritePostAddtime = tvWritePostAddtime;
    this.tvWritePostClass = tvWritePostClass;
    this.tvWritePostUsername = tvWritePostUsername;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not turned into LayoutParams
   * until the caller adds the view somewhere.
   */
  @NonNull
  public static ViewgroupWritePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewgroupWritePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here even when attaching: LayoutInflater would otherwise return the
    // parent rather than the inflated root. Passing parent still lets it build the right
    // LayoutParams.
    View root = inflater.inflate(R.layout.viewgroup_write_post, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView holding all listed ids. Lookups run in a fixed order and the first
   * missing id ends the search, so only one missing view is reported per failure.
   */
  @NonNull
  public static ViewgroupWritePostBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // The success path returns from inside this block. Only a break reaches the code after it, and
    // at that point id still holds the id that failed.
    missingId: {
      id = R.id.cly_write_post_pic;
      ConstraintLayout clyWritePostPic = ViewBindings.findChildViewById(rootView, id);
      if (clyWritePostPic == null) {
        break missingId;
      }

      id = R.id.cv_write_post_pic;
      CardView cvWritePostPic = ViewBindings.findChildViewById(rootView, id);
      if (cvWritePostPic == null) {
        break missingId;
      }

      // The cast runs only after the first two lookups succeed. If cly_write_post_pic is missing,
      // the NullPointerException comes first and the root's type is never checked.
      CardView cvWritePostRoot = (CardView) rootView;

      id = R.id.iv_write_post_pic;
      WorkImageView ivWritePostPic = ViewBindings.findChildViewById(rootView, id);
      if (ivWritePostPic == null) {
        break missingId;
      }

      id = R.id.iv_write_post_qrcode;
      ImageView ivWritePostQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivWritePostQrcode == null) {
        break missingId;
      }

      id = R.id.iv_write_post_user_logo;
      ImageView ivWritePostUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivWritePostUserLogo == null) {
        break missingId;
      }

      id = R.id.ll_work_result_common;
      LinearLayout llWorkResultCommon = ViewBindings.findChildViewById(rootView, id);
      if (llWorkResultCommon == null) {
        break missingId;
      }

      id = R.id.ll_work_result_review;
      LinearLayout llWorkResultReview = ViewBindings.findChildViewById(rootView, id);
      if (llWorkResultReview == null) {
        break missingId;
      }

      id = R.id.rly_write_post_pic;
      RelativeLayout rlyWritePostPic = ViewBindings.findChildViewById(rootView, id);
      if (rlyWritePostPic == null) {
        break missingId;
      }

      id = R.id.tv_submit_write_result_ljxx_tian;
      TextView tvSubmitWriteResultLjxxTian = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitWriteResultLjxxTian == null) {
        break missingId;
      }

      id = R.id.tv_submit_write_result_ljxx_zi;
      TextView tvSubmitWriteResultLjxxZi = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitWriteResultLjxxZi == null) {
        break missingId;
      }

      id = R.id.tv_submit_write_result_ljzp_zhang;
      TextView tvSubmitWriteResultLjzpZhang = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitWriteResultLjzpZhang == null) {
        break missingId;
      }

      id = R.id.tv_submit_write_result_review_tian;
      TextView tvSubmitWriteResultReviewTian = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitWriteResultReviewTian == null) {
        break missingId;
      }

      id = R.id.tv_submit_write_result_review_zhang;
      TextView tvSubmitWriteResultReviewZhang = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitWriteResultReviewZhang == null) {
        break missingId;
      }

      id = R.id.tv_write_post_addtime;
      TextView tvWritePostAddtime = ViewBindings.findChildViewById(rootView, id);
      if (tvWritePostAddtime == null) {
        break missingId;
      }

      id = R.id.tv_write_post_class;
      TextView tvWritePostClass = ViewBindings.findChildViewById(rootView, id);
      if (tvWritePostClass == null) {
        break missingId;
      }

      id = R.id.tv_write_post_username;
      TextView tvWritePostUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvWritePostUsername == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as cvWritePostRoot.
      return new ViewgroupWritePostBinding((CardView) rootView, clyWritePostPic, cvWritePostPic,
          cvWritePostRoot, ivWritePostPic, ivWritePostQrcode, ivWritePostUserLogo, llWorkResultCommon,
          llWorkResultReview, rlyWritePostPic, tvSubmitWriteResultLjxxTian, tvSubmitWriteResultLjxxZi,
          tvSubmitWriteResultLjzpZhang, tvSubmitWriteResultReviewTian, tvSubmitWriteResultReviewZhang,
          tvWritePostAddtime, tvWritePostClass, tvWritePostUsername);
    }
    // getResourceName returns the package:type/entry form. A missing tv_write_post_class, for
    // example, gives a message ending in ":id/tv_write_post_class".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
