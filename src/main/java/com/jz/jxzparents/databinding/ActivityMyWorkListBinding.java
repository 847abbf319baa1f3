/*
 * Binds the activity_my_work_list layout, a LinearLayout root holding a FrameLayout and a
 * TypeTabView, to typed fields. inflate builds the tree and passes it to bind, which resolves the
 * two ids in order. It returns an instance, or throws for the first id it cannot find.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.TypeTabView;

public final class ActivityMyWorkListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flyMyWorkList;

  /**
   * Typed as TypeTabView, so the view under rlv_my_work_typetab must be that class, not a
   * RecyclerView.
   */
  @NonNull
  public final TypeTabView rlvMyWorkTypetab;

  private ActivityMyWorkListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flyMyWorkList, @NonNull TypeTabView rlvMyWorkTypetab) {
    this.rootView = rootView;
    this.flyMyWorkList = flyMyWorkList;
    this.rlvMyWorkTypetab = rlvMyWorkTypetab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWorkListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created with no parent, so it has no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_my_work_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWorkListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fly_my_work_list;
      FrameLayout flyMyWorkList = ViewBindings.findChildViewById(rootView, id);
      if (flyMyWorkList == null) {
        break missingId;
      }

      id = R.id.rlv_my_work_typetab;
      // A view that has this id but is a different class fails at this assignment with
      // ClassCastException, not with the missing-view error.
      TypeTabView rlvMyWorkTypetab = ViewBindings.findChildViewById(rootView, id);
      if (rlvMyWorkTypetab == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new ActivityMyWorkListBinding((LinearLayout) rootView, flyMyWorkList, rlvMyWorkTypetab);
    }
    // If both views are absent, the message names fly_my_work_list, the first id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
