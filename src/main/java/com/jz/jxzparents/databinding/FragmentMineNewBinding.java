/*
 * Gives final, typed references to the views of the fragment_mine_new layout. Both inflate
 * overloads inflate that layout and pass its root to bind. bind looks up each required child by id
 * in a fixed order, stops at the first one it cannot find, and throws with that id's resource
 * name; when every lookup succeeds it passes the views to the private constructor. The root must
 * be a CommonCoordinator, and it is stored twice, once as rootView and once as ccHomeRoot, so both
 * fields hold the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.CommonCoordinator;
import com.jz.jxzparents.widget.view.MineBannerView;
import com.jz.jxzparents.widget.view.RefreshLayout;

/**
 * 我的（全新）
 */
public final class FragmentMineNewBinding implements ViewBinding {

  /**
   * Root of the inflated layout and the value getRoot returns; bind stores this same object in
   * ccHomeRoot as well.
   */
  @NonNull
  private final CommonCoordinator rootView;

  /**
   * 去购买vip
   */
  @NonNull
  public final ShapeTextView btnMineGotoBuyVip;

  /**
   * Not found by an id lookup: bind fills it by casting the root view itself, so it is always the
   * same instance as rootView.
   */
  @NonNull
  public final CommonCoordinator ccHomeRoot;

  /**
   * 用户头像
   */
  @NonNull
  public final ImageView ivMineUserlogo;

  /**
   * Like every view field here, it is set only from a lookup that bind has checked, so it is never
   * null once a binding exists.
   */
  @NonNull
  public final ConstraintLayout layoutMineInfo;

  @NonNull
  public final LinearLayout llMineContentRoot;

  @NonNull
  public final LinearLayout llMineTitleRoot;

  @NonNull
  public final MineBannerView mbvMineCourse;

  /**
   * 我的订单
   */
  @NonNull
  public final MineBannerView mbvMineOrder;

  /**
   * 服务中心
   */
  @NonNull
  public final MineBannerView mbvMineService;

  /**
   * 滚动view
   */
  @NonNull
  public final NestedScrollView nestMineScrollview;

  @NonNull
  public final RefreshLayout refreshMineLayout;

  /**
   * 签到
   */
  @NonNull
  public final ShapeConstraintLayout sclMineCheckIn;

  @NonNull
  public final TextView textView2;

  /**
   * 登录
   */
  @NonNull
  public final TextView tvLoginLayout;

  @NonNull
  public final ShapeTextView tvMineDdb;

  @NonNull
  public final ShapeTextView tvMineGotoZjs;

  /**
   * 邀请奖励title
   */
  @NonNull
  public final TextView tvMineInviteAward;

  /**
   * 邀请奖励数量
   */
  @NonNull
  public final TextView tvMineInviteAwardNum;

  @NonNull
  public final TextView tvMineInviteOrder;

  /**
   * 邀请订单数量
   */
  @NonNull
  public final TextView tvMineInviteOrderNum;

  @NonNull
  public final TextView tvMineUserNum;

  /**
   * 用户昵称
   */
  @NonNull
  public final TextView tvMineUsername;

  @NonNull
  public final TextView tvMineVipDescWithVip;

  /**
   * vip标题
   */
  @NonNull
  public final TextView vipTitle;

