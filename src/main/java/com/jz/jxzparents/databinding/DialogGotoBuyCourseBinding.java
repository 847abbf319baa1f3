/*
 * Binds the buy-course prompt dialog: inflate builds R.layout.dialog_goto_buy_course and hands it
 * to bind, which looks up two buttons, two images and a title by id. Only when all five are found
 * does bind create the object through the private constructor; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.jz.jxzparents.R;

public final class DialogGotoBuyCourseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeButton btnGotoBuyCouseGo;

    @NonNull
    public final ShapeButton btnGotoBuyVipGo;

    @NonNull
    public final ImageView ivGotoBuyCourseClose;

    @NonNull
    public final ImageView ivGotoBuyCourseLogo;

    @NonNull
    public final TextView tvGotoBuyCourseTitle;

    /**
     * Private, so every instance comes from bind and holds five non-null views.
     */
    private DialogGotoBuyCourseBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeButton btnGotoBuyCouseGo, @NonNull ShapeButton btnGotoBuyVipGo,
            @NonNull ImageView ivGotoBuyCourseClose, @NonNull ImageView ivGotoBuyCourseLogo,
            @NonNull TextView tvGotoBuyCourseTitle) {
        this.rootView = rootView;
        this.btnGotoBuyCouseGo = btnGotoBuyCouseGo;
        this.btnGotoBuyVipGo = btnGotoBuyVipGo;
        this.ivGotoBuyCourseClose = ivGotoBuyCourseClose;
        this.ivGotoBuyCourseLogo = ivGotoBuyCourseLogo;
        this.tvGotoBuyCourseTitle = tvGotoBuyCourseTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGotoBuyCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach: the caller gets a parentless root and must add it itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGotoBuyCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always false here so that the optional add below can be controlled
        // separately; with attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.dialog_goto_buy_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGotoBuyCourseBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error names the first missing view.
        int id;
        missingId: {
            id = R.id.btn_goto_buy_couse_go;
            // The result is cast to ShapeButton; a different widget class under this id throws
            // ClassCastException instead of reaching the null check.
            ShapeButton btnGotoBuyCouseGo = ViewBindings.findChildViewById(rootView, id);
            if (btnGotoBuyCouseGo == null) {
                break missingId;
            }

            id = R.id.btn_goto_buy_vip_go;
            ShapeButton btnGotoBuyVipGo = ViewBindings.findChildViewById(rootView, id);
            if (btnGotoBuyVipGo == null) {
                break missingId;
            }

            id = R.id.iv_goto_buy_course_close;
            ImageView ivGotoBuyCourseClose = ViewBindings.findChildViewById(rootView, id);
            if (ivGotoBuyCourseClose == null) {
                break missingId;
            }

            // Lookup ignores visibility, so a logo hidden with GONE in the layout still counts as
            // present.
            id = R.id.iv_goto_buy_course_logo;
            ImageView ivGotoBuyCourseLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivGotoBuyCourseLogo == null) {
                break missingId;
            }

            id = R.id.tv_goto_buy_course_title;
            TextView tvGotoBuyCourseTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGotoBuyCourseTitle == null) {
                break missingId;
            }

            // Requires the layout root to be a LinearLayout; any other root class fails this cast.
            return new DialogGotoBuyCourseBinding((LinearLayout) rootView, btnGotoBuyCouseGo,
                    btnGotoBuyVipGo, ivGotoBuyCourseClose, ivGotoBuyCourseLogo,
                    tvGotoBuyCourseTitle);
        }
        // Only reached by a break, so id is the first null lookup; getResourceName turns it into
        // the package:id/name form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
