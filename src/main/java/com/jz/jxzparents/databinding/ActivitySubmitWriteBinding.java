/*
 * Gives typed access to the eleven required views of the activity_submit_write layout, held with
 * its LinearLayout root. Either inflate overload inflates the layout and hands the result to bind.
 * Bind looks each id up in turn and only then calls the private constructor, so the public fields
 * are all non-null for any instance. Lookups fail fast: the first absent id ends binding with a
 * NullPointerException naming that id.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.WorkImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivitySubmitWriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout btnSubmitWrite;

  @NonNull
  public final MagicIndicator indicatorSubmitWrite;

  @NonNull
  public final WorkImageView ivSubmitHomeworkImage;

  @NonNull
  public final ShapeLinearLayout llSubmitWriteBottom;

  @NonNull
  public final LinearLayout llSubmitWriteContent;

  @NonNull
  public final LinearLayout llySubmitWriteBg;

  @NonNull
  public final LinearLayout llySubmitWriteBrightness;

  @NonNull
  public final RecyclerView rlvSubmitWriteBgs;

  @NonNull
  public final ShapeRelativeLayout rlyWriteSubmit;

  @NonNull
  public final AppCompatSeekBar skSubmitWriteBrightness;

  @NonNull
  public final TextView tvSubmitWriteBrightnessIndicator;

  /**
   * Private, so instances come only from bind. Three of the children are LinearLayouts and two are
   * ShapeLinearLayouts, so swapping same-typed arguments in the call from bind still compiles but
   * stores the wrong view in a field.
   */
  private ActivitySubmitWriteBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout btnSubmitWrite, @NonNull MagicIndicator indicatorSubmitWrite,
      @NonNull WorkImageView ivSubmitHomeworkImage, @NonNull ShapeLinearLayout llSubmitWriteBottom,
      @NonNull LinearLayout llSubmitWriteContent, @NonNull LinearLayout llySubmitWriteBg,
      @NonNull LinearLayout llySubmitWriteBrightness, @NonNull RecyclerView rlvSubmitWriteBgs,
      @NonNull ShapeRelativeLayout rlyWriteSubmit,
      @NonNull AppCompatSeekBar skSubmitWriteBrightness,
      @NonNull TextView tvSubmitWriteBrightnessIndicator) {
    this.rootView = rootView;
    this.btnSubmitWrite = btnSubmitWrite;
    this.indicatorSubmitWrite = indicatorSubmitWrite;
    this.ivSubmitHomeworkImage = ivSubmitHomeworkImage;
    this.llSubmitWriteBottom = llSubmitWriteBottom;
    this.llSubmitWriteContent = llSubmitWriteContent;
    this.llySubmitWriteBg = llySubmitWriteBg;
    this.llySubmitWriteBrightness = llySubmitWriteBrightness;
    this.rlvSubmitWriteBgs = rlvSubmitWriteBgs;
    this.rlyWriteSubmit = rlyWriteSubmit;
    this.skSubmitWriteBrightness = skSubmitWriteBrightness;
    this.tvSubmitWriteBrightnessIndicator = tvSubmitWriteBrightnessIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitWriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that attaching is decided below. A true attachToParent
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_submit_write, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so it already sits in parent even if bind then throws
      // for a missing view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitWriteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_submit_write;
      // The search runs under rootView. A view with this id but of another class makes the
      // assignment throw ClassCastException instead of reaching the missing-id report.
      ShapeLinearLayout btnSubmitWrite = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitWrite == null) {
        break missingId;
      }

      id = R.id.indicator_submit_write;
      MagicIndicator indicatorSubmitWrite = ViewBindings.findChildViewById(rootView, id);
      if (indicatorSubmitWrite == null) {
        break missingId;
      }

      id = R.id.iv_submit_homework_image;
      WorkImageView ivSubmitHomeworkImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmitHomeworkImage == null) {
        break missingId;
      }

      id = R.id.ll_submit_write_bottom;
      ShapeLinearLayout llSubmitWriteBottom = ViewBindings.findChildViewById(rootView, id);
      if (llSubmitWriteBottom == null) {
        break missingId;
      }

      id = R.id.ll_submit_write_content;
      LinearLayout llSubmitWriteContent = ViewBindings.findChildViewById(rootView, id);
      if (llSubmitWriteContent == null) {
        break missingId;
      }

      id = R.id.lly_submit_write_bg;
      LinearLayout llySubmitWriteBg = ViewBindings.findChildViewById(rootView, id);
      if (llySubmitWriteBg == null) {
        break missingId;
      }

      id = R.id.lly_submit_write_brightness;
      LinearLayout llySubmitWriteBrightness = ViewBindings.findChildViewById(rootView, id);
      if (llySubmitWriteBrightness == null) {
        break missingId;
      }

      id = R.id.rlv_submit_write_bgs;
      RecyclerView rlvSubmitWriteBgs = ViewBindings.findChildViewById(rootView, id);
      if (rlvSubmitWriteBgs == null) {
        break missingId;
      }

      id = R.id.rly_write_submit;
      ShapeRelativeLayout rlyWriteSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rlyWriteSubmit == null) {
        break missingId;
      }

      id = R.id.sk_submit_write_brightness;
      AppCompatSeekBar skSubmitWriteBrightness = ViewBindings.findChildViewById(rootView, id);
      if (skSubmitWriteBrightness == null) {
        break missingId;
      }

      id = R.id.tv_submit_write_brightness_indicator;
      TextView tvSubmitWriteBrightnessIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitWriteBrightnessIndicator == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root must be a LinearLayout or this
      // cast throws ClassCastException.
      return new ActivitySubmitWriteBinding((LinearLayout) rootView, btnSubmitWrite,
          indicatorSubmitWrite, ivSubmitHomeworkImage, llSubmitWriteBottom, llSubmitWriteContent,
          llySubmitWriteBg, llySubmitWriteBrightness, rlvSubmitWriteBgs, rlyWriteSubmit,
          skSubmitWriteBrightness, tvSubmitWriteBrightnessIndicator);
    }
    // id still holds the lookup that failed. For example, if only sk_submit_write_brightness is
    // missing, the first nine checks pass, the tenth breaks out, and the message ends in
    // id/sk_submit_write_brightness.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
