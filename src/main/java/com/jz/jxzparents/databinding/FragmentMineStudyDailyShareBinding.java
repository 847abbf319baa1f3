/*
 * Binds the views of the fragment_mine_study_daily_share layout, which has a ConstraintLayout
 * root, to typed public fields. Both inflate overloads end in bind. bind looks up thirteen
 * descendants by resource id in a fixed order and passes them, with the cast root, to the private
 * constructor. A binding is built only when every lookup succeeds; the first failed lookup throws
 * instead. Callers place the tree through getRoot and reach each child through its field.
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
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeImageView;
import com.jz.jxzparents.R;

public final class FragmentMineStudyDailyShareBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, so callers get the ConstraintLayout type
   * without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: setting its visibility applies it to every view the layout lists as
   * a member, so several views can be shown or hidden together.
   */
  @NonNull
  public final Group gDialogMineStudyDailyScore;

  @NonNull
  public final ImageView ivDialogMineStudyDailyAvatar;

  @NonNull
  public final ImageView ivDialogMineStudyDailyBg;

  /**
   * Kept as ShapeImageView rather than ImageView so its own setters can be called without a cast.
   */
  @NonNull
  public final ShapeImageView ivDialogMineStudyDailyPageCode;

  @NonNull
  public final ImageView ivDialogMineStudyDailyScore;

  /**
   * The binding sets neither a layout manager nor an adapter; the caller must supply both before
   * any rows appear.
   */
  @NonNull
  public final RecyclerView rvDialogMineStudyDaily;

  /**
   * Space views take room in the layout but draw nothing; they are bound like any other view with
   * an id.
   */
  @NonNull
  public final Space spaceDialogMineStudyDailyAvatar;

  @NonNull
  public final Space spaceDialogMineStudyDailyText;

  @NonNull
  public final TextView tvDialogMineStudyDailyDescribe;

  @NonNull
  public final TextView tvDialogMineStudyDailyNickname;

  @NonNull
  public final TextView tvDialogMineStudyDailyScoreStr;

  @NonNull
  public final TextView tvDialogMineStudyDailyText;

  @NonNull
  public final TextView tvDialogMineStudyDailyTitle;

  /**
   * Private, so instances come only from bind, which has already found every argument in the tree;
   * the constructor just stores the references and checks nothing.
   */
  private FragmentMineStudyDailyShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gDialogMineStudyDailyScore, @NonNull ImageView ivDialogMineStudyDailyAvatar,
      @NonNull ImageView ivDialogMineStudyDailyBg,
      @NonNull ShapeImageView ivDialogMineStudyDailyPageCode,
      @NonNull ImageView ivDialogMineStudyDailyScore, @NonNull RecyclerView rvDialogMineStudyDaily,
      @NonNull Space spaceDialogMineStudyDailyAvatar, @NonNull Space spaceDialogMineStudyDailyText,
      @NonNull TextView tvDialogMineStudyDailyDescribe,
      @NonNull TextView tvDialogMineStudyDailyNickname,
      @NonNull TextView tvDialogMineStudyDailyScoreStr,
      @NonNull TextView tvDialogMineStudyDailyText,
      @NonNull TextView tvDialogMineStudyDailyTitle) {
    this.rootView = rootView;
    this.gDialogMineStudyDailyScore = gDialogMineStudyDailyScore;
    this.ivDialogMineStudyDailyAvatar = ivDialogMineStudyDailyAvatar;
    this.ivDialogMineStudyDailyBg = ivDialogMineStudyDailyBg;
    this.ivDialogMineStudyDailyPageCode = ivDialogMineStudyDailyPageCode;
    this.ivDialogMineStudyDailyScore = ivDialogMineStudyDailyScore;
    this.rvDialogMineStudyDaily = rvDialogMineStudyDaily;
    this.spaceDialogMineStudyDailyAvatar = spaceDialogMineStudyDailyAvatar;
    this.spaceDialogMineStudyDailyText = spaceDialogMineStudyDailyText;
    this.tvDialogMineStudyDailyDescribe = tvDialogMineStudyDailyDescribe;
    this.tvDialogMineStudyDailyNickname = tvDialogMineStudyDailyNickname;
    this.tvDialogMineStudyDailyScoreStr = tvDialogMineStudyDailyScoreStr;
    this.tvDialogMineStudyDailyText = tvDialogMineStudyDailyText;
    this.tvDialogMineStudyDailyTitle = tvDialogMineStudyDailyTitle;
  }

  /**
   * Returns the same root that was passed to bind, narrowed to ConstraintLayout as a more specific
   * return type under the ViewBinding contract.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container and the view stays unattached until the caller adds it.
   */
  @NonNull
  public static FragmentMineStudyDailyShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent lets LayoutInflater build layout params for the root even though it is inflated
   * detached. Attachment happens here through addView only when attachToParent is true, and parent
   * must then be non-null.
   */
  @NonNull
  public static FragmentMineStudyDailyShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine_study_daily_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any source, such as one inflated elsewhere. findChildViewById searches
   * only beneath rootView, so every id must belong to a descendant.
   */
  @NonNull
  public static FragmentMineStudyDailyShareBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so if both the group and the
      // title are absent, only the group's id is reported.
      id = R.id.g_dialog_mine_study_daily_score;
      Group gDialogMineStudyDailyScore = ViewBindings.findChildViewById(rootView, id);
      if (gDialogMineStudyDailyScore == null) {
        break missingId;
      }

      id = R.id.iv_dialog_mine_study_daily_avatar;
      ImageView ivDialogMineStudyDailyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogMineStudyDailyAvatar == null) {
        break missingId;
      }

      id = R.id.iv_dialog_mine_study_daily_bg;
      ImageView ivDialogMineStudyDailyBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogMineStudyDailyBg == null) {
        break missingId;
      }

      id = R.id.iv_dialog_mine_study_daily_page_code;
      ShapeImageView ivDialogMineStudyDailyPageCode = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogMineStudyDailyPageCode == null) {
        break missingId;
      }

      id = R.id.iv_dialog_mine_study_daily_score;
      ImageView ivDialogMineStudyDailyScore = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogMineStudyDailyScore == null) {
        break missingId;
      }

      id = R.id.rv_dialog_mine_study_daily;
      RecyclerView rvDialogMineStudyDaily = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogMineStudyDaily == null) {
        break missingId;
      }

      id = R.id.space_dialog_mine_study_daily_avatar;
      Space spaceDialogMineStudyDailyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (spaceDialogMineStudyDailyAvatar == null) {
        break missingId;
      }

      id = R.id.space_dialog_mine_study_daily_text;
      Space spaceDialogMineStudyDailyText = ViewBindings.findChildViewById(rootView, id);
      if (spaceDialogMineStudyDailyText == null) {
        break missingId;
      }

      id = R.id.tv_dialog_mine_study_daily_describe;
      TextView tvDialogMineStudyDailyDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMineStudyDailyDescribe == null) {
        break missingId;
      }

      id = R.id.tv_dialog_mine_study_daily_nickname;
      TextView tvDialogMineStudyDailyNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMineStudyDailyNickname == null) {
        break missingId;
      }

      id = R.id.tv_dialog_mine_study_daily_score_str;
      TextView tvDialogMineStudyDailyScoreStr = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMineStudyDailyScoreStr == null) {
        break missingId;
      }

      id = R.id.tv_dialog_mine_study_daily_text;
      TextView tvDialogMineStudyDailyText = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMineStudyDailyText == null) {
        break missingId;
      }

      id = R.id.tv_dialog_mine_study_daily_title;
      TextView tvDialogMineStudyDailyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMineStudyDailyTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The root is cast after the lookups, so a
      // missing child is reported ahead of a wrong root type, which would throw ClassCastException
      // here.
      return new FragmentMineStudyDailyShareBinding((ConstraintLayout) rootView,
          gDialogMineStudyDailyScore, ivDialogMineStudyDailyAvatar, ivDialogMineStudyDailyBg,
          ivDialogMineStudyDailyPageCode, ivDialogMineStudyDailyScore, rvDialogMineStudyDaily,
          spaceDialogMineStudyDailyAvatar, spaceDialogMineStudyDailyText,
          tvDialogMineStudyDailyDescribe, tvDialogMineStudyDailyNickname,
          tvDialogMineStudyDailyScoreStr, tvDialogMineStudyDailyText, tvDialogMineStudyDailyTitle);
    }
    // getResourceName returns the full package:type/entry name, so a missing title produces a
    // message ending in id/tv_dialog_mine_study_daily_title rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a failed bind reaches the caller as a runtime crash
    // rather than as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
