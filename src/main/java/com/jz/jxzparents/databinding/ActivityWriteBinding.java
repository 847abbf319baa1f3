/*
 * Binds the ten named child views of activity_write, which sit under a RelativeLayout root, to
 * typed public fields. inflate creates the tree and defers to bind, which checks the views in a
 * fixed order and constructs the binding only when all ten are found. Callers then reach the views
 * through the fields and the root through getRoot. On the first absent ID, bind stops and throws a
 * NullPointerException carrying that ID's resource name, so no partly filled binding can exist.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.jz.jxzparents.R;

public final class ActivityWriteBinding implements ViewBinding {
  /**
   * bind casts the supplied view to RelativeLayout, so it must be this layout's root. Passing a
   * child of another type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeLinearLayout clyWriteSubmit;

  @NonNull
  public final ShapeFrameLayout flyWriteActivityContent;

  @NonNull
  public final ImageView ivWriteWordImage;

  @NonNull
  public final ShapeLinearLayout llWriteWords;

  @NonNull
  public final RecyclerView rlvWriteWords;

  @NonNull
  public final ShapeRelativeLayout rlyWriteSubmit;

  @NonNull
  public final TextView tvSubmitText;

  @NonNull
  public final TextView tvWriteCoin;

  @NonNull
  public final TextView tvWriteWordDes;

  @NonNull
  public final TextView tvWriteWordTitle;

  /**
   * Only stores references. bind has already checked every argument for null before this runs, so
   * the fields hold no nulls.
   */
  private ActivityWriteBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeLinearLayout clyWriteSubmit, @NonNull ShapeFrameLayout flyWriteActivityContent,
      @NonNull ImageView ivWriteWordImage, @NonNull ShapeLinearLayout llWriteWords,
      @NonNull RecyclerView rlvWriteWords, @NonNull ShapeRelativeLayout rlyWriteSubmit,
      @NonNull TextView tvSubmitText, @NonNull TextView tvWriteCoin,
      @NonNull TextView tvWriteWordDes, @NonNull TextView tvWriteWordTitle) {
    this.rootView = rootView;
    this.clyWriteSubmit = clyWriteSubmit;
    this.flyWriteActivityContent = flyWriteActivityContent;
    this.ivWriteWordImage = ivWriteWordImage;
    this.llWriteWords = llWriteWords;
    this.rlvWriteWords = rlvWriteWords;
    this.rlyWriteSubmit = rlyWriteSubmit;
    this.tvSubmitText = tvSubmitText;
    this.tvWriteCoin = tvWriteCoin;
    this.tvWriteWordDes = tvWriteWordDes;
    this.tvWriteWordTitle = tvWriteWordTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout root itself, while parent still
    // supplies the layout params generated for that root. When attaching is requested, addView
    // then uses those params.
    View root = inflater.inflate(R.layout.activity_write, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order, so when several IDs are missing only the first one checked is
    // reported. For example, cly_write_submit is reported before tv_write_word_title.
    missingId: {
      id = R.id.cly_write_submit;
      ShapeLinearLayout clyWriteSubmit = ViewBindings.findChildViewById(rootView, id);
      if (clyWriteSubmit == null) {
        break missingId;
      }

      id = R.id.fly_write_activity_content;
      ShapeFrameLayout flyWriteActivityContent = ViewBindings.findChildViewById(rootView, id);
      if (flyWriteActivityContent == null) {
        break missingId;
      }

      id = R.id.iv_write_word_image;
      ImageView ivWriteWordImage = ViewBindings.findChildViewById(rootView, id);
      if (ivWriteWordImage == null) {
        break missingId;
      }

      id = R.id.ll_write_words;
      ShapeLinearLayout llWriteWords = ViewBindings.findChildViewById(rootView, id);
      if (llWriteWords == null) {
        break missingId;
      }

      id = R.id.rlv_write_words;
      RecyclerView rlvWriteWords = ViewBindings.findChildViewById(rootView, id);
      if (rlvWriteWords == null) {
        break missingId;
      }

      id = R.id.rly_write_submit;
      ShapeRelativeLayout rlyWriteSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rlyWriteSubmit == null) {
        break missingId;
      }

      id = R.id.tv_submit_text;
      TextView tvSubmitText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitText == null) {
        break missingId;
      }

      id = R.id.tv_write_coin;
      TextView tvWriteCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteCoin == null) {
        break missingId;
      }

      id = R.id.tv_write_word_des;
      TextView tvWriteWordDes = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteWordDes == null) {
        break missingId;
      }

      id = R.id.tv_write_word_title;
      TextView tvWriteWordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteWordTitle == null) {
        break missingId;
      }

      return new ActivityWriteBinding((RelativeLayout) rootView, clyWriteSubmit,
          flyWriteActivityContent, ivWriteWordImage, llWriteWords, rlvWriteWords, rlyWriteSubmit,
          tvSubmitText, tvWriteCoin, tvWriteWordDes, tvWriteWordTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
