/*
 * Gives typed access to the twenty-one required views of the activity_submit_write_result layout,
 * kept with its LinearLayout root. Both inflate overloads inflate the layout and pass the tree to
 * bind. Bind checks every id in a fixed order and calls the private constructor only when all are
 * found. The first absent id stops binding with a NullPointerException that carries its resource
 * name, so a half-bound instance cannot exist. The fields are final and set once, so an instance
 * keeps pointing at the same views for its whole life.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.WorkImageView;

public final class ActivitySubmitWriteResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clyWritePostPic;

  @NonNull
  public final CardView cvWritePostPic;

  @NonNull
  public final CardView cvWritePostRoot;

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

  /**
   * Despite the tv prefix this is a ShapeLinearLayout, so TextView methods such as setText are not
   * available on it; the same holds for tvSubmitWriteResultWxfriend.
   */
  @NonNull
  public final ShapeLinearLayout tvSubmitWriteResultWx;

  @NonNull
  public final TextView tvSubmitWriteResultWxCoin;

  @NonNull
  public final ShapeLinearLayout tvSubmitWriteResultWxfriend;

  @NonNull
  public final TextView tvSubmitWriteResultWxfriendCoin;

  @NonNull
  public final TextView tvWritePostAddtime;

  @NonNull
  public final TextView tvWritePostClass;

  @NonNull
  public final TextView tvWritePostUsername;

  /**
   * Private, so only bind creates instances. Ten of the parameters are TextViews and two are
   * ShapeLinearLayouts, so swapping same-typed arguments in the call from bind still compiles but
   * leaves a field pointing at the wrong view. The argument order must match this parameter list.
   */
  private ActivitySubmitWriteResultBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clyWritePostPic, @NonNull CardView cvWritePostPic,
      @NonNull CardView cvWritePostRoot, @NonNull WorkImageView ivWritePostPic,
      @NonNull ImageView ivWritePostQrcode, @NonNull ImageView ivWritePostUserLogo,
      @NonNull LinearLayout llWorkResultCommon, @NonNull LinearLayout llWorkResultReview,
      @NonNull RelativeLayout rlyWritePostPic, @NonNull TextView tvSubmitWriteResultLjxxTian,
      @NonNull TextView tvSubmitWriteResultLjxxZi, @NonNull TextView tvSubmitWriteResultLjzpZhang,
      @NonNull TextView tvSubmitWriteResultReviewTian,
      @NonNull TextView tvSubmitWriteResultReviewZhang,
      @NonNull ShapeLinearLayout tvSubmitWriteResultWx,
      @NonNull TextView tvSubmitWriteResultWxCoin,
      @NonNull ShapeLinearLayout tvSubmitWriteResultWxfriend,
      @NonNull TextView tvSubmitWriteResultWxfriendCoin, @NonNull TextView tvWritePostAddtime,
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
    this.tvSubmitWriteResultWx = tvSubmitWriteResultWx;
    this.tvSubmitWriteResultWxCoin = tvSubmitWriteResultWxCoin;
    this.tvSubmitWriteResultWxfriend = tvSubmitWriteResultWxfriend;
    this.tvSubmitWriteResultWxfriendCoin = tvSubmitWriteResultWxfriendCoin;
    this.tvWritePostAddtime = tvWritePostAddtime;
    this.tvWritePostClass = tvWritePostClass;
    this.tvWritePostUsername = tvWritePostUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast, so it is the top of the inflated tree rather
    // than one of the twenty-one children.
    return rootView;
  }

  @NonNull
  public static ActivitySubmitWriteResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container and stays
    // detached until the caller adds getRoot() to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitWriteResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without the inflater attaching; attaching
    // then depends only on attachToParent. A true value with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_submit_write_result, parent, false);
    if (attachToParent) {
      // addView runs on the finished root before bind, so the root is already inside parent even
      // if bind then throws for a missing view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitWriteResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cly_write_post_pic;
      // Each lookup searches beneath rootView. A view that has this id but is not a
      // ConstraintLayout makes the assignment throw ClassCastException, which escapes bind instead
      // of producing the missing-id message.
      ConstraintLayout clyWritePostPic = ViewBindings.findChildViewById(rootView, id);
      if (clyWritePostPic == null) {
        break missingId;
      }

      id = R.id.cv_write_post_pic;
      CardView cvWritePostPic = ViewBindings.findChildViewById(rootView, id);
      if (cvWritePostPic == null) {
        break missingId;
      }

      id = R.id.cv_write_post_root;
      CardView cvWritePostRoot = ViewBindings.findChildViewById(rootView, id);
      if (cvWritePostRoot == null) {
        break missingId;
      }

      id = R.id.iv_write_post_pic;
      // WorkImageView is declared in this app's widget.view package, so the layout must hold that
      // class or a subclass at this id for the assignment to succeed.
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

      id = R.id.tv_submit_write_result_wx;
      ShapeLinearLayout tvSubmitWriteResultWx = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitWriteResultWx == null) {
        break missingId;
      }

      id = R.id.tv_submit_write_result_wx_coin;
      TextView tvSubmitWriteResultWxCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitWriteResultWxCoin == null) {
        break missingId;
      }

      id = R.id.tv_submit_write_result_wxfriend;
      // This id is checked only after tv_submit_write_result_wx and its coin text succeed. A miss
      // here reports this id even if later ids such as tv_write_post_username are also absent.
      ShapeLinearLayout tvSubmitWriteResultWxfriend = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitWriteResultWxfriend == null) {
        break missingId;
      }

      id = R.id.tv_submit_write_result_wxfriend_coin;
      TextView tvSubmitWriteResultWxfriendCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitWriteResultWxfriendCoin == null) {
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

      // Reached only after all twenty-one checks pass. The root itself must be a LinearLayout or
      // this cast throws ClassCastException, since bind does not check its type beforehand.
      return new ActivitySubmitWriteResultBinding((LinearLayout) rootView, clyWritePostPic,
          cvWritePostPic, cvWritePostRoot, ivWritePostPic, ivWritePostQrcode, ivWritePostUserLogo,
          llWorkResultCommon, llWorkResultReview, rlyWritePostPic, tvSubmitWriteResultLjxxTian,
          tvSubmitWriteResultLjxxZi, tvSubmitWriteResultLjzpZhang, tvSubmitWriteResultReviewTian,
          tvSubmitWriteResultReviewZhang, tvSubmitWriteResultWx, tvSubmitWriteResultWxCoin,
          tvSubmitWriteResultWxfriend, tvSubmitWriteResultWxfriendCoin, tvWritePostAddtime,
          tvWritePostClass, tvWritePostUsername);
    }
    // id still holds the failed lookup, which getResourceName turns into a full name. For example,
    // with only tv_write_post_class missing, nineteen checks pass and the twentieth breaks out, so
    // the message ends in id/tv_write_post_class. tv_write_post_username is then never looked up
    // and would go unreported even if it were also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
