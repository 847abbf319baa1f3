/*
 * Wraps the study-plan dialog layout in typed view references. inflate builds the view tree from
 * R.layout.dialog_enter_study_plan and passes it to bind. bind looks up six child views by id and
 * hands them, with the root, to the private constructor. Whether the tree is freshly inflated or
 * already exists, every field ends up set once and non-null; a missing id ends in a
 * NullPointerException instead of a partly filled object.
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

import com.hjq.shape.view.ShapeTextView;
import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.MaxHeightRecyclerView;

/**
 * Besides the root it holds only final view references, so one instance stays tied to one tree; to
 * work with another tree, call bind again.
 */
public final class DialogEnterStudyPlanBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDialogEnterStudyPlanClose;

    @NonNull
    public final MaxHeightRecyclerView rvDialogEnterStudyPlan;

    @NonNull
    public final TextView tvDialogEnterStudyPlanDes;

    @NonNull
    public final TextView tvDialogEnterStudyPlanHint;

    @NonNull
    public final ShapeTextView tvDialogEnterStudyPlanNext;

    @NonNull
    public final TextView tvDialogEnterStudyPlanTitle;

    /**
     * Private, so bind is the only way to create an instance and every argument has passed its
     * null check.
     */
    private DialogEnterStudyPlanBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivDialogEnterStudyPlanClose,
            @NonNull MaxHeightRecyclerView rvDialogEnterStudyPlan,
            @NonNull TextView tvDialogEnterStudyPlanDes, @NonNull TextView tvDialogEnterStudyPlanHint,
            @NonNull ShapeTextView tvDialogEnterStudyPlanNext,
            @NonNull TextView tvDialogEnterStudyPlanTitle) {
        this.rootView = rootView;
        this.ivDialogEnterStudyPlanClose = ivDialogEnterStudyPlanClose;
        this.rvDialogEnterStudyPlan = rvDialogEnterStudyPlan;
        this.tvDialogEnterStudyPlanDes = tvDialogEnterStudyPlanDes;
        this.tvDialogEnterStudyPlanHint = tvDialogEnterStudyPlanHint;
        this.tvDialogEnterStudyPlanNext = tvDialogEnterStudyPlanNext;
        this.tvDialogEnterStudyPlanTitle = tvDialogEnterStudyPlanTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEnterStudyPlanBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached: the root gets no parent here, so the caller must attach it, for
        // example as a dialog's content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEnterStudyPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with a fixed false lets the inflater size LayoutParams for parent while
        // the add is left to the next step; attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.dialog_enter_study_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEnterStudyPlanBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error names the first missing view.
        int id;
        missingId: {
            id = R.id.iv_dialog_enter_study_plan_close;
            // findChildViewById searches below rootView and its generic result is cast to
            // ImageView, so a widget of another class under this id throws ClassCastException
            // rather than giving null.
            ImageView ivDialogEnterStudyPlanClose = ViewBindings.findChildViewById(rootView, id);
            if (ivDialogEnterStudyPlanClose == null) {
                break missingId;
            }

            id = R.id.rv_dialog_enter_study_plan;
            MaxHeightRecyclerView rvDialogEnterStudyPlan = ViewBindings.findChildViewById(rootView, id);
            if (rvDialogEnterStudyPlan == null) {
                break missingId;
            }

            id = R.id.tv_dialog_enter_study_plan_des;
            TextView tvDialogEnterStudyPlanDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogEnterStudyPlanDes == null) {
                break missingId;
            }

            id = R.id.tv_dialog_enter_study_plan_hint;
            TextView tvDialogEnterStudyPlanHint = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogEnterStudyPlanHint == null) {
                break missingId;
            }

            id = R.id.tv_dialog_enter_study_plan_next;
            ShapeTextView tvDialogEnterStudyPlanNext = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogEnterStudyPlanNext == null) {
                break missingId;
            }

            id = R.id.tv_dialog_enter_study_plan_title;
            TextView tvDialogEnterStudyPlanTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogEnterStudyPlanTitle == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root class throws
            // ClassCastException even after all six lookups pass.
            return new DialogEnterStudyPlanBinding((LinearLayout) rootView, ivDialogEnterStudyPlanClose,
                    rvDialogEnterStudyPlan, tvDialogEnterStudyPlanDes, tvDialogEnterStudyPlanHint,
                    tvDialogEnterStudyPlanNext, tvDialogEnterStudyPlanTitle);
        }
        // Reached only through a break, so id holds the first lookup that came back null; if both
        // the close icon and the title were absent, only iv_dialog_enter_study_plan_close is
        // named, because checking stops there.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