  /**
   * Private, so bind is the only way to build an instance; the constructor does no checks of its
   * own and relies on bind having rejected every null view first.
   */
  private FragmentMineNewBinding(@NonNull CommonCoordinator rootView,
      @NonNull ShapeTextView btnMineGotoBuyVip, @NonNull CommonCoordinator ccHomeRoot,
      @NonNull ImageView ivMineUserlogo, @NonNull ConstraintLayout layoutMineInfo,
      @NonNull LinearLayout llMineContentRoot, @NonNull LinearLayout llMineTitleRoot,
      @NonNull MineBannerView mbvMineCourse, @NonNull MineBannerView mbvMineOrder,
      @NonNull MineBannerView mbvMineService, @NonNull NestedScrollView nestMineScrollview,
      @NonNull RefreshLayout refreshMineLayout, @NonNull ShapeConstraintLayout sclMineCheckIn,
      @NonNull TextView textView2, @NonNull TextView tvLoginLayout,
      @NonNull ShapeTextView tvMineDdb, @NonNull ShapeTextView tvMineGotoZjs,
      @NonNull TextView tvMineInviteAward, @NonNull TextView tvMineInviteAwardNum,
      @NonNull TextView tvMineInviteOrder, @NonNull TextView tvMineInviteOrderNum,
      @NonNull TextView tvMineUserNum, @NonNull TextView tvMineUsername,
      @NonNull TextView tvMineVipDescWithVip, @NonNull TextView vipTitle) {
    this.rootView = rootView;
    this.btnMineGotoBuyVip = btnMineGotoBuyVip;
    this.ccHomeRoot = ccHomeRoot;
    this.ivMineUserlogo = ivMineUserlogo;
    this.layoutMineInfo = layoutMineInfo;
    this.llMineContentRoot = llMineContentRoot;
    this.llMineTitleRoot = llMineTitleRoot;
    this.mbvMineCourse = mbvMineCourse;
    this.mbvMineOrder = mbvMineOrder;
    this.mbvMineService = mbvMineService;
    this.nestMineScrollview = nestMineScrollview;
    this.refreshMineLayout = refreshMineLayout;
    this.sclMineCheckIn = sclMineCheckIn;
    this.textView2 = textView2;
    this.tvLoginLayout = tvLoginLayout;
    this.tvMineDdb = tvMineDdb;
    this.tvMineGotoZjs = tvMineGotoZjs;
    this.tvMineInviteAward = tvMineInviteAward;
    this.tvMineInviteAwardNum = tvMineInviteAwardNum;
    this.tvMineInviteOrder = tvMineInviteOrder;
    this.tvMineInviteOrderNum = tvMineInviteOrderNum;
    this.tvMineUserNum = tvMineUserNum;
    this.tvMineUsername = tvMineUsername;
    this.tvMineVipDescWithVip = tvMineVipDescWithVip;
    this.vipTitle = vipTitle;
  }

  /**
   * Uses a covariant return to narrow the ViewBinding root to CommonCoordinator, so callers can
   * use its own methods without a cast.
   */
  @Override
  @NonNull
  public CommonCoordinator getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and never attaches. With a null parent, LayoutInflater ignores the
   * layout parameters set on the XML root.
   */
  @NonNull
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets layout parameters that suit that parent, but always passes
    // false for attaching, so the view is added only by the step below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_mine_new, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The child lookups run after the view is attached, so if bind throws, the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on any view that is already inflated; ViewBindings.findChildViewById searches only the
   * descendants of rootView for each id, not rootView itself.
   */
  @NonNull
  public static FragmentMineNewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error below.
    int id;
    // A failed check leaves this block with id still holding the missing view's id, so only the
    // first missing view in this order is reported. For example, if both iv_mine_userlogo and
    // vip_title are absent, the exception names iv_mine_userlogo.
    missingId: {
      id = R.id.btn_mine_goto_buy_vip;
      ShapeTextView btnMineGotoBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (btnMineGotoBuyVip == null) {
        break missingId;
      }

      // A cast rather than a lookup, done after btn_mine_goto_buy_vip has been found. A root of
      // any other type throws ClassCastException here, not the missing-view exception.
      CommonCoordinator ccHomeRoot = (CommonCoordinator) rootView;

      id = R.id.iv_mine_userlogo;
      ImageView ivMineUserlogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMineUserlogo == null) {
        break missingId;
      }

