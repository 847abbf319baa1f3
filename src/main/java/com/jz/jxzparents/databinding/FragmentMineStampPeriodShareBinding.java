/*
 * Binds the fragment_mine_stamp_period_share layout, whose root must be a ConstraintLayout, to
 * four typed child references. Inflating goes through bind, which looks up each child by id in
 * order and throws with the first missing id's resource name, so an instance exists only when
 * every field is set.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeImageView;
import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.MineStampPeriodView;

public final class FragmentMineStampPeriodShareBinding implements ViewBinding {

  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout only after all four
   * children are found, so a root of any other type throws ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeImageView ivDialogMineStudyDailyPageCode;

  @NonNull
  public final ImageView ivMineStampPeriodShareBg;

  /**
   * dialog文案
   */
  @NonNull
  public final TextView tvDialogMineStudyDailyText;

  @NonNull
  public final MineStampPeriodView viewMineStampPeriodShare;

  /**
   * Only bind calls this, and only after it has checked every argument for null.
   */
  private FragmentMineStampPeriodShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeImageView ivDialogMineStudyDailyPageCode, @NonNull ImageView ivMineStampPeriodShareBg,
      @NonNull TextView tvDialogMineStudyDailyText, @NonNull MineStampPeriodView viewMineStampPeriodShare) {
    this.rootView = rootView;
    this.ivDialogMineStudyDailyPageCode = ivDialogMineStudyDailyPageCode;
    this.ivMineStampPeriodShareBg = ivMineStampPeriodShareBg;
    this.tvDialogMineStudyDailyText = tvDialogMineStudyDailyText;
    this.viewMineStampPeriodShare = viewMineStampPeriodShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineStampPeriodShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineStampPeriodShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout parameters; a true attachToParent needs a non-null parent, and
    // the view is attached before bind checks its children, so a failed bind leaves it already
    // added.
    View root = inflater.inflate(R.layout.fragment_mine_stamp_period_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineStampPeriodShareBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error below.
    int id;
    // The first failed lookup leaves id holding the missing view's id. For example, if only
    // view_mine_stamp_period_share is missing, the first three lookups succeed and its name is the
    // one reported.
    missingId: {
      id = R.id.iv_dialog_mine_study_daily_page_code;
      ShapeImageView ivDialogMineStudyDailyPageCode = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogMineStudyDailyPageCode == null) {
        break missingId;
      }

      id = R.id.iv_mine_stamp_period_share_bg;
      ImageView ivMineStampPeriodShareBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMineStampPeriodShareBg == null) {
        break missingId;
      }

      id = R.id.tv_dialog_mine_study_daily_text;
      TextView tvDialogMineStudyDailyText = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMineStudyDailyText == null) {
        break missingId;
      }

      id = R.id.view_mine_stamp_period_share;
      MineStampPeriodView viewMineStampPeriodShare = ViewBindings.findChildViewById(rootView, id);
      if (viewMineStampPeriodShare == null) {
        break missingId;
      }

      return new FragmentMineStampPeriodShareBinding((ConstraintLayout) rootView,
          ivDialogMineStudyDailyPageCode, ivMineStampPeriodShareBg, tvDialogMineStudyDailyText,
          viewMineStampPeriodShare);
    }
    // Converts the id to its package:type/entry name for the message; an id unknown to these
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
