/*
 * Binds the root FrameLayout of activity_week_list_main, its MagicIndicator tab strip and its
 * CommonViewpager to typed fields. Either inflate overload leads to bind, which looks up the
 * indicator and then the pager under the root. The binding is built only when both are present;
 * otherwise bind throws a NullPointerException with the resource name of the first missing ID.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.CommonViewpager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityWeeklyListMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MagicIndicator tabWeekly;

  @NonNull
  public final CommonViewpager vpWeekly;

  private ActivityWeeklyListMainBinding(@NonNull FrameLayout rootView,
      @NonNull MagicIndicator tabWeekly, @NonNull CommonViewpager vpWeekly) {
    this.rootView = rootView;
    this.tabWeekly = tabWeekly;
    this.vpWeekly = vpWeekly;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeeklyListMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent. With a null parent the inflater generates no
    // layout params for the root, so the root's layout_ attributes from XML are not applied, and
    // the returned root is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeeklyListMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_weekly_list_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeeklyListMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labelled block works as a single exit. Any failed lookup breaks out with id still set to
    // the ID that failed, so the code after the block runs only on failure.
    missingId: {
      id = R.id.tab_weekly;
      MagicIndicator tabWeekly = ViewBindings.findChildViewById(rootView, id);
      if (tabWeekly == null) {
        break missingId;
      }

      id = R.id.vp_weekly;
      CommonViewpager vpWeekly = ViewBindings.findChildViewById(rootView, id);
      if (vpWeekly == null) {
        break missingId;
      }

      return new ActivityWeeklyListMainBinding((FrameLayout) rootView, tabWeekly, vpWeekly);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
