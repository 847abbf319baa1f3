/*
 * Binds the dialog_learn_progress_camp_list layout, whose root is a ShapeConstraintLayout, to its
 * single RecyclerView. The inflate overloads inflate the layout and pass the root to bind, which
 * looks up the list by id and throws if it is absent.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.jz.jxzparents.R;

public final class DialogLearnProgressCampListBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlvCamp;

  private DialogLearnProgressCampListBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull RecyclerView rlvCamp) {
    this.rootView = rootView;
    this.rlvCamp = rlvCamp;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLearnProgressCampListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLearnProgressCampListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params, and attaching is done separately so bind gets
    // the layout root. A true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_learn_progress_camp_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLearnProgressCampListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rlv_camp;
      RecyclerView rlvCamp = ViewBindings.findChildViewById(rootView, id);
      if (rlvCamp == null) {
        break missingId;
      }

      // Reached only when the list was found; the cast requires the root to be a
      // ShapeConstraintLayout.
      return new DialogLearnProgressCampListBinding((ShapeConstraintLayout) rootView, rlvCamp);
    }
    // Resolves the int id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
