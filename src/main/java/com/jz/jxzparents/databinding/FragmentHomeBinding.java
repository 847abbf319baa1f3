/*
 * Binds the home screen layout, rooted at a FrameLayout, and exposes a coordinator, a title bar
 * container, a refresh layout, the home list and a scroll view. bind looks up the five ids in
 * order and throws naming the first absent one. Both inflate overloads end in bind, and getRoot
 * returns the FrameLayout.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;
import com.jz.jxzparents.ui.main.home.HomeListView;
import com.jz.jxzparents.widget.view.CommonCoordinator;
import com.jz.jxzparents.widget.view.RefreshLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommonCoordinator ccHomeRoot;

  @NonNull
  public final LinearLayout llHomeTitleRoot;

  /**
   * Looked up by id from the root only; bind does not check how the coordinator, refresh layout,
   * list and scroll view nest inside one another.
   */
  @NonNull
  public final RefreshLayout refreshHome;

  @NonNull
  public final HomeListView rlvHome;

  @NonNull
  public final NestedScrollView scrollHome;

  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull CommonCoordinator ccHomeRoot,
      @NonNull LinearLayout llHomeTitleRoot, @NonNull RefreshLayout refreshHome,
      @NonNull HomeListView rlvHome, @NonNull NestedScrollView scrollHome) {
    this.rootView = rootView;
    this.ccHomeRoot = ccHomeRoot;
    this.llHomeTitleRoot = llHomeTitleRoot;
    this.refreshHome = refreshHome;
    this.rlvHome = rlvHome;
    this.scrollHome = scrollHome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, since addView is called on it directly
    // below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // A break after, say, the refresh lookup leaves id at R.id.refresh_home, and the lookups of
    // the list and scroll view never run.
    missingId: {
      id = R.id.cc_home_root;
      CommonCoordinator ccHomeRoot = ViewBindings.findChildViewById(rootView, id);
      if (ccHomeRoot == null) {
        break missingId;
      }

      id = R.id.ll_home_title_root;
      LinearLayout llHomeTitleRoot = ViewBindings.findChildViewById(rootView, id);
      if (llHomeTitleRoot == null) {
        break missingId;
      }

      id = R.id.refresh_home;
      RefreshLayout refreshHome = ViewBindings.findChildViewById(rootView, id);
      if (refreshHome == null) {
        break missingId;
      }

      id = R.id.rlv_home;
      HomeListView rlvHome = ViewBindings.findChildViewById(rootView, id);
      if (rlvHome == null) {
        break missingId;
      }

      id = R.id.scroll_home;
      NestedScrollView scrollHome = ViewBindings.findChildViewById(rootView, id);
      if (scrollHome == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a view that is not a
      // FrameLayout, even when all five children were found.
      return new FragmentHomeBinding((FrameLayout) rootView, ccHomeRoot, llHomeTitleRoot,
          refreshHome, rlvHome, scrollHome);
    }
    // getResourceName itself throws Resources.NotFoundException for an id with no resource entry,
    // in place of this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
