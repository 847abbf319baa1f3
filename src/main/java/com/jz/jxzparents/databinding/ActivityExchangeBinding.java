/*
 * Gives typed access to the three views of the exchange screen layout: a ShapeButton, an EditText
 * and an ImageView. The inflate overloads build R.layout.activity_exchange and call bind. bind
 * looks the views up by id in that order and either returns a binding with all three set or throws
 * a NullPointerException naming the first absent id.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.jz.jxzparents.R;

/**
 * The private constructor leaves bind as the only way to make an instance, so the three fields are
 * never null.
 */
public final class ActivityExchangeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnExchangeSubmit;

  @NonNull
  public final EditText edtExchangeInput;

  @NonNull
  public final ImageView ivExchangeCleanInput;

  private ActivityExchangeBinding(
            @NonNull LinearLayout rootView,
            @NonNull ShapeButton btnExchangeSubmit,
            @NonNull EditText edtExchangeInput,
            @NonNull ImageView ivExchangeCleanInput) {
        this.rootView = rootView;
        this.btnExchangeSubmit = btnExchangeSubmit;
        this.edtExchangeInput = edtExchangeInput;
        this.ivExchangeCleanInput = ivExchangeCleanInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment; the caller decides where the root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached so the inflater returns the new root rather than parent;
        // parent still supplies the layout params for the root.
        View root = inflater.inflate(R.layout.activity_exchange, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, which then requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExchangeBinding bind(@NonNull View rootView) {
        // id holds the last looked-up id so a missing view can be reported by name.
        int id;
        // The first null lookup breaks out here, leaving id set to the missing view's id for the
        // message below.
        missingId: {
          id = R.id.btn_exchange_submit;
          // The result is cast to ShapeButton on assignment, so a view with this id of another
          // type throws ClassCastException rather than reporting a missing id.
          ShapeButton btnExchangeSubmit = ViewBindings.findChildViewById(rootView, id);
          if (btnExchangeSubmit == null) {
            break missingId;
          }

          id = R.id.edt_exchange_input;
          EditText edtExchangeInput = ViewBindings.findChildViewById(rootView, id);
          if (edtExchangeInput == null) {
            break missingId;
          }

          id = R.id.iv_exchange_clean_input;
          ImageView ivExchangeCleanInput = ViewBindings.findChildViewById(rootView, id);
          if (ivExchangeCleanInput == null) {
            break missingId;
          }

          // The cast requires the inflated root to be a LinearLayout.
          return new ActivityExchangeBinding((LinearLayout) rootView, btnExchangeSubmit,
              edtExchangeInput, ivExchangeCleanInput);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
