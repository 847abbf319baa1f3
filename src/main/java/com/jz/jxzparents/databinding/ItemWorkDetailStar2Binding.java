/*
 * Binds item_work_detail_star2: a LinearLayout root holding the app's own RatingBar widget and two
 * TextViews. inflate creates the tree and calls bind, which resolves the three children in order
 * and returns a binding only when all of them exist.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.RatingBar;

public final class ItemWorkDetailStar2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The RatingBar from the app's widget package; android.widget.RatingBar is not imported here.
   */
  @NonNull
  public final RatingBar srbItemStart;

  @NonNull
  public final TextView tvItemContent;

  @NonNull
  public final TextView tvItemTitle;

  private ItemWorkDetailStar2Binding(@NonNull LinearLayout rootView,
      @NonNull RatingBar srbItemStart, @NonNull TextView tvItemContent,
      @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.srbItemStart = srbItemStart;
    this.tvItemContent = tvItemContent;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkDetailStar2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkDetailStar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_work_detail_star2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkDetailStar2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup's generic type becomes the app's RatingBar, so a platform RatingBar under this
      // id fails the cast instead of being reported as missing.
      id = R.id.srb_item_start;
      RatingBar srbItemStart = ViewBindings.findChildViewById(rootView, id);
      if (srbItemStart == null) {
        break missingId;
      }

      id = R.id.tv_item_content;
      TextView tvItemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemContent == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      return new ItemWorkDetailStar2Binding((LinearLayout) rootView, srbItemStart, tvItemContent,
          tvItemTitle);
    }
    // Reached only through a break, with id left at the first unresolved view among the three.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
