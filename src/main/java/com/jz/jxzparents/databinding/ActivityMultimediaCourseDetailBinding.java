/*
 * Binds the activity_multimedia_course_detail layout, a RelativeLayout root holding a FrameLayout
 * and a RecyclerView, to typed fields. The inflate overloads build the tree and delegate to bind.
 * bind resolves both ids in order and returns an instance only when both exist; otherwise it
 * throws naming the missing one.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;

public final class ActivityMultimediaCourseDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A FrameLayout container; nothing in this class adds content to it.
   */
  @NonNull
  public final FrameLayout flyMultimeidaDetail;

  @NonNull
  public final RecyclerView rlvMultimeidaCatalogs;

  private ActivityMultimediaCourseDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flyMultimeidaDetail, @NonNull RecyclerView rlvMultimeidaCatalogs) {
    this.rootView = rootView;
    this.flyMultimeidaDetail = flyMultimeidaDetail;
    this.rlvMultimeidaCatalogs = rlvMultimeidaCatalogs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultimediaCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultimediaCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the manual addView below runs only for a true attachToParent
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_multimedia_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultimediaCourseDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fly_multimeida_detail;
      // Searches below rootView at any depth, excluding rootView itself.
      FrameLayout flyMultimeidaDetail = ViewBindings.findChildViewById(rootView, id);
      if (flyMultimeidaDetail == null) {
        break missingId;
      }

      id = R.id.rlv_multimeida_catalogs;
      RecyclerView rlvMultimeidaCatalogs = ViewBindings.findChildViewById(rootView, id);
      if (rlvMultimeidaCatalogs == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new ActivityMultimediaCourseDetailBinding((RelativeLayout) rootView,
          flyMultimeidaDetail, rlvMultimeidaCatalogs);
    }
    // Names fly_multimeida_detail when both views are missing, because it is checked before the
    // list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