      id = R.id.layout_mine_info;
      ConstraintLayout layoutMineInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutMineInfo == null) {
        break missingId;
      }

      id = R.id.ll_mine_content_root;
      LinearLayout llMineContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (llMineContentRoot == null) {
        break missingId;
      }

      id = R.id.ll_mine_title_root;
      LinearLayout llMineTitleRoot = ViewBindings.findChildViewById(rootView, id);
      if (llMineTitleRoot == null) {
        break missingId;
      }

      id = R.id.mbv_mine_course;
      MineBannerView mbvMineCourse = ViewBindings.findChildViewById(rootView, id);
      if (mbvMineCourse == null) {
        break missingId;
      }

      id = R.id.mbv_mine_order;
      MineBannerView mbvMineOrder = ViewBindings.findChildViewById(rootView, id);
      if (mbvMineOrder == null) {
        break missingId;
      }

      id = R.id.mbv_mine_service;
      MineBannerView mbvMineService = ViewBindings.findChildViewById(rootView, id);
      if (mbvMineService == null) {
        break missingId;
      }

      id = R.id.nest_mine_scrollview;
      NestedScrollView nestMineScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestMineScrollview == null) {
        break missingId;
      }

      id = R.id.refresh_mine_layout;
      RefreshLayout refreshMineLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshMineLayout == null) {
        break missingId;
      }

      id = R.id.scl_mine_check_in;
      ShapeConstraintLayout sclMineCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (sclMineCheckIn == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_login_layout;
      TextView tvLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginLayout == null) {
        break missingId;
      }

      id = R.id.tv_mine_ddb;
      ShapeTextView tvMineDdb = ViewBindings.findChildViewById(rootView, id);
      if (tvMineDdb == null) {
        break missingId;
      }

      id = R.id.tv_mine_goto_zjs;
      ShapeTextView tvMineGotoZjs = ViewBindings.findChildViewById(rootView, id);
      if (tvMineGotoZjs == null) {
        break missingId;
      }

      id = R.id.tv_mine_invite_award;
      TextView tvMineInviteAward = ViewBindings.findChildViewById(rootView, id);
      if (tvMineInviteAward == null) {
        break missingId;
      }

      id = R.id.tv_mine_invite_award_num;
      TextView tvMineInviteAwardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMineInviteAwardNum == null) {
        break missingId;
      }

      id = R.id.tv_mine_invite_order;
      TextView tvMineInviteOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMineInviteOrder == null) {
        break missingId;
      }

      id = R.id.tv_mine_invite_order_num;
      TextView tvMineInviteOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMineInviteOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_mine_user_num;
      TextView tvMineUserNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMineUserNum == null) {
        break missingId;
      }

      id = R.id.tv_mine_username;
      TextView tvMineUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvMineUsername == null) {
        break missingId;
      }

      id = R.id.tv_mine_vip_desc_with_vip;
      TextView tvMineVipDescWithVip = ViewBindings.findChildViewById(rootView, id);
      if (tvMineVipDescWithVip == null) {
        break missingId;
      }

      id = R.id.vip_title;
      TextView vipTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipTitle == null) {
        break missingId;
      }

      // Reached only when all 23 id lookups have succeeded. The root is cast again for rootView,
      // giving the same object that ccHomeRoot already holds.
      return new FragmentMineNewBinding((CommonCoordinator) rootView, btnMineGotoBuyVip, ccHomeRoot,
          ivMineUserlogo, layoutMineInfo, llMineContentRoot, llMineTitleRoot, mbvMineCourse,
          mbvMineOrder, mbvMineService, nestMineScrollview, refreshMineLayout, sclMineCheckIn,
          textView2, tvLoginLayout, tvMineDdb, tvMineGotoZjs, tvMineInviteAward,
          tvMineInviteAwardNum, tvMineInviteOrder, tvMineInviteOrderNum, tvMineUserNum,
          tvMineUsername, tvMineVipDescWithVip, vipTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message
    // can say which view is missing; for an id not found in these resources it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller never receives a binding with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
