/*
 * Binds a layout holding a SmartRefreshLayout and a RecyclerView as children found by id under a
 * LinearLayout root. inflate builds the tree and passes it to bind, which checks refresh first and
 * then rlv_contact_teacher_list, building the binding only when both exist and otherwise throwing
 * with the name of the first one absent.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityContactTeacherListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rlvContactTeacherList;

  private ActivityContactTeacherListBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rlvContactTeacherList) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rlvContactTeacherList = rlvContactTeacherList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactTeacherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps layout params derived from parent; attaching by
    // hand needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_contact_teacher_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactTeacherListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If refresh is missing, id still holds R.id.refresh when control leaves the block, so the
    // list is never searched and the message names refresh.
    missingId: {
      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rlv_contact_teacher_list;
      RecyclerView rlvContactTeacherList = ViewBindings.findChildViewById(rootView, id);
      if (rlvContactTeacherList == null) {
        break missingId;
      }

      // Runs only when both children were found; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityContactTeacherListBinding((LinearLayout) rootView, refresh,
          rlvContactTeacherList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
