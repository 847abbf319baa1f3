/*
 * Binds the point-reward dialog, whose root is a ConstraintLayout, to a Lottie animation view, a
 * content LinearLayout and three text views. inflate builds R.layout.dialog_ip_get_point and
 * always passes the result to bind. bind checks each id in turn and builds the object only once
 * all five are found, so every field is non-null.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jz.jxzparents.R;

public final class DialogIpGetPointBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView dialogIpGetPointAni;

    @NonNull
    public final LinearLayout llyIpGetPointContent;

    @NonNull
    public final TextView tvCorrectionContent;

    @NonNull
    public final TextView tvIpGetPoi;

    @NonNull
    public final TextView tvIpGetPoiCoin;

    /**
     * Private constructor; bind is the only caller, so no instance has a null view.
     */
    private DialogIpGetPointBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView dialogIpGetPointAni,
            @NonNull LinearLayout llyIpGetPointContent, @NonNull TextView tvCorrectionContent,
            @NonNull TextView tvIpGetPoi, @NonNull TextView tvIpGetPoiCoin) {
        this.rootView = rootView;
        this.dialogIpGetPointAni = dialogIpGetPointAni;
        this.llyIpGetPointContent = llyIpGetPointContent;
        this.tvCorrectionContent = tvCorrectionContent;
        this.tvIpGetPoi = tvIpGetPoi;
        this.tvIpGetPoiCoin = tvIpGetPoiCoin;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Typed as ConstraintLayout, unlike the LinearLayout roots of the other dialogs, so
        // callers get constraint-specific methods without a cast.
        return rootView;
    }

    @NonNull
    public static DialogIpGetPointBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the returned root is unattached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogIpGetPointBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so parent only informs the LayoutParams; a null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.dialog_ip_get_point, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogIpGetPointBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error names the first missing view.
        int id;
        missingId: {
            id = R.id.dialog_ip_get_point_ani;
            // Cast to LottieAnimationView; if the layout used another widget for this id, this
            // line throws ClassCastException instead of returning null.
            LottieAnimationView dialogIpGetPointAni = ViewBindings.findChildViewById(rootView, id);
            if (dialogIpGetPointAni == null) {
                break missingId;
            }

            id = R.id.lly_ip_get_point_content;
            LinearLayout llyIpGetPointContent = ViewBindings.findChildViewById(rootView, id);
            if (llyIpGetPointContent == null) {
                break missingId;
            }

            id = R.id.tv_correction_content;
            TextView tvCorrectionContent = ViewBindings.findChildViewById(rootView, id);
            if (tvCorrectionContent == null) {
                break missingId;
            }

            id = R.id.tv_ip_get_poi;
            TextView tvIpGetPoi = ViewBindings.findChildViewById(rootView, id);
            if (tvIpGetPoi == null) {
                break missingId;
            }

            id = R.id.tv_ip_get_poi_coin;
            TextView tvIpGetPoiCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvIpGetPoiCoin == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout; a layout whose root class changed would fail
            // here after all five lookups passed.
            return new DialogIpGetPointBinding((ConstraintLayout) rootView, dialogIpGetPointAni,
                    llyIpGetPointContent, tvCorrectionContent, tvIpGetPoi, tvIpGetPoiCoin);
        }
        // id keeps the first failing lookup, so if tv_ip_get_poi and tv_ip_get_poi_coin were both
        // absent, only tv_ip_get_poi is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
