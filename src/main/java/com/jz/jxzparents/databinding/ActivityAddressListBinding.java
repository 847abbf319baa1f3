/*
 * Binds the activity_address_list layout: a LinearLayout root holding a ShapeRelativeLayout, the
 * app's RefreshLayout and a RecyclerView. inflate inflates without attaching, optionally adds the
 * root to the parent and calls bind, which looks up the three children in order and throws, naming
 * the first missing id.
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

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.RefreshLayout;

public final class ActivityAddressListBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the given view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeRelativeLayout crlAddressListAdd;

  @NonNull
  public final RefreshLayout refreshAddressList;

  @NonNull
  public final RecyclerView rlvAddress;

  private ActivityAddressListBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeRelativeLayout crlAddressListAdd,
      @NonNull RefreshLayout refreshAddressList, @NonNull RecyclerView rlvAddress) {
    this.rootView = rootView;
    this.crlAddressListAdd = crlAddressListAdd;
    this.refreshAddressList = refreshAddressList;
    this.rlvAddress = rlvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so the root is added at most once; a true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressListBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // A break leaves id at the failed lookup: a layout lacking refresh_address_list stops before
    // rlv_address and reports refresh_address_list.
    missingId: {
      id = R.id.crl_address_list_add;
      ShapeRelativeLayout crlAddressListAdd = ViewBindings.findChildViewById(rootView, id);
      if (crlAddressListAdd == null) {
        break missingId;
      }

      id = R.id.refresh_address_list;
      RefreshLayout refreshAddressList = ViewBindings.findChildViewById(rootView, id);
      if (refreshAddressList == null) {
        break missingId;
      }

      id = R.id.rlv_address;
      RecyclerView rlvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlvAddress == null) {
        break missingId;
      }

      // Reached only when all three children were found.
      return new ActivityAddressListBinding((LinearLayout) rootView, crlAddressListAdd,
          refreshAddressList, rlvAddress);
    }
    // The numeric id becomes its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
