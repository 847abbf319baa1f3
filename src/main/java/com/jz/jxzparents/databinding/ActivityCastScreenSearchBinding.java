/*
 * Binds the activity_cast_screen_search layout, whose LinearLayout root holds one required
 * FrameLayout, to typed fields. The inflate overloads build the tree detached and optionally add
 * it to a parent before calling bind, which does the single lookup.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;

public final class ActivityCastScreenSearchBinding implements ViewBinding {
    @NonNull
    public final FrameLayout flActivityCastScreenSearch;
    @NonNull
    private final LinearLayout rootView;

    private ActivityCastScreenSearchBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flActivityCastScreenSearch) {
        this.rootView = rootView;
        this.flActivityCastScreenSearch = flActivityCastScreenSearch;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityCastScreenSearchBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityCastScreenSearchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_cast_screen_search, viewGroup, false);
        // If this flag is true, the parent must not be null, since addView is called on it
        // directly.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityCastScreenSearchBinding bind(@NonNull View view) {
        // With only one view to find, no id variable is kept; the constant is used directly both
        // here and in the error message.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_activity_cast_screen_search);
        if (frameLayout != null) {
            // The root is cast rather than looked up, so a root of another class fails with
            // ClassCastException once the FrameLayout has been found.
            return new ActivityCastScreenSearchBinding((LinearLayout) view, frameLayout);
        }
        // Reached only when fl_activity_cast_screen_search is absent under the given view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.fl_activity_cast_screen_search)));
    }
}
