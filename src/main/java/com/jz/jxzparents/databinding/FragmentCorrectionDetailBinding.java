/*
 * Binds the six required child views of the fragment_correction_detail layout, among them a
 * ShapeButton, a RecyclerView and the coin image and text, to public final fields. Control runs
 * from either inflate method into bind, or straight into bind for an already inflated view. bind
 * does one lookup per field in declaration order and calls the private constructor only after the
 * last one succeeds. An absent view ends binding with a NullPointerException that carries the
 * resource name of the first id not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.jz.jxzparents.R;

public final class FragmentCorrectionDetailBinding implements ViewBinding {
  /**
   * Layout root as a LinearLayout; bind's cast requires the root element to be that type or a
   * subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout btnCorrectionLayout;

  @NonNull
  public final ShapeButton btnCorrectionReviewResubmit;

  @NonNull
  public final ImageView imCorrectionCoin;

  @NonNull
  public final LinearLayout llyCorrectionSubmitBtnStatus;

  @NonNull
  public final RecyclerView rlyCorrectionWork;

  @NonNull
  public final TextView tvCorrectionCoinContent;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * checked for null.
   */
  private FragmentCorrectionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout btnCorrectionLayout,
      @NonNull ShapeButton btnCorrectionReviewResubmit, @NonNull ImageView imCorrectionCoin,
      @NonNull LinearLayout llyCorrectionSubmitBtnStatus, @NonNull RecyclerView rlyCorrectionWork,
      @NonNull TextView tvCorrectionCoinContent) {
    this.rootView = rootView;
    this.btnCorrectionLayout = btnCorrectionLayout;
    this.btnCorrectionReviewResubmit = btnCorrectionReviewResubmit;
    this.imCorrectionCoin = imCorrectionCoin;
    this.llyCorrectionSubmitBtnStatus = llyCorrectionSubmitBtnStatus;
    this.rlyCorrectionWork = rlyCorrectionWork;
    this.tvCorrectionCoinContent = tvCorrectionCoinContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCorrectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so no container is involved at all.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCorrectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; with a non-null parent it still uses that parent to create
    // layout params for the root.
    View root = inflater.inflate(R.layout.fragment_correction_detail, parent, false);
    if (attachToParent) {
      // Manual attach for the true case, so attachToParent true requires a parent that is not
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCorrectionDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    // Ordering decides the error when several views are missing: with btn_correction_layout and
    // rly_correction_work both absent, the first check breaks and the message names
    // btn_correction_layout.
    missingId: {
      id = R.id.btn_correction_layout;
      ShapeLinearLayout btnCorrectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnCorrectionLayout == null) {
        break missingId;
      }

      id = R.id.btn_correction_review_resubmit;
      ShapeButton btnCorrectionReviewResubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnCorrectionReviewResubmit == null) {
        break missingId;
      }

      id = R.id.im_correction_coin;
      ImageView imCorrectionCoin = ViewBindings.findChildViewById(rootView, id);
      if (imCorrectionCoin == null) {
        break missingId;
      }

      id = R.id.lly_correction_submit_btn_status;
      LinearLayout llyCorrectionSubmitBtnStatus = ViewBindings.findChildViewById(rootView, id);
      if (llyCorrectionSubmitBtnStatus == null) {
        break missingId;
      }

      id = R.id.rly_correction_work;
      RecyclerView rlyCorrectionWork = ViewBindings.findChildViewById(rootView, id);
      if (rlyCorrectionWork == null) {
        break missingId;
      }

      id = R.id.tv_correction_coin_content;
      TextView tvCorrectionCoinContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectionCoinContent == null) {
        break missingId;
      }

      // Every lookup returned a view, so the binding is built from the root and the six children.
      return new FragmentCorrectionDetailBinding((LinearLayout) rootView, btnCorrectionLayout,
          btnCorrectionReviewResubmit, imCorrectionCoin, llyCorrectionSubmitBtnStatus,
          rlyCorrectionWork, tvCorrectionCoinContent);
    }
    // Resolves the id at which the block was left into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
