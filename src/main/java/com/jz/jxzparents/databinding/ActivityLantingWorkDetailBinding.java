/*
 * Wraps one inflated layout and gives the code that shows this screen a typed, final reference to
 * each view it needs, so callers never look views up by id themselves. Views come in through
 * either inflate overload, which creates the view tree and hands it to bind. bind finds every
 * required child in a fixed order, then passes the results to the private constructor. If any view
 * is absent, no object is built and bind throws an exception naming the missing id. Fields are
 * assigned once and never change afterwards, and getRoot returns the same root every time.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.jz.jxzparents.R;
import com.youth.banner.Banner;

/**
 * Holds a root plus 36 child views. Instances come only from bind, because the constructor is
 * private, so every object that exists has all of its views filled in.
 */
public final class ActivityLantingWorkDetailBinding implements ViewBinding {
  /**
   * Set from the view given to bind, cast to RelativeLayout at construction. If the layout's top
   * element is some other type, that cast fails with a ClassCastException, but only after every
   * child lookup has already succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.banner_lanting_topic. Like every public view field here it is non-null once
   * the object exists, because bind never calls the constructor when any lookup returns null.
   */
  @NonNull
  public final Banner bannerLantingTopic;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView imMissionConfigWord;

  @NonNull
  public final ImageView imSummaryIcon;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivEmptyLogo;

  @NonNull
  public final ImageView ivWorkDetailBg;

  @NonNull
  public final ImageView ivWorkDetailPic;

  @NonNull
  public final ImageView ivWorkDetailTeacherAvatar;

  @NonNull
  public final ShapeImageView ivWorkDetailVideoImage;

  @NonNull
  public final LinearLayout llEmptyLayout;

  @NonNull
  public final LinearLayout llWorkDetail;

  @NonNull
  public final LinearLayout llyBottomLayout;

  @NonNull
  public final LinearLayout llyCommentLayout;

  @NonNull
  public final LinearLayout llyResubmitLayout;

  @NonNull
  public final LinearLayout llyShareFriend;

  @NonNull
  public final LinearLayout llyShareLayout;

  @NonNull
  public final LinearLayout llyShareWechat;

  /**
   * Only the view reference is kept. Nothing in this class sets an adapter or layout manager on
   * it, so the caller has to do that before the list can show items.
   */
  @NonNull
  public final RecyclerView rlvWorkDetailStar;

  @NonNull
  public final RelativeLayout rlyWorkDetailTitle;

  @NonNull
  public final RelativeLayout rlyWorkDetailVideo;

  /**
   * Typed as the androidx.legacy Space. The layout element behind this id must really be that
   * class, or the lookup in bind fails with a cast error rather than a null.
   */
  @NonNull
  public final Space spaceWorkDetailPicBottom;

  @NonNull
  public final Space spaceWorkDetailPicTop;

  @NonNull
  public final NestedScrollView svWorkDetail;

  @NonNull
  public final TextView tvMissionConfigDes;

  @NonNull
  public final ShapeTextView tvSubmitBtn;

  @NonNull
  public final ShapeTextView tvWorkDetailCommentRecommend;

  @NonNull
  public final TextView tvWorkDetailCommentTitle;

  @NonNull
  public final TextView tvWorkDetailShare;

  @NonNull
  public final TextView tvWorkDetailTeacherName;

  @NonNull
  public final TextView tvWorkDetailTitle;

  @NonNull
  public final TextView tvWorkDetailType;

  @NonNull
  public final TextView tvWorkDetailUncommentTitle;

  @NonNull
  public final ShapeTextView workDetailComment;

  @NonNull
  public final ShapeTextView workDetailReject;

  @NonNull
  public final ShapeLinearLayout workInfoLayout;

