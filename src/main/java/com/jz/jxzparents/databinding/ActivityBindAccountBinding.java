/*
 * Binds the activity_bind_account layout, a LinearLayout root holding five required views, to
 * typed final fields. Both inflate overloads build the tree and hand it to bind. bind checks the
 * five IDs in field order and either returns a complete instance or throws, naming the first ID it
 * could not find.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;

public final class ActivityBindAccountBinding implements ViewBinding {
    @NonNull
    public final ImageView ivBindAccountTelNext;
    @NonNull
    public final RelativeLayout rlyBindAccountDel;
    @NonNull
    public final RelativeLayout rlyBindAccountTel;
    @NonNull
    public final TextView tvBindAccountTel;
    @NonNull
    public final TextView tvBindAccountWx;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private so that bind is the only way to get an instance, which keeps every field non-null.
     */
    private ActivityBindAccountBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBindAccountTelNext, @NonNull RelativeLayout rlyBindAccountDel, @NonNull RelativeLayout rlyBindAccountTel, @NonNull TextView tvBindAccountTel, @NonNull TextView tvBindAccountWx) {
        this.rootView = rootView;
        this.ivBindAccountTelNext = ivBindAccountTelNext;
        this.rlyBindAccountDel = rlyBindAccountDel;
        this.rlyBindAccountTel = rlyBindAccountTel;
        this.tvBindAccountTel = tvBindAccountTel;
        this.tvBindAccountWx = tvBindAccountWx;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching, so the optional parent only shapes the root's layout
        // parameters. Attachment follows when requested, and in that case the parent must not be
        // null.
        View inflate = layoutInflater.inflate(R.layout.activity_bind_account, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityBindAccountBinding bind(@NonNull View view) {
        // id always holds the ID of the lookup in progress; if rly_bind_account_tel is missing,
        // for instance, only the first three lookups run and the error names that ID.
        int id = R.id.iv_bind_account_tel_next;
        // A view found under this ID but of another class fails the cast with ClassCastException
        // rather than reaching the missing-view message.
        ImageView ivBindAccountTelNext = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivBindAccountTelNext != null) {
            id = R.id.rly_bind_account_del;
            RelativeLayout rlyBindAccountDel = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (rlyBindAccountDel != null) {
                id = R.id.rly_bind_account_tel;
                RelativeLayout rlyBindAccountTel = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                if (rlyBindAccountTel != null) {
                    id = R.id.tv_bind_account_tel;
                    TextView tvBindAccountTel = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvBindAccountTel != null) {
                        id = R.id.tv_bind_account_wx;
                        TextView tvBindAccountWx = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvBindAccountWx != null) {
                            // Unlike the children, the root is cast without a lookup, so a root
                            // that is not a LinearLayout fails with ClassCastException after all
                            // five lookups pass.
                            return new ActivityBindAccountBinding((LinearLayout) view, ivBindAccountTelNext, rlyBindAccountDel, rlyBindAccountTel, tvBindAccountTel, tvBindAccountWx);
                        }
                    }
                }
            }
        }
        // Uses the full resource name rather than the number, so the failing layout entry can be
        // read straight from the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
