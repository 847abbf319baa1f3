/*
 * Collects typed references to five child views of the fragment_cast_screen_search layout, from
 * its header and close icon to the list wrapper, the RecyclerView and the tip text. A caller
 * either inflates the layout, which hands the new root to bind, or calls bind on a root it already
 * holds. bind looks up each child by id and constructs the binding only once all five are found.
 * Any missing child stops binding with an exception naming that id, so the public fields never
 * hold null.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.jz.jxzparents.R;

public final class FragmentCastScreenSearchBinding implements ViewBinding {
  /**
   * View returned by getRoot; it is the exact object handed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flFragmentCastScreenSearchHead;

  @NonNull
  public final ImageView ivFragmentCastScreenSearchClose;

  @NonNull
  public final ShapeLinearLayout llyScreenMirroringList;

  @NonNull
  public final RecyclerView rlvScreenMirroringList;

  @NonNull
  public final TextView tvCastScreenSelectTip;

  private FragmentCastScreenSearchBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flFragmentCastScreenSearchHead,
      @NonNull ImageView ivFragmentCastScreenSearchClose,
      @NonNull ShapeLinearLayout llyScreenMirroringList,
      @NonNull RecyclerView rlvScreenMirroringList, @NonNull TextView tvCastScreenSelectTip) {
    this.rootView = rootView;
    this.flFragmentCastScreenSearchHead = flFragmentCastScreenSearchHead;
    this.ivFragmentCastScreenSearchClose = ivFragmentCastScreenSearchClose;
    this.llyScreenMirroringList = llyScreenMirroringList;
    this.rlvScreenMirroringList = rlvScreenMirroringList;
    this.tvCastScreenSelectTip = tvCastScreenSelectTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCastScreenSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCastScreenSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so parent only shapes the root's layout params; attaching is
    // handled separately below.
    View root = inflater.inflate(R.layout.fragment_cast_screen_search, parent, false);
    if (attachToParent) {
      // Only this branch touches parent, so passing true with a null parent fails on this call;
      // addView places the root after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCastScreenSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    // Checks stop at the first absent view: if lly_screen_mirroring_list and
    // tv_cast_screen_select_tip are both missing, the exception names lly_screen_mirroring_list
    // because it is checked earlier.
    missingId: {
      id = R.id.fl_fragment_cast_screen_search_head;
      FrameLayout flFragmentCastScreenSearchHead = ViewBindings.findChildViewById(rootView, id);
      if (flFragmentCastScreenSearchHead == null) {
        break missingId;
      }

      id = R.id.iv_fragment_cast_screen_search_close;
      ImageView ivFragmentCastScreenSearchClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentCastScreenSearchClose == null) {
        break missingId;
      }

      id = R.id.lly_screen_mirroring_list;
      ShapeLinearLayout llyScreenMirroringList = ViewBindings.findChildViewById(rootView, id);
      if (llyScreenMirroringList == null) {
        break missingId;
      }

      id = R.id.rlv_screen_mirroring_list;
      RecyclerView rlvScreenMirroringList = ViewBindings.findChildViewById(rootView, id);
      if (rlvScreenMirroringList == null) {
        break missingId;
      }

      id = R.id.tv_cast_screen_select_tip;
      TextView tvCastScreenSelectTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCastScreenSelectTip == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentCastScreenSearchBinding((LinearLayout) rootView,
          flFragmentCastScreenSearchHead, ivFragmentCastScreenSearchClose,
          llyScreenMirroringList, rlvScreenMirroringList, tvCastScreenSelectTip);
    }
    // The id holds whichever lookup broke out of the block, and it is resolved to a resource name
    // for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
