/*
 * Turns the dialog_radio_play_speed layout into a typed object holding eight views. These are a
 * close text view, a plain View, a RecyclerView, two ShapeLinearLayout containers and three text
 * views. Inflate builds the tree and passes its root to bind, which looks up each view in a fixed
 * order. The private constructor stores them only when every lookup has succeeded. A failed lookup
 * stops the search there and throws with the resource name of the id being searched.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.jz.jxzparents.R;

public final class DialogRadioPlaySpeedBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot hands back this same object, so the
   * layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDialogRadioPlaySpeedClose;

  /**
   * Typed as plain View, so bind accepts any view class at line_play_speed, and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View linePlaySpeed;

  @NonNull
  public final RecyclerView rlvDialogRadioPlaySpeed;

  @NonNull
  public final ShapeLinearLayout sllPlaySpeedRoot;

  @NonNull
  public final ShapeLinearLayout sllPlaySpeedSelectorRoot;

  @NonNull
  public final TextView tvPlaySpeedLeftText;

  @NonNull
  public final TextView tvPlaySpeedRightText;

  @NonNull
  public final TextView tvPlaySpeedTitle;

  private DialogRadioPlaySpeedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDialogRadioPlaySpeedClose, @NonNull View linePlaySpeed,
      @NonNull RecyclerView rlvDialogRadioPlaySpeed, @NonNull ShapeLinearLayout sllPlaySpeedRoot,
      @NonNull ShapeLinearLayout sllPlaySpeedSelectorRoot, @NonNull TextView tvPlaySpeedLeftText,
      @NonNull TextView tvPlaySpeedRightText, @NonNull TextView tvPlaySpeedTitle) {
    this.rootView = rootView;
    this.btnDialogRadioPlaySpeedClose = btnDialogRadioPlaySpeedClose;
    this.linePlaySpeed = linePlaySpeed;
    this.rlvDialogRadioPlaySpeed = rlvDialogRadioPlaySpeed;
    this.sllPlaySpeedRoot = sllPlaySpeedRoot;
    this.sllPlaySpeedSelectorRoot = sllPlaySpeedSelectorRoot;
    this.tvPlaySpeedLeftText = tvPlaySpeedLeftText;
    this.tvPlaySpeedRightText = tvPlaySpeedRightText;
    this.tvPlaySpeedTitle = tvPlaySpeedTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRadioPlaySpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRadioPlaySpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root needed by bind; parent, when given,
    // still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.dialog_radio_play_speed, parent, false);
    // A true attachToParent with a null parent fails here, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRadioPlaySpeedBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_dialog_radio_play_speed_close;
      TextView btnDialogRadioPlaySpeedClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogRadioPlaySpeedClose == null) {
        break missingId;
      }

      id = R.id.line_play_speed;
      // The lookup's target type is View here, so any view class carrying this id passes the
      // check.
      View linePlaySpeed = ViewBindings.findChildViewById(rootView, id);
      if (linePlaySpeed == null) {
        break missingId;
      }

      id = R.id.rlv_dialog_radio_play_speed;
      RecyclerView rlvDialogRadioPlaySpeed = ViewBindings.findChildViewById(rootView, id);
      if (rlvDialogRadioPlaySpeed == null) {
        break missingId;
      }

      id = R.id.sll_play_speed_root;
      ShapeLinearLayout sllPlaySpeedRoot = ViewBindings.findChildViewById(rootView, id);
      if (sllPlaySpeedRoot == null) {
        break missingId;
      }

      id = R.id.sll_play_speed_selector_root;
      ShapeLinearLayout sllPlaySpeedSelectorRoot = ViewBindings.findChildViewById(rootView, id);
      if (sllPlaySpeedSelectorRoot == null) {
        break missingId;
      }

      id = R.id.tv_play_speed_left_text;
      TextView tvPlaySpeedLeftText = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaySpeedLeftText == null) {
        break missingId;
      }

      id = R.id.tv_play_speed_right_text;
      TextView tvPlaySpeedRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaySpeedRightText == null) {
        break missingId;
      }

      id = R.id.tv_play_speed_title;
      TextView tvPlaySpeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaySpeedTitle == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout top element; another type throws ClassCastException
      // even after all eight lookups pass.
      return new DialogRadioPlaySpeedBinding((LinearLayout) rootView, btnDialogRadioPlaySpeedClose,
          linePlaySpeed, rlvDialogRadioPlaySpeed, sllPlaySpeedRoot, sllPlaySpeedSelectorRoot,
          tvPlaySpeedLeftText, tvPlaySpeedRightText, tvPlaySpeedTitle);
    }
    // Only a break reaches this line, and id holds the failed lookup; for example, if the close
    // view and line are found but the RecyclerView is not, the message names
    // rlv_dialog_radio_play_speed and the later five views are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
