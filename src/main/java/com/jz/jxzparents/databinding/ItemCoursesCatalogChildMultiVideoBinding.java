/*
 * Binds the item_courses_catalog_child_multi_video layout, a LinearLayout holding a title text
 * view and a RecyclerView, to a holder whose two public fields are set only after both children
 * are found. inflate builds the tree and delegates to bind. bind searches the root for each id and
 * throws a NullPointerException naming the first one it cannot find.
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

import com.jz.jxzparents.R;

public final class ItemCoursesCatalogChildMultiVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvItemCoursesCatalogVideo;

  @NonNull
  public final TextView tvItemCoursesCatalogTitle;

  private ItemCoursesCatalogChildMultiVideoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvItemCoursesCatalogVideo,
      @NonNull TextView tvItemCoursesCatalogTitle) {
    this.rootView = rootView;
    this.rlvItemCoursesCatalogVideo = rlvItemCoursesCatalogVideo;
    this.tvItemCoursesCatalogTitle = tvItemCoursesCatalogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoursesCatalogChildMultiVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoursesCatalogChildMultiVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root LayoutParams that match the
    // parent's type; attaching with attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_courses_catalog_child_multi_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoursesCatalogChildMultiVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The RecyclerView is looked up first, so if both children are absent, the error names
      // rlv_item_courses_catalog_video.
      id = R.id.rlv_item_courses_catalog_video;
      RecyclerView rlvItemCoursesCatalogVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlvItemCoursesCatalogVideo == null) {
        break missingId;
      }

      id = R.id.tv_item_courses_catalog_title;
      TextView tvItemCoursesCatalogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCoursesCatalogTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and otherwise throws ClassCastException.
      return new ItemCoursesCatalogChildMultiVideoBinding((LinearLayout) rootView,
          rlvItemCoursesCatalogVideo, tvItemCoursesCatalogTitle);
    }
    // id holds whichever lookup failed, since it is set just before that search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
