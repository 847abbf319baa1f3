/*
 * Binds the fragment_user_work_list layout, whose LinearLayout root holds a RefreshLayout and a
 * RecyclerView. inflate builds the tree and passes its root to bind. bind looks up refresh first,
 * then rlv_user_detail, and throws a NullPointerException naming the first one that is absent. If
 * both are found, the private constructor stores the three views in final fields.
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

public final class FragmentUserWorkListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RefreshLayout refresh;

  @NonNull
  public final RecyclerView rlvUserDetail;

  private FragmentUserWorkListBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshLayout refresh, @NonNull RecyclerView rlvUserDetail) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rlvUserDetail = rlvUserDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserWorkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the root's layout params, and attaching happens below.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_user_work_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserWorkListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Breaking out leaves id at the lookup that found nothing, and the code after the block
    // reports that id.
    missingId: {
      id = R.id.refresh;
      RefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rlv_user_detail;
      RecyclerView rlvUserDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlvUserDetail == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentUserWorkListBinding((LinearLayout) rootView, refresh, rlvUserDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