  /**
   * Takes its arguments in the same order as the field list and the call in bind. Many parameters
   * share a type (fourteen are TextView or ShapeTextView), so swapping two of them would still
   * compile but would wire the wrong view to a field.
   */
  private ActivityLantingWorkDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Banner bannerLantingTopic, @NonNull ConstraintLayout constraintLayout2,
      @NonNull TextView imMissionConfigWord, @NonNull ImageView imSummaryIcon,
      @NonNull ImageView imageView2, @NonNull ImageView ivEmptyLogo, @NonNull ImageView ivWorkDetailBg,
      @NonNull ImageView ivWorkDetailPic, @NonNull ImageView ivWorkDetailTeacherAvatar,
      @NonNull ShapeImageView ivWorkDetailVideoImage, @NonNull LinearLayout llEmptyLayout,
      @NonNull LinearLayout llWorkDetail, @NonNull LinearLayout llyBottomLayout,
      @NonNull LinearLayout llyCommentLayout, @NonNull LinearLayout llyResubmitLayout,
      @NonNull LinearLayout llyShareFriend, @NonNull LinearLayout llyShareLayout,
      @NonNull LinearLayout llyShareWechat, @NonNull RecyclerView rlvWorkDetailStar,
      @NonNull RelativeLayout rlyWorkDetailTitle, @NonNull RelativeLayout rlyWorkDetailVideo,
      @NonNull Space spaceWorkDetailPicBottom, @NonNull Space spaceWorkDetailPicTop,
      @NonNull NestedScrollView svWorkDetail, @NonNull TextView tvMissionConfigDes,
      @NonNull ShapeTextView tvSubmitBtn, @NonNull ShapeTextView tvWorkDetailCommentRecommend,
      @NonNull TextView tvWorkDetailCommentTitle, @NonNull TextView tvWorkDetailShare,
      @NonNull TextView tvWorkDetailTeacherName, @NonNull TextView tvWorkDetailTitle,
      @NonNull TextView tvWorkDetailType, @NonNull TextView tvWorkDetailUncommentTitle,
      @NonNull ShapeTextView workDetailComment, @NonNull ShapeTextView workDetailReject,
      @NonNull ShapeLinearLayout workInfoLayout) {
    this.rootView = rootView;
    this.bannerLantingTopic = bannerLantingTopic;
    this.constraintLayout2 = constraintLayout2;
    this.imMissionConfigWord = imMissionConfigWord;
    this.imSummaryIcon = imSummaryIcon;
    this.imageView2 = imageView2;
    this.ivEmptyLogo = ivEmptyLogo;
    this.ivWorkDetailBg = ivWorkDetailBg;
    this.ivWorkDetailPic = ivWorkDetailPic;
    this.ivWorkDetailTeacherAvatar = ivWorkDetailTeacherAvatar;
    this.ivWorkDetailVideoImage = ivWorkDetailVideoImage;
    this.llEmptyLayout = llEmptyLayout;
    this.llWorkDetail = llWorkDetail;
    this.llyBottomLayout = llyBottomLayout;
    this.llyCommentLayout = llyCommentLayout;
    this.llyResubmitLayout = llyResubmitLayout;
    this.llyShareFriend = llyShareFriend;
    this.llyShareLayout = llyShareLayout;
    this.llyShareWechat = llyShareWechat;
    this.rlvWorkDetailStar = rlvWorkDetailStar;
    this.rlyWorkDetailTitle = rlyWorkDetailTitle;
    this.rlyWorkDetailVideo = rlyWorkDetailVideo;
    this.spaceWorkDetailPicBottom = spaceWorkDetailPicBottom;
    this.spaceWorkDetailPicTop = spaceWorkDetailPicTop;
    this.svWorkDetail = svWorkDetail;
    this.tvMissionConfigDes = tvMissionConfigDes;
    this.tvSubmitBtn = tvSubmitBtn;
    this.tvWorkDetailCommentRecommend = tvWorkDetailCommentRecommend;
    this.tvWorkDetailCommentTitle = tvWorkDetailCommentTitle;
    this.tvWorkDetailShare = tvWorkDetailShare;
    this.tvWorkDetailTeacherName = tvWorkDetailTeacherName;
    this.tvWorkDetailTitle = tvWorkDetailTitle;
    this.tvWorkDetailType = tvWorkDetailType;
    this.tvWorkDetailUncommentTitle = tvWorkDetailUncommentTitle;
    this.workDetailComment = workDetailComment;
    this.workDetailReject = workDetailReject;
    this.workInfoLayout = workInfoLayout;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout. Callers can therefore use
   * RelativeLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the tree is created detached. The caller must attach it somewhere,
   * for example as an activity's content view.
   */
  @NonNull
  public static ActivityLantingWorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLantingWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always asks the inflater not to attach, even when attachToParent is true. The parent is
    // still passed so the inflater can build layout params for the root. With attach set to true,
    // LayoutInflater.inflate would return the parent instead of the layout root, and bind would
    // then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_lanting_work_detail, parent, false);
    // When attaching, parent must be non-null; a true flag with a null parent fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing-view error surfaces only once the root is already in the
    // parent.
    return bind(root);
  }

  /**
   * Works on any tree built from this layout, whether it came from inflate or was inflated
   * elsewhere. Each lookup searches only beneath rootView, not rootView itself.
   */
  @NonNull
  public static ActivityLantingWorkDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing breaks out with its id.
    int id;
    // The block can only be left early through a break, because its last statement returns.
    // Control therefore reaches the error path below only with id holding the id whose lookup just
    // failed.
    missingId: {
      id = R.id.banner_lanting_topic;
      // findChildViewById casts its result to the declared type without a check. A view found
      // under this id but of another class fails here with a ClassCastException, not by returning
      // null.
      Banner bannerLantingTopic = ViewBindings.findChildViewById(rootView, id);
      if (bannerLantingTopic == null) {
        break missingId;
      }

      // The lookup order is fixed. If several views are missing, only the first one in this
      // sequence is reported. For example, with both constraintLayout2 and imageView2 absent, the
      // message names constraintLayout2.
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.im_mission_config_word;
      TextView imMissionConfigWord = ViewBindings.findChildViewById(rootView, id);
      if (imMissionConfigWord == null) {
        break missingId;
      }

      id = R.id.im_summary_icon;
      ImageView imSummaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (imSummaryIcon == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_empty_logo;
      ImageView ivEmptyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyLogo == null) {
        break missingId;
      }

      id = R.id.iv_work_detail_bg;
      ImageView ivWorkDetailBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkDetailBg == null) {
        break missingId;
      }

      id = R.id.iv_work_detail_pic;
      ImageView ivWorkDetailPic = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkDetailPic == null) {
        break missingId;
      }

      id = R.id.iv_work_detail_teacher_avatar;
      ImageView ivWorkDetailTeacherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkDetailTeacherAvatar == null) {
        break missingId;
      }

      id = R.id.iv_work_detail_video_image;
      ShapeImageView ivWorkDetailVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkDetailVideoImage == null) {
        break missingId;
      }

      // Every view is required. There is no optional branch, so a layout variant that drops any of
      // these ids makes bind throw.
      id = R.id.ll_empty_layout;
      LinearLayout llEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyLayout == null) {
        break missingId;
      }

      id = R.id.ll_work_detail;
      LinearLayout llWorkDetail = ViewBindings.findChildViewById(rootView, id);
      if (llWorkDetail == null) {
        break missingId;
      }

      id = R.id.lly_bottom_layout;
      LinearLayout llyBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llyBottomLayout == null) {
        break missingId;
      }

      id = R.id.lly_comment_layout;
      LinearLayout llyCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llyCommentLayout == null) {
        break missingId;
      }

      id = R.id.lly_resubmit_layout;
      LinearLayout llyResubmitLayout = ViewBindings.findChildViewById(rootView, id);
      if (llyResubmitLayout == null) {
        break missingId;
      }

      id = R.id.lly_share_friend;
      LinearLayout llyShareFriend = ViewBindings.findChildViewById(rootView, id);
      if (llyShareFriend == null) {
        break missingId;
      }

      id = R.id.lly_share_layout;
      LinearLayout llyShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (llyShareLayout == null) {
        break missingId;
      }

      id = R.id.lly_share_wechat;
      LinearLayout llyShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (llyShareWechat == null) {
        break missingId;
      }

      // The star list is found like the others. Its presence is checked, but its contents are not.
      id = R.id.rlv_work_detail_star;
      RecyclerView rlvWorkDetailStar = ViewBindings.findChildViewById(rootView, id);
      if (rlvWorkDetailStar == null) {
        break missingId;
      }

      id = R.id.rly_work_detail_title;
      RelativeLayout rlyWorkDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlyWorkDetailTitle == null) {
        break missingId;
      }

      id = R.id.rly_work_detail_video;
      RelativeLayout rlyWorkDetailVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlyWorkDetailVideo == null) {
        break missingId;
      }

      id = R.id.space_work_detail_pic_bottom;
      Space spaceWorkDetailPicBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceWorkDetailPicBottom == null) {
        break missingId;
      }

      id = R.id.space_work_detail_pic_top;
      Space spaceWorkDetailPicTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceWorkDetailPicTop == null) {
        break missingId;
      }

      // The scroll view is looked up by its own id like any other view. Views nested inside it are
      // still found, because the search walks the whole subtree.
      id = R.id.sv_work_detail;
      NestedScrollView svWorkDetail = ViewBindings.findChildViewById(rootView, id);
      if (svWorkDetail == null) {
        break missingId;
      }

      id = R.id.tv_mission_config_des;
      TextView tvMissionConfigDes = ViewBindings.findChildViewById(rootView, id);
      if (tvMissionConfigDes == null) {
        break missingId;
      }

      id = R.id.tv_submit_btn;
      ShapeTextView tvSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitBtn == null) {
        break missingId;
      }

      id = R.id.tv_work_detail_comment_recommend;
      ShapeTextView tvWorkDetailCommentRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkDetailCommentRecommend == null) {
        break missingId;
      }

      id = R.id.tv_work_detail_comment_title;
      TextView tvWorkDetailCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkDetailCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_work_detail_share;
      TextView tvWorkDetailShare = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkDetailShare == null) {
        break missingId;
      }

      id = R.id.tv_work_detail_teacher_name;
      TextView tvWorkDetailTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkDetailTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_work_detail_title;
      TextView tvWorkDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_work_detail_type;
      TextView tvWorkDetailType = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkDetailType == null) {
        break missingId;
      }

      id = R.id.tv_work_detail_uncomment_title;
      TextView tvWorkDetailUncommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkDetailUncommentTitle == null) {
        break missingId;
      }

      id = R.id.work_detail_comment;
      ShapeTextView workDetailComment = ViewBindings.findChildViewById(rootView, id);
      if (workDetailComment == null) {
        break missingId;
      }

      id = R.id.work_detail_reject;
      ShapeTextView workDetailReject = ViewBindings.findChildViewById(rootView, id);
      if (workDetailReject == null) {
        break missingId;
      }

      // This is the last lookup. Once it passes, all 36 children are known non-null and
      // construction cannot fail except for the root cast.
      id = R.id.work_info_layout;
      ShapeLinearLayout workInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (workInfoLayout == null) {
        break missingId;
      }

      // Casting rootView only here keeps every missing-view case on the single error path. A wrong
      // root type is reported as a cast failure instead.
      return new ActivityLantingWorkDetailBinding((RelativeLayout) rootView, bannerLantingTopic,
          constraintLayout2, imMissionConfigWord, imSummaryIcon, imageView2, ivEmptyLogo,
          ivWorkDetailBg, ivWorkDetailPic, ivWorkDetailTeacherAvatar, ivWorkDetailVideoImage,
          llEmptyLayout, llWorkDetail, llyBottomLayout, llyCommentLayout, llyResubmitLayout,
          llyShareFriend, llyShareLayout, llyShareWechat, rlvWorkDetailStar, rlyWorkDetailTitle,
          rlyWorkDetailVideo, spaceWorkDetailPicBottom, spaceWorkDetailPicTop, svWorkDetail,
          tvMissionConfigDes, tvSubmitBtn, tvWorkDetailCommentRecommend, tvWorkDetailCommentTitle,
          tvWorkDetailShare, tvWorkDetailTeacherName, tvWorkDetailTitle, tvWorkDetailType,
          tvWorkDetailUncommentTitle, workDetailComment, workDetailReject, workInfoLayout);
    }
    // Turns the numeric id into its full resource name for the message. If the tv_submit_btn
    // lookup failed, for example, the text would end in id/tv_submit_btn. This needs id to be a
    // real resource, which holds because it always comes from R.id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so callers that want to recover from a layout mismatch
    // must catch that type. Nothing is returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
