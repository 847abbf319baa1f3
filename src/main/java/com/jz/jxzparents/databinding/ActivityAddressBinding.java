/*
 * Binds the activity_address layout, a LinearLayout root with seven required children, including a
 * ShapeTextView, a CheckBox and three EditTexts. inflate inflates without attaching, adds the root
 * to the parent only on request and hands it to bind. bind checks the children in a fixed order
 * and either returns a complete binding or throws.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.jz.jxzparents.R;

public final class ActivityAddressBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast fails with ClassCastException if the layout root is not a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnAddressSave;

  @NonNull
  public final CheckBox cbAddressIsDefault;

  @NonNull
  public final EditText edtAddressDetail;

  @NonNull
  public final EditText edtAddressName;

  @NonNull
  public final EditText edtAddressPhone;

  @NonNull
  public final ImageView iconAddressDelete;

  @NonNull
  public final TextView tvAddressRegion;

  private ActivityAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnAddressSave, @NonNull CheckBox cbAddressIsDefault,
      @NonNull EditText edtAddressDetail, @NonNull EditText edtAddressName,
      @NonNull EditText edtAddressPhone, @NonNull ImageView iconAddressDelete,
      @NonNull TextView tvAddressRegion) {
    this.rootView = rootView;
    this.btnAddressSave = btnAddressSave;
    this.cbAddressIsDefault = cbAddressIsDefault;
    this.edtAddressDetail = edtAddressDetail;
    this.edtAddressName = edtAddressName;
    this.edtAddressPhone = edtAddressPhone;
    this.iconAddressDelete = iconAddressDelete;
    this.tvAddressRegion = tvAddressRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the root is added once, below, and only on request; true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Lookups run in a fixed order and stop at the first miss: if edt_address_detail is absent,
    // the later name, phone, delete and region views are never searched and the error names
    // edt_address_detail.
    missingId: {
      id = R.id.btn_address_save;
      ShapeTextView btnAddressSave = ViewBindings.findChildViewById(rootView, id);
      if (btnAddressSave == null) {
        break missingId;
      }

      id = R.id.cb_address_is_default;
      CheckBox cbAddressIsDefault = ViewBindings.findChildViewById(rootView, id);
      if (cbAddressIsDefault == null) {
        break missingId;
      }

      id = R.id.edt_address_detail;
      EditText edtAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (edtAddressDetail == null) {
        break missingId;
      }

      id = R.id.edt_address_name;
      EditText edtAddressName = ViewBindings.findChildViewById(rootView, id);
      if (edtAddressName == null) {
        break missingId;
      }

      id = R.id.edt_address_phone;
      EditText edtAddressPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtAddressPhone == null) {
        break missingId;
      }

      id = R.id.icon_address_delete;
      ImageView iconAddressDelete = ViewBindings.findChildViewById(rootView, id);
      if (iconAddressDelete == null) {
        break missingId;
      }

      id = R.id.tv_address_region;
      TextView tvAddressRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressRegion == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, so every field of the binding is non-null.
      return new ActivityAddressBinding((LinearLayout) rootView, btnAddressSave, cbAddressIsDefault,
          edtAddressDetail, edtAddressName, edtAddressPhone, iconAddressDelete, tvAddressRegion);
    }
    // id holds the lookup that failed; getResourceName turns it into the full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
