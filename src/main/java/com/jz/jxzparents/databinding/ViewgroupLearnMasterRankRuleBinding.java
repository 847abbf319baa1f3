/*
 * Binds one inflated layout's LinearLayout root, close icon, title and WebView to final fields.
 * Both inflate overloads go through bind. bind looks up the three children by id in order, and
 * either returns a fully filled instance or throws, naming the first missing id.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;

/**
 * Binding for R.layout.viewgroup_learn_master_rank_rule, the content of LearnMasterRankRuleDialog:
 * title, close button and the web view showing the rule text.
 */
public final class ViewgroupLearnMasterRankRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMasterRankRuleClose;

  @NonNull
  public final TextView tvMasterRankRuleTitle;

  /**
   * The binding only holds a reference to this WebView; loading content into it and releasing it
   * happen outside this class.
   */
  @NonNull
  public final WebView wbH5Page;

  private ViewgroupLearnMasterRankRuleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMasterRankRuleClose, @NonNull TextView tvMasterRankRuleTitle,
      @NonNull WebView wbH5Page) {
    this.rootView = rootView;
    this.ivMasterRankRuleClose = ivMasterRankRuleClose;
    this.tvMasterRankRuleTitle = tvMasterRankRuleTitle;
    this.wbH5Page = wbH5Page;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewgroupLearnMasterRankRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, giving a standalone tree whose root has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewgroupLearnMasterRankRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is this layout's own root. A given parent is used for layout
    // params and is then attached through addView.
    View root = inflater.inflate(R.layout.viewgroup_learn_master_rank_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewgroupLearnMasterRankRuleBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still naming the missing view. The views after it are not
    // looked up.
    missingId: {
      id = R.id.iv_master_rank_rule_close;
      ImageView ivMasterRankRuleClose = ViewBindings.findChildViewById(rootView, id);
      if (ivMasterRankRuleClose == null) {
        break missingId;
      }

      id = R.id.tv_master_rank_rule_title;
      TextView tvMasterRankRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMasterRankRuleTitle == null) {
        break missingId;
      }

      id = R.id.wb_h5_page;
      WebView wbH5Page = ViewBindings.findChildViewById(rootView, id);
      if (wbH5Page == null) {
        break missingId;
      }

      // All three children exist at this point. The root cast still throws ClassCastException if
      // the root is not a LinearLayout.
      return new ViewgroupLearnMasterRankRuleBinding((LinearLayout) rootView, ivMasterRankRuleClose,
          tvMasterRankRuleTitle, wbH5Page);
    }
    // Runs only on the failure path, turning the id into its package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
