/*
 * Exposes typed references to the views of the activity_review_submit_head layout: twenty-two
 * child views of a LinearLayoutCompat root, plus one nested binding for an included empty-view
 * layout. Both inflate overloads funnel into bind, which is also the entry point for an already
 * inflated view. bind checks the children one by one in a fixed order and stops at the first
 * absent one. The private constructor then receives only non-null views, so callers may use every
 * public field without null checks.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeImageView;
import com.jz.jxzparents.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class ActivityReviewSubmitHeadBinding implements ViewBinding {
  /**
   * This is the same view object that bind received, cast to LinearLayoutCompat. It is reachable
   * only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Unlike the other fields, this holds a binding object rather than a View. The included layout's
   * own children are reached through it, and its root view through its getRoot.
   */
  @NonNull
  public final ViewgroupEmptyViewBinding emptyReviewSubmitLayout;

  @NonNull
  public final ImageView imReviewUploadIcon;

  @NonNull
  public final ShapeImageView imReviewWorkCover;

  @NonNull
  public final ImageView imReviewWorkStatus;

  @NonNull
  public final ShapeImageView imReviewWorkVideo;

  @NonNull
  public final ImageView ivReviewReject;

  @NonNull
  public final ShapeLinearLayout llyReviewSubmitCurrent;

  @NonNull
  public final ShapeLinearLayout llyReviewSubmitShade;

  @NonNull
  public final ShapeLinearLayout llyReviewSubmitStatus;

  @NonNull
  public final LinearLayoutCompat llyReviewSubmitTeacherContent;

  @NonNull
  public final ShapeLinearLayout llyReviewSubmitUpload;

  @NonNull
  public final ScaleRatingBar reviewRatingbarScore;

  @NonNull
  public final ShapeRelativeLayout rllReviewSubmitCommentCover;

  @NonNull
  public final TextView tvReviewSubmitChapterTitle;

  @NonNull
  public final LinearLayout tvReviewSubmitEmptyLayout;

  @NonNull
  public final TextView tvReviewSubmitEmptyMsg;

  @NonNull
  public final TextView tvReviewSubmitHistoryTitle;

  @NonNull
  public final TextView tvReviewSubmitRejectContent;

  @NonNull
  public final TextView tvReviewSubmitTip;

  @NonNull
  public final TextView tvReviewSubmitTitle;

  @NonNull
  public final TextView tvReviewSubmitUpload;

  @NonNull
  public final TextView tvReviewSubmitWorkTime;

  @NonNull
  public final TextView tvReviewSubmitWorkTitle;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * every argument. Many parameters share a type, such as TextView or ShapeLinearLayout, so the
   * argument order in bind must match this list exactly. A swap would still compile and would bind
   * the wrong view to a field.
   */
  private ActivityReviewSubmitHeadBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ViewgroupEmptyViewBinding emptyReviewSubmitLayout,
      @NonNull ImageView imReviewUploadIcon, @NonNull ShapeImageView imReviewWorkCover,
      @NonNull ImageView imReviewWorkStatus, @NonNull ShapeImageView imReviewWorkVideo,
      @NonNull ImageView ivReviewReject, @NonNull ShapeLinearLayout llyReviewSubmitCurrent,
      @NonNull ShapeLinearLayout llyReviewSubmitShade,
      @NonNull ShapeLinearLayout llyReviewSubmitStatus,
      @NonNull LinearLayoutCompat llyReviewSubmitTeacherContent,
      @NonNull ShapeLinearLayout llyReviewSubmitUpload,
      @NonNull ScaleRatingBar reviewRatingbarScore,
      @NonNull ShapeRelativeLayout rllReviewSubmitCommentCover,
      @NonNull TextView tvReviewSubmitChapterTitle, @NonNull LinearLayout tvReviewSubmitEmptyLayout,
      @NonNull TextView tvReviewSubmitEmptyMsg, @NonNull TextView tvReviewSubmitHistoryTitle,
      @NonNull TextView tvReviewSubmitRejectContent, @NonNull TextView tvReviewSubmitTip,
      @NonNull TextView tvReviewSubmitTitle, @NonNull TextView tvReviewSubmitUpload,
      @NonNull TextView tvReviewSubmitWorkTime, @NonNull TextView tvReviewSubmitWorkTitle) {
    this.rootView = rootView;
    this.emptyReviewSubmitLayout = emptyReviewSubmitLayout;
    this.imReviewUploadIcon = imReviewUploadIcon;
    this.imReviewWorkCover = imReviewWorkCover;
    this.imReviewWorkStatus = imReviewWorkStatus;
    this.imReviewWorkVideo = imReviewWorkVideo;
    this.ivReviewReject = ivReviewReject;
    this.llyReviewSubmitCurrent = llyReviewSubmitCurrent;
    this.llyReviewSubmitShade = llyReviewSubmitShade;
    this.llyReviewSubmitStatus = llyReviewSubmitStatus;
    this.llyReviewSubmitTeacherContent = llyReviewSubmitTeacherContent;
    this.llyReviewSubmitUpload = llyReviewSubmitUpload;
    this.reviewRatingbarScore = reviewRatingbarScore;
    this.rllReviewSubmitCommentCover = rllReviewSubmitCommentCover;
    this.tvReviewSubmitChapterTitle = tvReviewSubmitChapterTitle;
    this.tvReviewSubmitEmptyLayout = tvReviewSubmitEmptyLayout;
    this.tvReviewSubmitEmptyMsg = tvReviewSubmitEmptyMsg;
    this.tvReviewSubmitHistoryTitle = tvReviewSubmitHistoryTitle;
    this.tvReviewSubmitRejectContent = tvReviewSubmitRejectContent;
    this.tvReviewSubmitTip = tvReviewSubmitTip;
    this.tvReviewSubmitTitle = tvReviewSubmitTitle;
    this.tvReviewSubmitUpload = tvReviewSubmitUpload;
    this.tvReviewSubmitWorkTime = tvReviewSubmitWorkTime;
    this.tvReviewSubmitWorkTitle = tvReviewSubmitWorkTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the root that bind was given, already typed as LinearLayoutCompat, so callers need
    // no cast.
    return rootView;
  }

  @NonNull
  public static ActivityReviewSubmitHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the root element's layout_ attributes, so they
    // are dropped. Use the three-argument overload when the root's size or margins matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewSubmitHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the returned view is the layout root itself and
    // not the parent. Attaching is done separately by addView below. A true attachToParent with a
    // null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_review_submit_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewSubmitHeadBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The lookups inside the labelled block run in sequence. A failure jumps past the return to
    // the throw, and at that point id still holds the id that was not found.
    missingId: {
      id = R.id.empty_review_submit_layout;
      // The included layout is first found as a plain View. If it is absent, the error is reported
      // under empty_review_submit_layout before any nested binding is attempted.
      View emptyReviewSubmitLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyReviewSubmitLayout == null) {
        break missingId;
      }
      // The found view is handed to ViewgroupEmptyViewBinding.bind, and the result replaces the
      // raw view in the constructor call. This step runs before the remaining lookups, so it has
      // already happened even if a later lookup fails and no instance of this class is returned.
      ViewgroupEmptyViewBinding binding_emptyReviewSubmitLayout = ViewgroupEmptyViewBinding.bind(emptyReviewSubmitLayout);

      id = R.id.im_review_upload_icon;
      ImageView imReviewUploadIcon = ViewBindings.findChildViewById(rootView, id);
      if (imReviewUploadIcon == null) {
        break missingId;
      }

      id = R.id.im_review_work_cover;
      ShapeImageView imReviewWorkCover = ViewBindings.findChildViewById(rootView, id);
      if (imReviewWorkCover == null) {
        break missingId;
      }

      id = R.id.im_review_work_status;
      ImageView imReviewWorkStatus = ViewBindings.findChildViewById(rootView, id);
      if (imReviewWorkStatus == null) {
        break missingId;
      }

      id = R.id.im_review_work_video;
      ShapeImageView imReviewWorkVideo = ViewBindings.findChildViewById(rootView, id);
      if (imReviewWorkVideo == null) {
        break missingId;
      }

      id = R.id.iv_review_reject;
      ImageView ivReviewReject = ViewBindings.findChildViewById(rootView, id);
      if (ivReviewReject == null) {
        break missingId;
      }

      id = R.id.lly_review_submit_current;
      ShapeLinearLayout llyReviewSubmitCurrent = ViewBindings.findChildViewById(rootView, id);
      if (llyReviewSubmitCurrent == null) {
        break missingId;
      }

      id = R.id.lly_review_submit_shade;
      ShapeLinearLayout llyReviewSubmitShade = ViewBindings.findChildViewById(rootView, id);
      if (llyReviewSubmitShade == null) {
        break missingId;
      }

      id = R.id.lly_review_submit_status;
      ShapeLinearLayout llyReviewSubmitStatus = ViewBindings.findChildViewById(rootView, id);
      if (llyReviewSubmitStatus == null) {
        break missingId;
      }

      id = R.id.lly_review_submit_teacher_content;
      LinearLayoutCompat llyReviewSubmitTeacherContent = ViewBindings.findChildViewById(rootView, id);
      if (llyReviewSubmitTeacherContent == null) {
        break missingId;
      }

      id = R.id.lly_review_submit_upload;
      ShapeLinearLayout llyReviewSubmitUpload = ViewBindings.findChildViewById(rootView, id);
      if (llyReviewSubmitUpload == null) {
        break missingId;
      }

      id = R.id.review_ratingbar_score;
      // findChildViewById is generic, so its result is cast to the declared local type. A view of
      // some other class at this id throws ClassCastException instead of taking the missing-view
      // path. The same holds for every lookup here, including the ShapeImageView and
      // ShapeLinearLayout ones.
      ScaleRatingBar reviewRatingbarScore = ViewBindings.findChildViewById(rootView, id);
      if (reviewRatingbarScore == null) {
        break missingId;
      }

      id = R.id.rll_review_submit_comment_cover;
      ShapeRelativeLayout rllReviewSubmitCommentCover = ViewBindings.findChildViewById(rootView, id);
      if (rllReviewSubmitCommentCover == null) {
        break missingId;
      }

      id = R.id.tv_review_submit_chapter_title;
      TextView tvReviewSubmitChapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewSubmitChapterTitle == null) {
        break missingId;
      }

      id = R.id.tv_review_submit_empty_layout;
      LinearLayout tvReviewSubmitEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewSubmitEmptyLayout == null) {
        break missingId;
      }

      id = R.id.tv_review_submit_empty_msg;
      TextView tvReviewSubmitEmptyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewSubmitEmptyMsg == null) {
        break missingId;
      }

      id = R.id.tv_review_submit_history_title;
      TextView tvReviewSubmitHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewSubmitHistoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_review_submit_reject_content;
      TextView tvReviewSubmitRejectContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewSubmitRejectContent == null) {
        break missingId;
      }

      id = R.id.tv_review_submit_tip;
      TextView tvReviewSubmitTip = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewSubmitTip == null) {
        break missingId;
      }

      id = R.id.tv_review_submit_title;
      TextView tvReviewSubmitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewSubmitTitle == null) {
        break missingId;
      }

      id = R.id.tv_review_submit_upload;
      TextView tvReviewSubmitUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewSubmitUpload == null) {
        break missingId;
      }

      id = R.id.tv_review_submit_work_time;
      TextView tvReviewSubmitWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewSubmitWorkTime == null) {
        break missingId;
      }

      id = R.id.tv_review_submit_work_title;
      // This is the last lookup. Only after it succeeds is the constructor reached.
      TextView tvReviewSubmitWorkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewSubmitWorkTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here, after all the child lookups have already passed.
      return new ActivityReviewSubmitHeadBinding((LinearLayoutCompat) rootView,
          binding_emptyReviewSubmitLayout, imReviewUploadIcon, imReviewWorkCover, imReviewWorkStatus,
          imReviewWorkVideo, ivReviewReject, llyReviewSubmitCurrent, llyReviewSubmitShade,
          llyReviewSubmitStatus, llyReviewSubmitTeacherContent, llyReviewSubmitUpload,
          reviewRatingbarScore, rllReviewSubmitCommentCover, tvReviewSubmitChapterTitle,
          tvReviewSubmitEmptyLayout, tvReviewSubmitEmptyMsg, tvReviewSubmitHistoryTitle,
          tvReviewSubmitRejectContent, tvReviewSubmitTip, tvReviewSubmitTitle, tvReviewSubmitUpload,
          tvReviewSubmitWorkTime, tvReviewSubmitWorkTitle);
    }
    // The message names only the first absent view in lookup order. For example, if both
    // im_review_work_cover and tv_review_submit_tip are absent, only im_review_work_cover appears,
    // in the package:id/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
