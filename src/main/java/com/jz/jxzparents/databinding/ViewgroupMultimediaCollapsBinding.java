/*
 * Binds the views of the viewgroup_multimedia_collaps layout to typed fields, so callers reach
 * them without repeated ID lookups. A binding is created in one of two ways: inflate builds the
 * view tree from the layout and hands its root to bind, or a caller passes an existing tree
 * straight to bind. bind looks up the eleven required child IDs in a fixed order and constructs
 * the binding only when all of them are found. If an ID is missing, the search stops there and an
 * exception names that ID. Every field is final, so a binding keeps the views that were found when
 * bind ran.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.jz.jxzparents.R;

/**
 * Only bind creates instances, because the constructor is private, so every instance holds a
 * LinearLayout root and all eleven children, none of them null.
 */
public final class ViewgroupMultimediaCollapsBinding implements ViewBinding {
  /**
   * getRoot returns this view, and it is the same view object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMultimediaCollapsCover;

  @NonNull
  public final LinearLayout llyMultimediaCollapsDes;

  @NonNull
  public final ShapeLinearLayout llyMultimediaCollapsPlayall;

  @NonNull
  public final RelativeLayout rlyMultimediaCollapsDesRecently;

  @NonNull
  public final ShapeTextView tvMultimediaCollapsCoverSet;

  @NonNull
  public final TextView tvMultimediaCollapsDes;

  @NonNull
  public final TextView tvMultimediaCollapsDesMore;

  @NonNull
  public final TextView tvMultimediaCollapsName;

  @NonNull
  public final TextView tvMultimediaCollapsPlayall;

  @NonNull
  public final ShapeTextView tvMultimediaCollapsRecentlyPlay;

  @NonNull
  public final TextView tvMultimediaCollapsSet;

  /**
   * Only stores views that bind has already resolved and null-checked. There is no lookup or
   * validation here.
   */
  private ViewgroupMultimediaCollapsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMultimediaCollapsCover, @NonNull LinearLayout llyMultimediaCollapsDes,
      @NonNull ShapeLinearLayout llyMultimediaCollapsPlayall,
      @NonNull RelativeLayout rlyMultimediaCollapsDesRecently,
      @NonNull ShapeTextView tvMultimediaCollapsCoverSet, @NonNull TextView tvMultimediaCollapsDes,
      @NonNull TextView tvMultimediaCollapsDesMore, @NonNull TextView tvMultimediaCollapsName,
      @NonNull TextView tvMultimediaCollapsPlayall,
      @NonNull ShapeTextView tvMultimediaCollapsRecentlyPlay,
      @NonNull TextView tvMultimediaCollapsSet) {
    this.rootView = rootView;
    this.ivMultimediaCollapsCover = ivMultimediaCollapsCover;
    this.llyMultimediaCollapsDes = llyMultimediaCollapsDes;
    this.llyMultimediaCollapsPlayall = llyMultimediaCollapsPlayall;
    this.rlyMultimediaCollapsDesRecently = rlyMultimediaCollapsDesRecently;
    this.tvMultimediaCollapsCoverSet = tvMultimediaCollapsCoverSet;
    this.tvMultimediaCollapsDes = tvMultimediaCollapsDes;
    this.tvMultimediaCollapsDesMore = tvMultimediaCollapsDesMore;
    this.tvMultimediaCollapsName = tvMultimediaCollapsName;
    this.tvMultimediaCollapsPlayall = tvMultimediaCollapsPlayall;
    this.tvMultimediaCollapsRecentlyPlay = tvMultimediaCollapsRecentlyPlay;
    this.tvMultimediaCollapsSet = tvMultimediaCollapsSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to resolve the root's layout attributes against, so
   * the caller must supply layout params when adding the root somewhere.
   */
  @NonNull
  public static ViewgroupMultimediaCollapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewgroupMultimediaCollapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to resolve the root's layout params, and attachment is always false
    // here. Attaching is left to addView below, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.viewgroup_multimedia_collaps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether the root was attached or not, bind searches the inflated tree and not the parent.
    return bind(root);
  }

  @NonNull
  public static ViewgroupMultimediaCollapsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup just failed. The code after the block uses it to build the error message.
    missingId: {
      id = R.id.iv_multimedia_collaps_cover;
      // findChildViewById searches beneath rootView for the ID and returns null when nothing
      // matches. Each null below exits the block.
      ImageView ivMultimediaCollapsCover = ViewBindings.findChildViewById(rootView, id);
      if (ivMultimediaCollapsCover == null) {
        break missingId;
      }

      id = R.id.lly_multimedia_collaps_des;
      LinearLayout llyMultimediaCollapsDes = ViewBindings.findChildViewById(rootView, id);
      if (llyMultimediaCollapsDes == null) {
        break missingId;
      }

      id = R.id.lly_multimedia_collaps_playall;
      ShapeLinearLayout llyMultimediaCollapsPlayall = ViewBindings.findChildViewById(rootView, id);
      if (llyMultimediaCollapsPlayall == null) {
        break missingId;
      }

      id = R.id.rly_multimedia_collaps_des_recently;
      RelativeLayout rlyMultimediaCollapsDesRecently = ViewBindings.findChildViewById(rootView, id);
      if (rlyMultimediaCollapsDesRecently == null) {
        break missingId;
      }

      id = R.id.tv_multimedia_collaps_cover_set;
      ShapeTextView tvMultimediaCollapsCoverSet = ViewBindings.findChildViewById(rootView, id);
      if (tvMultimediaCollapsCoverSet == null) {
        break missingId;
      }

      id = R.id.tv_multimedia_collaps_des;
      TextView tvMultimediaCollapsDes = ViewBindings.findChildViewById(rootView, id);
      if (tvMultimediaCollapsDes == null) {
        break missingId;
      }

      id = R.id.tv_multimedia_collaps_des_more;
      TextView tvMultimediaCollapsDesMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMultimediaCollapsDesMore == null) {
        break missingId;
      }

      id = R.id.tv_multimedia_collaps_name;
      TextView tvMultimediaCollapsName = ViewBindings.findChildViewById(rootView, id);
      if (tvMultimediaCollapsName == null) {
        break missingId;
      }

      id = R.id.tv_multimedia_collaps_playall;
      TextView tvMultimediaCollapsPlayall = ViewBindings.findChildViewById(rootView, id);
      if (tvMultimediaCollapsPlayall == null) {
        break missingId;
      }

      id = R.id.tv_multimedia_collaps_recently_play;
      ShapeTextView tvMultimediaCollapsRecentlyPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvMultimediaCollapsRecentlyPlay == null) {
        break missingId;
      }

      id = R.id.tv_multimedia_collaps_set;
      TextView tvMultimediaCollapsSet = ViewBindings.findChildViewById(rootView, id);
      if (tvMultimediaCollapsSet == null) {
        break missingId;
      }

      // This line runs only if all eleven lookups succeeded. The cast requires the root passed to
      // bind to be a LinearLayout, and any other type throws ClassCastException.
      return new ViewgroupMultimediaCollapsBinding((LinearLayout) rootView,
          ivMultimediaCollapsCover, llyMultimediaCollapsDes, llyMultimediaCollapsPlayall,
          rlyMultimediaCollapsDesRecently, tvMultimediaCollapsCoverSet, tvMultimediaCollapsDes,
          tvMultimediaCollapsDesMore, tvMultimediaCollapsName, tvMultimediaCollapsPlayall,
          tvMultimediaCollapsRecentlyPlay, tvMultimediaCollapsSet);
    }
    // This line runs only after a break. For example, if tv_multimedia_collaps_des is absent, the
    // first five lookups have succeeded and id holds R.id.tv_multimedia_collaps_des. The later
    // lookups are never tried, and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
