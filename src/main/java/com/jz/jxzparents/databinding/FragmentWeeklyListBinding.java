/*
 * Wraps the fragment_weekly_list layout so callers get its pull-to-refresh container and weekly
 * RecyclerView as typed, non-null fields instead of looking them up by id. Both inflate overloads
 * end in bind, which resolves each required child in turn and throws as soon as one is absent, so
 * any instance that exists holds every view. bind casts the root it is given to LinearLayout, so
 * it only accepts roots of that type.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.RefreshLayout;

public final class FragmentWeeklyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RefreshLayout refresh;

  @NonNull
  public final RecyclerView rlvWeeklys;

  private FragmentWeeklyListBinding(@NonNull LinearLayout rootView, @NonNull RefreshLayout refresh,
      @NonNull RecyclerView rlvWeeklys) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rlvWeeklys = rlvWeeklys;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeeklyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout parameters from a container; callers with
    // a target ViewGroup should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeeklyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, even when a parent is given, so the parent only supplies
    // layout parameters and the root handed to bind is the layout's own top view rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_weekly_list, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeeklyListBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.refresh;
      RefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rlv_weeklys;
      RecyclerView rlvWeeklys = ViewBindings.findChildViewById(rootView, id);
      if (rlvWeeklys == null) {
        break missingId;
      }

      return new FragmentWeeklyListBinding((LinearLayout) rootView, refresh, rlvWeeklys);
    }
    // Reached only by a break, so id holds the first view that was not found; with only
    // rlv_weeklys absent, id is R.id.rlv_weeklys and the message ends with that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
