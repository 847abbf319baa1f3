/*
 * Binds the fragment_wall layout, whose CommonCoordinator root contains a header ImageView, a
 * MagicIndicator and a ViewPager. inflate builds the tree and hands its root to bind. bind looks
 * up the header, the indicator and the pager in that order, and throws a NullPointerException
 * naming the first one missing. ccHomeRoot is the root itself, cast rather than found, so it and
 * rootView are the same object in the resulting binding.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.CommonCoordinator;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentWallBinding implements ViewBinding {
  @NonNull
  private final CommonCoordinator rootView;

  @NonNull
  public final ImageView bgWorkMainHead;

  /**
   * Filled by casting the root, not by an id lookup, so it is always the same view getRoot
   * returns.
   */
  @NonNull
  public final CommonCoordinator ccHomeRoot;

  @NonNull
  public final MagicIndicator tabWorkMain;

  @NonNull
  public final ViewPager vpWorkMain;

  private FragmentWallBinding(@NonNull CommonCoordinator rootView,
      @NonNull ImageView bgWorkMainHead, @NonNull CommonCoordinator ccHomeRoot,
      @NonNull MagicIndicator tabWorkMain, @NonNull ViewPager vpWorkMain) {
    this.rootView = rootView;
    this.bgWorkMainHead = bgWorkMainHead;
    this.ccHomeRoot = ccHomeRoot;
    this.tabWorkMain = tabWorkMain;
    this.vpWorkMain = vpWorkMain;
  }

  @Override
  @NonNull
  public CommonCoordinator getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree with no container layout params; the caller adds getRoot where it
    // belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps root as the layout's top view.
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A break leaves id at the lookup that returned null, and the code after the block reports it.
    missingId: {
      id = R.id.bg_work_main_head;
      ImageView bgWorkMainHead = ViewBindings.findChildViewById(rootView, id);
      if (bgWorkMainHead == null) {
        break missingId;
      }

      // id is not changed here. A root that is not a CommonCoordinator throws ClassCastException
      // at this cast, before the indicator or pager is looked up.
      CommonCoordinator ccHomeRoot = (CommonCoordinator) rootView;

      id = R.id.tab_work_main;
      MagicIndicator tabWorkMain = ViewBindings.findChildViewById(rootView, id);
      if (tabWorkMain == null) {
        break missingId;
      }

      id = R.id.vp_work_main;
      ViewPager vpWorkMain = ViewBindings.findChildViewById(rootView, id);
      if (vpWorkMain == null) {
        break missingId;
      }

      return new FragmentWallBinding((CommonCoordinator) rootView, bgWorkMainHead, ccHomeRoot,
          tabWorkMain, vpWorkMain);
    }
    // Example: if the header and indicator are found but vp_work_main is not, id holds
    // R.id.vp_work_main and the message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
