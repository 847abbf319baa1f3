/*
 * Binds the activity_bind_tel layout, two EditText fields, a TextView and a ShapeButton under a
 * LinearLayout root, to typed final fields. inflate creates the detached tree and calls bind. bind
 * checks the four IDs in turn and builds the instance only when all are present; otherwise it
 * throws with the name of the missing one.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.jz.jxzparents.R;

public final class ActivityBindTelBinding implements ViewBinding {
    @NonNull
    public final EditText edtBindTelAuthCode;
    @NonNull
    public final EditText edtBindTelTel;
    @NonNull
    public final TextView tvBindTelSendMsg;
    @NonNull
    public final ShapeButton tvBindTelSubmit;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Reachable only from bind, which passes the root first and then the four children in lookup
     * order.
     */
    private ActivityBindTelBinding(@NonNull LinearLayout rootView, @NonNull EditText edtBindTelAuthCode, @NonNull EditText edtBindTelTel, @NonNull TextView tvBindTelSendMsg, @NonNull ShapeButton tvBindTelSubmit) {
        this.rootView = rootView;
        this.edtBindTelAuthCode = edtBindTelAuthCode;
        this.edtBindTelTel = edtBindTelTel;
        this.tvBindTelSendMsg = tvBindTelSendMsg;
        this.tvBindTelSubmit = tvBindTelSubmit;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityBindTelBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityBindTelBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent, when given, only provides layout parameters here, because attaching is left
        // to the step below.
        View inflate = layoutInflater.inflate(R.layout.activity_bind_tel, viewGroup, false);
        // A true flag with a null parent throws at addView, before bind runs.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityBindTelBinding bind(@NonNull View view) {
        // Lookups run in field order, starting with the EditText fields. For example, with
        // edt_bind_tel_tel missing, only two lookups run and id still holds that ID when the throw
        // is reached.
        int id = R.id.edt_bind_tel_auth_code;
        EditText edtBindTelAuthCode = (EditText) ViewBindings.findChildViewById(view, id);
        if (edtBindTelAuthCode != null) {
            id = R.id.edt_bind_tel_tel;
            EditText edtBindTelTel = (EditText) ViewBindings.findChildViewById(view, id);
            if (edtBindTelTel != null) {
                id = R.id.tv_bind_tel_send_msg;
                TextView tvBindTelSendMsg = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvBindTelSendMsg != null) {
                    id = R.id.tv_bind_tel_submit;
                    ShapeButton tvBindTelSubmit = (ShapeButton) ViewBindings.findChildViewById(view, id);
                    if (tvBindTelSubmit != null) {
                        // The only success path: tv_bind_tel_submit must be a ShapeButton, so a
                        // plain Button there fails the cast, and the root must be a LinearLayout.
                        return new ActivityBindTelBinding((LinearLayout) view, edtBindTelAuthCode, edtBindTelTel, tvBindTelSendMsg, tvBindTelSubmit);
                    }
                }
            }
        }
        // Reached after the first null result, with id naming the view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
