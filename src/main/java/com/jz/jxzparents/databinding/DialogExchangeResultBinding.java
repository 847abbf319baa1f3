/*
 * Binds the exchange-result dialog layout to twenty typed view fields under a LinearLayout root.
 * inflate builds the tree from R.layout.dialog_exchange_result, optionally attaches it, and always
 * goes through bind. bind looks up each id in a fixed order and passes the root and all the views
 * to the private constructor only if none is missing. The coupon, course and vip sections,
 * together with their text and image views, must all exist in the layout. Nothing here decides
 * which section shows; that is left to whoever holds the fields.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.jz.jxzparents.R;

/**
 * All fields are final and non-null once construction succeeds, so callers can use any of them
 * without null checks for the life of the tree.
 */
public final class DialogExchangeResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeButton btnCouponExchangeSubmit;

    /**
     * Declared as ShapeTextView, so only TextView and ShapeTextView methods apply here even though
     * the name carries a btn prefix.
     */
    @NonNull
    public final ShapeTextView btnItemCouponListUse;

    @NonNull
    public final ImageView ivExchangeClose;

    @NonNull
    public final ImageView ivExchangeResultLogo;

    @NonNull
    public final ImageView ivExchangeResultVipLogo;

    /**
     * The coupon container is a plain LinearLayout while the course and vip containers below are
     * ShapeLinearLayout; each declared type must match the widget in the layout or bind throws.
     */
    @NonNull
    public final LinearLayout llyExchangeResultCoupon;

    @NonNull
    public final ShapeLinearLayout llyExchangeResultCourse;

    @NonNull
    public final ShapeLinearLayout llyExchangeResultVip;

    @NonNull
    public final TextView tvExchangeCouponCourse;

    @NonNull
    public final TextView tvExchangeCouponDate;

    @NonNull
    public final TextView tvExchangeCouponLimit;

    @NonNull
    public final TextView tvExchangeCouponName;

    @NonNull
    public final TextView tvExchangeCouponPrice;

    @NonNull
    public final TextView tvExchangeCouponPriceLimit;

    @NonNull
    public final TextView tvExchangeResultCourseDes;

    @NonNull
    public final TextView tvExchangeResultCourseTitle;

    @NonNull
    public final TextView tvExchangeResultTitle;

    @NonNull
    public final TextView tvExchangeResultVipDay;

    @NonNull
    public final TextView tvExchangeResultVipName;

    @NonNull
    public final TextView tvExchangeTips;

    /**
     * Twenty-one positional parameters, many of them TextView; two same-typed arguments swapped in
     * bind would still compile but put the views in the wrong fields, so their order must match
     * the call in bind.
     */
    private DialogExchangeResultBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeButton btnCouponExchangeSubmit,
            @NonNull ShapeTextView btnItemCouponListUse, @NonNull ImageView ivExchangeClose,
            @NonNull ImageView ivExchangeResultLogo, @NonNull ImageView ivExchangeResultVipLogo,
            @NonNull LinearLayout llyExchangeResultCoupon,
            @NonNull ShapeLinearLayout llyExchangeResultCourse,
            @NonNull ShapeLinearLayout llyExchangeResultVip, @NonNull TextView tvExchangeCouponCourse,
            @NonNull TextView tvExchangeCouponDate, @NonNull TextView tvExchangeCouponLimit,
            @NonNull TextView tvExchangeCouponName, @NonNull TextView tvExchangeCouponPrice,
            @NonNull TextView tvExchangeCouponPriceLimit,
            @NonNull TextView tvExchangeResultCourseDes,
            @NonNull TextView tvExchangeResultCourseTitle, @NonNull TextView tvExchangeResultTitle,
            @NonNull TextView tvExchangeResultVipDay, @NonNull TextView tvExchangeResultVipName,
            @NonNull TextView tvExchangeTips) {
        this.rootView = rootView;
        this.btnCouponExchangeSubmit = btnCouponExchangeSubmit;
        this.btnItemCouponListUse = btnItemCouponListUse;
        this.ivExchangeClose = ivExchangeClose;
        this.ivExchangeResultLogo = ivExchangeResultLogo;
        this.ivExchangeResultVipLogo = ivExchangeResultVipLogo;
        this.llyExchangeResultCoupon = llyExchangeResultCoupon;
        this.llyExchangeResultCourse = llyExchangeResultCourse;
        this.llyExchangeResultVip = llyExchangeResultVip;
        this.tvExchangeCouponCourse = tvExchangeCouponCourse;
        this.tvExchangeCouponDate = tvExchangeCouponDate;
        this.tvExchangeCouponLimit = tvExchangeCouponLimit;
        this.tvExchangeCouponName = tvExchangeCouponName;
        this.tvExchangeCouponPrice = tvExchangeCouponPrice;
        this.tvExchangeCouponPriceLimit = tvExchangeCouponPriceLimit;
        this.tvExchangeResultCourseDes = tvExchangeResultCourseDes;
        this.tvExchangeResultCourseTitle = tvExchangeResultCourseTitle;
        this.tvExchangeResultTitle = tvExchangeResultTitle;
        this.tvExchangeResultVipDay = tvExchangeResultVipDay;
        this.tvExchangeResultVipName = tvExchangeResultVipName;
        this.tvExchangeTips = tvExchangeTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout bind was given; every public field is a descendant of it.
        return rootView;
    }

    @NonNull
    public static DialogExchangeResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached form: the root comes back without a parent and must be added by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogExchangeResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false, so the inflater only uses parent for LayoutParams;
        // the real attach happens below, and a null parent with attachToParent true fails at
        // addView.
        View root = inflater.inflate(R.layout.dialog_exchange_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs even on a freshly inflated tree, so a layout that lost one of the twenty ids
        // fails here instead of later.
        return bind(root);
    }

    @NonNull
    public static DialogExchangeResultBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error names the first missing view.
        int id;
        missingId: {
            // Lookups start with the two action controls; each one is cast to its declared type,
            // so a widget class change in the layout must be made here as well.
            id = R.id.btn_coupon_exchange_submit;
            ShapeButton btnCouponExchangeSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnCouponExchangeSubmit == null) {
                break missingId;
            }

            id = R.id.btn_item_coupon_list_use;
            ShapeTextView btnItemCouponListUse = ViewBindings.findChildViewById(rootView, id);
            if (btnItemCouponListUse == null) {
                break missingId;
            }

            // Finding a view does not depend on its visibility; a view set to GONE still resolves
            // and passes the check.
            id = R.id.iv_exchange_close;
            ImageView ivExchangeClose = ViewBindings.findChildViewById(rootView, id);
            if (ivExchangeClose == null) {
                break missingId;
            }

            id = R.id.iv_exchange_result_logo;
            ImageView ivExchangeResultLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivExchangeResultLogo == null) {
                break missingId;
            }

            id = R.id.iv_exchange_result_vip_logo;
            ImageView ivExchangeResultVipLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivExchangeResultVipLogo == null) {
                break missingId;
            }

            // Accepts any LinearLayout, including subclasses, because the result is only cast to
            // LinearLayout.
            id = R.id.lly_exchange_result_coupon;
            LinearLayout llyExchangeResultCoupon = ViewBindings.findChildViewById(rootView, id);
            if (llyExchangeResultCoupon == null) {
                break missingId;
            }

            // Needs a ShapeLinearLayout; a plain LinearLayout under this id would throw
            // ClassCastException on assignment.
            id = R.id.lly_exchange_result_course;
            ShapeLinearLayout llyExchangeResultCourse = ViewBindings.findChildViewById(rootView, id);
            if (llyExchangeResultCourse == null) {
                break missingId;
            }

            id = R.id.lly_exchange_result_vip;
            ShapeLinearLayout llyExchangeResultVip = ViewBindings.findChildViewById(rootView, id);
            if (llyExchangeResultVip == null) {
                break missingId;
            }

            // From here on come the coupon fields; all five, and the vip and course text views
            // after them, are required even if a given result only shows one section.
            id = R.id.tv_exchange_coupon_course;
            TextView tvExchangeCouponCourse = ViewBindings.findChildViewById(rootView, id);
            if (tvExchangeCouponCourse == null) {
                break missingId;
            }

            id = R.id.tv_exchange_coupon_date;
            TextView tvExchangeCouponDate = ViewBindings.findChildViewById(rootView, id);
            if (tvExchangeCouponDate == null) {
                break missingId;
            }

            id = R.id.tv_exchange_coupon_limit;
            TextView tvExchangeCouponLimit = ViewBindings.findChildViewById(rootView, id);
            if (tvExchangeCouponLimit == null) {
                break missingId;
            }

            id = R.id.tv_exchange_coupon_name;
            TextView tvExchangeCouponName = ViewBindings.findChildViewById(rootView, id);
            if (tvExchangeCouponName == null) {
                break missingId;
            }

            id = R.id.tv_exchange_coupon_price;
            TextView tvExchangeCouponPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvExchangeCouponPrice == null) {
                break missingId;
            }

            id = R.id.tv_exchange_coupon_price_limit;
            TextView tvExchangeCouponPriceLimit = ViewBindings.findChildViewById(rootView, id);
            if (tvExchangeCouponPriceLimit == null) {
                break missingId;
            }

            id = R.id.tv_exchange_result_course_des;
            TextView tvExchangeResultCourseDes = ViewBindings.findChildViewById(rootView, id);
            if (tvExchangeResultCourseDes == null) {
                break missingId;
            }

            id = R.id.tv_exchange_result_course_title;
            TextView tvExchangeResultCourseTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvExchangeResultCourseTitle == null) {
                break missingId;
            }

            id = R.id.tv_exchange_result_title;
            TextView tvExchangeResultTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvExchangeResultTitle == null) {
                break missingId;
            }

            id = R.id.tv_exchange_result_vip_day;
            TextView tvExchangeResultVipDay = ViewBindings.findChildViewById(rootView, id);
            if (tvExchangeResultVipDay == null) {
                break missingId;
            }

            id = R.id.tv_exchange_result_vip_name;
            TextView tvExchangeResultVipName = ViewBindings.findChildViewById(rootView, id);
            if (tvExchangeResultVipName == null) {
                break missingId;
            }

            // Last check; only once it passes is the object built, so no instance ever exists with
            // some fields unset.
            id = R.id.tv_exchange_tips;
            TextView tvExchangeTips = ViewBindings.findChildViewById(rootView, id);
            if (tvExchangeTips == null) {
                break missingId;
            }

            // The root cast assumes the layout root is a LinearLayout, and the argument order here
            // must match the constructor's parameter list field for field.
            return new DialogExchangeResultBinding((LinearLayout) rootView,
                    btnCouponExchangeSubmit, btnItemCouponListUse, ivExchangeClose,
                    ivExchangeResultLogo, ivExchangeResultVipLogo, llyExchangeResultCoupon,
                    llyExchangeResultCourse, llyExchangeResultVip, tvExchangeCouponCourse,
                    tvExchangeCouponDate, tvExchangeCouponLimit, tvExchangeCouponName,
                    tvExchangeCouponPrice, tvExchangeCouponPriceLimit, tvExchangeResultCourseDes,
                    tvExchangeResultCourseTitle, tvExchangeResultTitle, tvExchangeResultVipDay,
                    tvExchangeResultVipName, tvExchangeTips);
        }
        // id still holds the value set just before the failing lookup; if, say, both
        // tv_exchange_tips and iv_exchange_close were absent, only iv_exchange_close is reported,
        // since it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
