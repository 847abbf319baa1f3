/*
 * Wraps the item_address_list row layout, giving typed, non-null access to the label card button,
 * the inner ConstraintLayout, the edit icon and the name, phone and address text views. Both
 * inflate overloads route through bind, which resolves the six ids in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The root is cast to ShapeLinearLayout,
 * so getRoot returns the row's outer shaped container while clItemAddressListRoot is a separate
 * inner view.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.CardButton;

public final class ItemAddressListBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final CardButton cbItemAddressListLabel;

  /**
   * A child inside the shaped root, not the root itself; the binding keeps both so callers can
   * style or size each independently.
   */
  @NonNull
  public final ConstraintLayout clItemAddressListRoot;

  /**
   * Only a reference is kept; this binding sets no listener on it.
   */
  @NonNull
  public final ImageView ivItemAddressListEdit;

  @NonNull
  public final TextView tvItemAddressListAddress;

  @NonNull
  public final TextView tvItemAddressListName;

  @NonNull
  public final TextView tvItemAddressListPhone;

  private ItemAddressListBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull CardButton cbItemAddressListLabel,
      @NonNull ConstraintLayout clItemAddressListRoot, @NonNull ImageView ivItemAddressListEdit,
      @NonNull TextView tvItemAddressListAddress, @NonNull TextView tvItemAddressListName,
      @NonNull TextView tvItemAddressListPhone) {
    this.rootView = rootView;
    this.cbItemAddressListLabel = cbItemAddressListLabel;
    this.clItemAddressListRoot = clItemAddressListRoot;
    this.ivItemAddressListEdit = ivItemAddressListEdit;
    this.tvItemAddressListAddress = tvItemAddressListAddress;
    this.tvItemAddressListName = tvItemAddressListName;
    this.tvItemAddressListPhone = tvItemAddressListPhone;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the row's own root even when a parent is
    // passed, so bind always receives a ShapeLinearLayout.
    View root = inflater.inflate(R.layout.item_address_list, parent, false);
    if (attachToParent) {
      // For list rows attachToParent is normally false because the list adds rows itself; true
      // requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressListBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // The sequence below fixes the reported id when several are missing: label first, then inner
    // layout, edit icon, address, name, phone.
    missingId: {
      id = R.id.cb_item_address_list_label;
      CardButton cbItemAddressListLabel = ViewBindings.findChildViewById(rootView, id);
      if (cbItemAddressListLabel == null) {
        break missingId;
      }

      id = R.id.cl_item_address_list_root;
      ConstraintLayout clItemAddressListRoot = ViewBindings.findChildViewById(rootView, id);
      if (clItemAddressListRoot == null) {
        break missingId;
      }

      id = R.id.iv_item_address_list_edit;
      ImageView ivItemAddressListEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivItemAddressListEdit == null) {
        break missingId;
      }

      id = R.id.tv_item_address_list_address;
      TextView tvItemAddressListAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAddressListAddress == null) {
        break missingId;
      }

      id = R.id.tv_item_address_list_name;
      TextView tvItemAddressListName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAddressListName == null) {
        break missingId;
      }

      id = R.id.tv_item_address_list_phone;
      TextView tvItemAddressListPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAddressListPhone == null) {
        break missingId;
      }

      // Reached only when all six views exist; the cast throws ClassCastException if the layout's
      // root is not a ShapeLinearLayout.
      return new ItemAddressListBinding((ShapeLinearLayout) rootView, cbItemAddressListLabel,
          clItemAddressListRoot, ivItemAddressListEdit, tvItemAddressListAddress,
          tvItemAddressListName, tvItemAddressListPhone);
    }
    // Example: if only the phone text view is missing, the first five lookups pass, id ends as
    // R.id.tv_item_address_list_phone and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
