/*
 * Turns the activity_learn_progress_summary layout into an object that holds typed references to
 * its RefreshLayout root and twelve named views, so callers reach views through fields instead of
 * repeated id lookups. Both inflate overloads end in bind. bind looks up each required id under
 * the root in a fixed order, and either builds the instance through the private constructor or
 * throws at the first id it cannot find. The fields are final and set once, so a binding stays
 * tied to the view tree it was built from; inflate again or bind another root to get references
 * into a new tree.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeImageView;
import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.CommonAutoFixViewpager;
import com.jz.jxzparents.widget.view.RefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityLearnProgressSummaryBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind sets it to the same object it stores in
   * refreshProgressDetail.
   */
  @NonNull
  private final RefreshLayout rootView;

  @NonNull
  public final ImageButton btnLearnProgressBack;

  @NonNull
  public final ImageButton btnLearnProgressBackTop;

  @NonNull
  public final MagicIndicator indicatorLearnProgress;

  @NonNull
  public final ShapeImageView ivLearnProgressAvatar;

  @NonNull
  public final LinearLayout llIndicatorLearnProgress;

  @NonNull
  public final LinearLayout llLearnProgressTitle;

  @NonNull
  public final LinearLayout llLearnProgressTitleTop;

  /**
   * This field is not looked up by id: bind stores the root view itself here, so it and getRoot
   * return one object.
   */
  @NonNull
  public final RefreshLayout refreshProgressDetail;

  @NonNull
  public final NestedScrollView svProgressDetail;

  @NonNull
  public final TextView tvLearnProgressDetailTitle;

  @NonNull
  public final TextView tvLearnProgressName;

  @NonNull
  public final CommonAutoFixViewpager vpLearnProgress;

  /**
   * Private, so instances come only from bind after every view has been found non-null, which is
   * what lets the NonNull annotations on the fields hold.
   */
  private ActivityLearnProgressSummaryBinding(@NonNull RefreshLayout rootView,
      @NonNull ImageButton btnLearnProgressBack, @NonNull ImageButton btnLearnProgressBackTop,
      @NonNull MagicIndicator indicatorLearnProgress, @NonNull ShapeImageView ivLearnProgressAvatar,
      @NonNull LinearLayout llIndicatorLearnProgress, @NonNull LinearLayout llLearnProgressTitle,
      @NonNull LinearLayout llLearnProgressTitleTop, @NonNull RefreshLayout refreshProgressDetail,
      @NonNull NestedScrollView svProgressDetail, @NonNull TextView tvLearnProgressDetailTitle,
      @NonNull TextView tvLearnProgressName, @NonNull CommonAutoFixViewpager vpLearnProgress) {
    this.rootView = rootView;
    this.btnLearnProgressBack = btnLearnProgressBack;
    this.btnLearnProgressBackTop = btnLearnProgressBackTop;
    this.indicatorLearnProgress = indicatorLearnProgress;
    this.ivLearnProgressAvatar = ivLearnProgressAvatar;
    this.llIndicatorLearnProgress = llIndicatorLearnProgress;
    this.llLearnProgressTitle = llLearnProgressTitle;
    this.llLearnProgressTitleTop = llLearnProgressTitleTop;
    this.refreshProgressDetail = refreshProgressDetail;
    this.svProgressDetail = svProgressDetail;
    this.tvLearnProgressDetailTitle = tvLearnProgressDetailTitle;
    this.tvLearnProgressName = tvLearnProgressName;
    this.vpLearnProgress = vpLearnProgress;
  }

  /**
   * Narrows the ViewBinding return type to RefreshLayout, so callers can use the root's refresh
   * methods without a cast.
   */
  @Override
  @NonNull
  public RefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree by calling the three-argument form with a null parent and
   * attachToParent false, so the caller must put getRoot into a container itself.
   */
  @NonNull
  public static ActivityLearnProgressSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies layout parameters to the inflated root, but inflate is always
   * told not to attach, so the returned view is the layout root rather than the parent. Attaching
   * is done by hand afterwards, and passing attachToParent true with a null parent fails at
   * parent.addView with a NullPointerException.
   */
  @NonNull
  public static ActivityLearnProgressSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_learn_progress_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, not only one from inflate. The root must be a
   * RefreshLayout, or the cast partway through the lookups throws ClassCastException instead of
   * the missing-view error.
   */
  @NonNull
  public static ActivityLearnProgressSummaryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_learn_progress_back;
      // findChildViewById returns null when no descendant has the id. Its generic result is cast
      // to the declared type, so a view of another class with this id throws ClassCastException
      // rather than being reported as missing.
      ImageButton btnLearnProgressBack = ViewBindings.findChildViewById(rootView, id);
      if (btnLearnProgressBack == null) {
        break missingId;
      }

      id = R.id.btn_learn_progress_back_top;
      ImageButton btnLearnProgressBackTop = ViewBindings.findChildViewById(rootView, id);
      if (btnLearnProgressBackTop == null) {
        break missingId;
      }

      id = R.id.indicator_learn_progress;
      MagicIndicator indicatorLearnProgress = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLearnProgress == null) {
        break missingId;
      }

      id = R.id.iv_learn_progress_avatar;
      ShapeImageView ivLearnProgressAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivLearnProgressAvatar == null) {
        break missingId;
      }

      id = R.id.ll_indicator_learn_progress;
      LinearLayout llIndicatorLearnProgress = ViewBindings.findChildViewById(rootView, id);
      if (llIndicatorLearnProgress == null) {
        break missingId;
      }

      id = R.id.ll_learn_progress_title;
      LinearLayout llLearnProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (llLearnProgressTitle == null) {
        break missingId;
      }

      id = R.id.ll_learn_progress_title_top;
      LinearLayout llLearnProgressTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (llLearnProgressTitleTop == null) {
        break missingId;
      }

      // The root view fills this field directly, so no lookup is done and no id check can fail for
      // it.
      RefreshLayout refreshProgressDetail = (RefreshLayout) rootView;

      id = R.id.sv_progress_detail;
      NestedScrollView svProgressDetail = ViewBindings.findChildViewById(rootView, id);
      if (svProgressDetail == null) {
        break missingId;
      }

      id = R.id.tv_learn_progress_detail_title;
      TextView tvLearnProgressDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnProgressDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_learn_progress_name;
      TextView tvLearnProgressName = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnProgressName == null) {
        break missingId;
      }

      id = R.id.vp_learn_progress;
      CommonAutoFixViewpager vpLearnProgress = ViewBindings.findChildViewById(rootView, id);
      if (vpLearnProgress == null) {
        break missingId;
      }

      return new ActivityLearnProgressSummaryBinding((RefreshLayout) rootView,
          btnLearnProgressBack, btnLearnProgressBackTop, indicatorLearnProgress,
          ivLearnProgressAvatar, llIndicatorLearnProgress, llLearnProgressTitle,
          llLearnProgressTitleTop, refreshProgressDetail, svProgressDetail,
          tvLearnProgressDetailTitle, tvLearnProgressName, vpLearnProgress);
    }
    // id still holds the last id assigned before the break: if the back button is found but
    // btn_learn_progress_back_top is not, the message names btn_learn_progress_back_top.
    // getResourceName gives the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
