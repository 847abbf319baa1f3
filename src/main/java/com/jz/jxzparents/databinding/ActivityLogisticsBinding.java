/*
 * Binds the activity_logistics layout, whose root is a LinearLayout, to one RecyclerView and four
 * TextViews held in final fields. inflate builds the tree and hands its root to bind. bind
 * resolves each id in order and fails with a NullPointerException naming the first absent one;
 * otherwise it passes all the views to the private constructor.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;

public final class ActivityLogisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvLogisticsDetail;

  @NonNull
  public final TextView tvLogisticsAddress;

  @NonNull
  public final TextView tvLogisticsCompany;

  @NonNull
  public final TextView tvLogisticsNumber;

  @NonNull
  public final TextView tvLogisticsNumberCopy;

  /**
   * Only bind calls this, and only after each lookup has returned non-null.
   */
  private ActivityLogisticsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvLogisticsDetail, @NonNull TextView tvLogisticsAddress,
      @NonNull TextView tvLogisticsCompany, @NonNull TextView tvLogisticsNumber,
      @NonNull TextView tvLogisticsNumberCopy) {
    this.rootView = rootView;
    this.rlvLogisticsDetail = rlvLogisticsDetail;
    this.tvLogisticsAddress = tvLogisticsAddress;
    this.tvLogisticsCompany = tvLogisticsCompany;
    this.tvLogisticsNumber = tvLogisticsNumber;
    this.tvLogisticsNumberCopy = tvLogisticsNumberCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, which leaves the tree detached.
   */
  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the root get layout parameters for it, but inflation never attaches.
   * Attaching is done separately, and attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout; otherwise the cast at construction throws ClassCastException,
   * but only once all five ids are found.
   */
  @NonNull
  public static ActivityLogisticsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.rlv_logistics_detail;
      RecyclerView rlvLogisticsDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlvLogisticsDetail == null) {
        break missingId;
      }

      id = R.id.tv_logistics_address;
      TextView tvLogisticsAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsAddress == null) {
        break missingId;
      }

      id = R.id.tv_logistics_company;
      TextView tvLogisticsCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsCompany == null) {
        break missingId;
      }

      id = R.id.tv_logistics_number;
      TextView tvLogisticsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsNumber == null) {
        break missingId;
      }

      id = R.id.tv_logistics_number_copy;
      TextView tvLogisticsNumberCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsNumberCopy == null) {
        break missingId;
      }

      return new ActivityLogisticsBinding((LinearLayout) rootView, rlvLogisticsDetail,
          tvLogisticsAddress, tvLogisticsCompany, tvLogisticsNumber, tvLogisticsNumberCopy);
    }
    // id names whichever lookup broke out; for example, tv_logistics_number_copy if only that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
