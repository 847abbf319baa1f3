/*
 * Inflates or wraps the item_home_learn_progress_not_submit layout and keeps typed references to
 * its LinearLayout root and its one ShapeTextView button. Both inflate overloads end in bind. bind
 * looks the button up once, so callers can use the field directly without searching the tree
 * again, and it fails at once if the button is absent.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.jz.jxzparents.R;

public final class ItemHomeLearnProgressNotSubmitBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnItemHomeLearnProgressSubmit;

  private ItemHomeLearnProgressNotSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnItemHomeLearnProgressSubmit) {
    this.rootView = rootView;
    this.btnItemHomeLearnProgressSubmit = btnItemHomeLearnProgressSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLearnProgressNotSubmitBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLearnProgressNotSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent while still returning the inflated root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.item_home_learn_progress_not_submit, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLearnProgressNotSubmitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still holding the resource that was not
    // found. The code after the block uses that id for the error.
    missingId: {
      id = R.id.btn_item_home_learn_progress_submit;
      ShapeTextView btnItemHomeLearnProgressSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnItemHomeLearnProgressSubmit == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException.
      return new ItemHomeLearnProgressNotSubmitBinding((LinearLayout) rootView,
          btnItemHomeLearnProgressSubmit);
    }
    // getResourceName turns the int id into its readable resource name so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
