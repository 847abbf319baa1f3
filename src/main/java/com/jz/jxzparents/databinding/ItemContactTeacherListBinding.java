/*
 * Connects the item_contact_teacher_list layout to typed fields: a ShapeRelativeLayout root with a
 * logo ImageView, content and title TextViews, and a ShapeTextView tagged wx. Both inflate methods
 * call bind, which looks up the four children in a fixed order and constructs the instance only
 * when all of them are present. The fields never change after construction.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.jz.jxzparents.R;

public final class ItemContactTeacherListBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ImageView ivItemLogo;

  @NonNull
  public final TextView tvItemContent;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final ShapeTextView tvItemWx;

  private ItemContactTeacherListBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ImageView ivItemLogo, @NonNull TextView tvItemContent, @NonNull TextView tvItemTitle,
      @NonNull ShapeTextView tvItemWx) {
    this.rootView = rootView;
    this.ivItemLogo = ivItemLogo;
    this.tvItemContent = tvItemContent;
    this.tvItemTitle = tvItemTitle;
    this.tvItemWx = tvItemWx;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactTeacherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attachToRoot is false, so the returned view
    // is the item root that bind expects.
    View root = inflater.inflate(R.layout.item_contact_teacher_list, parent, false);
    // A null parent combined with a true attachToParent throws here, because addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactTeacherListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The order of lookups decides which id is reported when several are missing; for example,
    // with both content and wx absent, the break happens at tv_item_content and tv_item_wx is
    // never checked.
    missingId: {
      id = R.id.iv_item_logo;
      ImageView ivItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLogo == null) {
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

      id = R.id.tv_item_wx;
      // The wx view must really be a ShapeTextView, because the value found under this id is
      // converted to that type on assignment.
      ShapeTextView tvItemWx = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWx == null) {
        break missingId;
      }

      // The root view must be a ShapeRelativeLayout for this cast to succeed.
      return new ItemContactTeacherListBinding((ShapeRelativeLayout) rootView, ivItemLogo,
          tvItemContent, tvItemTitle, tvItemWx);
    }
    // The id left by the failed step is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
