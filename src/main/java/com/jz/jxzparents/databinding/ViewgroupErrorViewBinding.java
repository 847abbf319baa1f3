/*
 * Binds one inflated layout's root and its icon, message and retry views to typed final fields.
 * bind does the work for both inflate overloads: it takes the root by cast, then finds the three
 * children by id and throws when one is absent. getRoot and llErrorRoot end up referring to the
 * same object.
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

import com.jz.jxzparents.R;

/**
 * Binding for R.layout.viewgroup_error_view, the error state of LoadingStateView. llErrorRoot and
 * the root are the same LinearLayout.
 */
public final class ViewgroupErrorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivErrorLogo;

  @NonNull
  public final LinearLayout llErrorRoot;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvErrorRetry;

  private ViewgroupErrorViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivErrorLogo,
      @NonNull LinearLayout llErrorRoot, @NonNull TextView tvErrorMsg,
      @NonNull TextView tvErrorRetry) {
    this.rootView = rootView;
    this.ivErrorLogo = ivErrorLogo;
    this.llErrorRoot = llErrorRoot;
    this.tvErrorMsg = tvErrorMsg;
    this.tvErrorRetry = tvErrorRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewgroupErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the result is a detached tree whose root has no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewgroupErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the layout's root. The parent, if any, only
    // supplies layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.viewgroup_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewgroupErrorViewBinding bind(@NonNull View rootView) {
    // findChildViewById never matches the root itself, so llErrorRoot is the root taken by cast.
    LinearLayout llErrorRoot = (LinearLayout) rootView;

    int id;
    // A failed lookup jumps past the return below, with id naming that view. The root was already
    // cast above, so a wrong root type fails first, with ClassCastException.
    missingId: {
      id = R.id.iv_error_logo;
      ImageView ivErrorLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorLogo == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_error_retry;
      TextView tvErrorRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorRetry == null) {
        break missingId;
      }

      return new ViewgroupErrorViewBinding((LinearLayout) rootView, ivErrorLogo, llErrorRoot,
          tvErrorMsg, tvErrorRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException for a missing view, even though no null was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
