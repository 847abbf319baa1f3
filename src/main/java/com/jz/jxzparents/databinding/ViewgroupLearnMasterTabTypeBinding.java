/*
 * Binds one inflated layout's LinearLayout root and eleven required children to typed final
 * fields. The children are three tab containers, two spacers, and a title and count TextView for
 * each tab. inflate creates the tree and hands it to bind. bind looks up every id in a fixed
 * order, stops at the first one it cannot find and throws a NullPointerException with that id's
 * resource name. The instance keeps these references unchanged once it is built.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;

/**
 * Binding for R.layout.viewgroup_learn_master_tab_type: three tabs (popularity, diligent, effort),
 * each a LinearLayout with a title and a count, separated by two Spaces. The tabs' layout params
 * are LinearLayout ones, since they sit directly in the LinearLayout root.
 */
public final class ViewgroupLearnMasterTabTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The tab containers are typed as LinearLayout, so a different class for any of these ids fails
   * the cast in bind.
   */
  @NonNull
  public final LinearLayout llLearnTabTypeDiligent;

  @NonNull
  public final LinearLayout llLearnTabTypeEffort;

  @NonNull
  public final LinearLayout llLearnTabTypePopularity;

  /**
   * The two spacers are required like every other view here, so removing either one from the
   * layout makes bind throw.
   */
  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  /**
   * Each tab pairs a title TextView with a count TextView whose id adds a _count suffix.
   */
  @NonNull
  public final TextView tvLearnTabTypeDiligent;

  @NonNull
  public final TextView tvLearnTabTypeDiligentCount;

  @NonNull
  public final TextView tvLearnTabTypeEffort;

  @NonNull
  public final TextView tvLearnTabTypeEffortCount;

  @NonNull
  public final TextView tvLearnTabTypePopularity;

  @NonNull
  public final TextView tvLearnTabTypePopularityCount;

  /**
   * Several parameters share the TextView type, so the compiler does not catch two of them being
   * swapped. The order here matches both the field order and the lookup order in bind.
   */
  private ViewgroupLearnMasterTabTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLearnTabTypeDiligent, @NonNull LinearLayout llLearnTabTypeEffort,
      @NonNull LinearLayout llLearnTabTypePopularity, @NonNull Space space1, @NonNull Space space2,
      @NonNull TextView tvLearnTabTypeDiligent, @NonNull TextView tvLearnTabTypeDiligentCount,
      @NonNull TextView tvLearnTabTypeEffort, @NonNull TextView tvLearnTabTypeEffortCount,
      @NonNull TextView tvLearnTabTypePopularity, @NonNull TextView tvLearnTabTypePopularityCount) {
    this.rootView = rootView;
    this.llLearnTabTypeDiligent = llLearnTabTypeDiligent;
    this.llLearnTabTypeEffort = llLearnTabTypeEffort;
    this.llLearnTabTypePopularity = llLearnTabTypePopularity;
    this.space1 = space1;
    this.space2 = space2;
    this.tvLearnTabTypeDiligent = tvLearnTabTypeDiligent;
    this.tvLearnTabTypeDiligentCount = tvLearnTabTypeDiligentCount;
    this.tvLearnTabTypeEffort = tvLearnTabTypeEffort;
    this.tvLearnTabTypeEffortCount = tvLearnTabTypeEffortCount;
    this.tvLearnTabTypePopularity = tvLearnTabTypePopularity;
    this.tvLearnTabTypePopularityCount = tvLearnTabTypePopularityCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewgroupLearnMasterTabTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: no parent, no attach, and so no layout params on the root that come
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewgroupLearnMasterTabTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives bind the layout's own root, while still producing
    // the parent's kind of layout params. addView then attaches the root when asked.
    View root = inflater.inflate(R.layout.viewgroup_learn_master_tab_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewgroupLearnMasterTabTypeBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: every lookup that returns null breaks out with id still set. The error
    // therefore names the first missing view in this order, and the later views are never checked.
    missingId: {
      id = R.id.ll_learn_tab_type_diligent;
      LinearLayout llLearnTabTypeDiligent = ViewBindings.findChildViewById(rootView, id);
      if (llLearnTabTypeDiligent == null) {
        break missingId;
      }

      id = R.id.ll_learn_tab_type_effort;
      LinearLayout llLearnTabTypeEffort = ViewBindings.findChildViewById(rootView, id);
      if (llLearnTabTypeEffort == null) {
        break missingId;
      }

      id = R.id.ll_learn_tab_type_popularity;
      LinearLayout llLearnTabTypePopularity = ViewBindings.findChildViewById(rootView, id);
      if (llLearnTabTypePopularity == null) {
        break missingId;
      }

      // The Space lookups use the same generic call, so the cast to Space happens at the
      // assignment.
      id = R.id.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.tv_learn_tab_type_diligent;
      TextView tvLearnTabTypeDiligent = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnTabTypeDiligent == null) {
        break missingId;
      }

      id = R.id.tv_learn_tab_type_diligent_count;
      TextView tvLearnTabTypeDiligentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnTabTypeDiligentCount == null) {
        break missingId;
      }

      id = R.id.tv_learn_tab_type_effort;
      TextView tvLearnTabTypeEffort = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnTabTypeEffort == null) {
        break missingId;
      }

      id = R.id.tv_learn_tab_type_effort_count;
      TextView tvLearnTabTypeEffortCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnTabTypeEffortCount == null) {
        break missingId;
      }

      id = R.id.tv_learn_tab_type_popularity;
      TextView tvLearnTabTypePopularity = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnTabTypePopularity == null) {
        break missingId;
      }

      id = R.id.tv_learn_tab_type_popularity_count;
      TextView tvLearnTabTypePopularityCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnTabTypePopularityCount == null) {
        break missingId;
      }

      // All eleven lookups have succeeded by this point. The root is cast to LinearLayout here,
      // which throws ClassCastException if the root has a different class.
      return new ViewgroupLearnMasterTabTypeBinding((LinearLayout) rootView, llLearnTabTypeDiligent,
          llLearnTabTypeEffort, llLearnTabTypePopularity, space1, space2, tvLearnTabTypeDiligent,
          tvLearnTabTypeDiligentCount, tvLearnTabTypeEffort, tvLearnTabTypeEffortCount,
          tvLearnTabTypePopularity, tvLearnTabTypePopularityCount);
    }
    // Resolves the numeric id to its resource name so the message can name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
