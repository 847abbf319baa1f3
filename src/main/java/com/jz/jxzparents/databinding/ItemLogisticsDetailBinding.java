/*
 * Exposes the five children of the item_logistics_detail layout, under a ConstraintLayout root, as
 * typed fields: an icon, two connector views and two text views. Either inflate overload inflates
 * the layout and passes the root to bind. bind resolves the children by ID in a fixed order and
 * throws at the first missing one, so only a fully resolved binding is ever returned.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;

public final class ItemLogisticsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemLogisticsDetailIcon;

  /**
   * Typed as plain View, so any widget class with this ID satisfies the lookup; only its absence
   * fails bind.
   */
  @NonNull
  public final View lineItemLogisticsDetailBottom;

  @NonNull
  public final View lineItemLogisticsDetailTop;

  @NonNull
  public final TextView tvItemLogisticsDetailContent;

  @NonNull
  public final TextView tvItemLogisticsDetailDate;

  private ItemLogisticsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemLogisticsDetailIcon,
      @NonNull View lineItemLogisticsDetailBottom, @NonNull View lineItemLogisticsDetailTop,
      @NonNull TextView tvItemLogisticsDetailContent,
      @NonNull TextView tvItemLogisticsDetailDate) {
    this.rootView = rootView;
    this.ivItemLogisticsDetailIcon = ivItemLogisticsDetailIcon;
    this.lineItemLogisticsDetailBottom = lineItemLogisticsDetailBottom;
    this.lineItemLogisticsDetailTop = lineItemLogisticsDetailTop;
    this.tvItemLogisticsDetailContent = tvItemLogisticsDetailContent;
    this.tvItemLogisticsDetailDate = tvItemLogisticsDetailDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogisticsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogisticsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. The view is attached
    // separately below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_logistics_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogisticsDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      // The order is icon, bottom line, top line, content, date. If both line views were missing,
      // line_item_logistics_detail_bottom would be reported because it is checked before the top
      // one.
      id = R.id.iv_item_logistics_detail_icon;
      ImageView ivItemLogisticsDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLogisticsDetailIcon == null) {
        break missingId;
      }

      id = R.id.line_item_logistics_detail_bottom;
      View lineItemLogisticsDetailBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineItemLogisticsDetailBottom == null) {
        break missingId;
      }

      id = R.id.line_item_logistics_detail_top;
      View lineItemLogisticsDetailTop = ViewBindings.findChildViewById(rootView, id);
      if (lineItemLogisticsDetailTop == null) {
        break missingId;
      }

      id = R.id.tv_item_logistics_detail_content;
      // A view under this ID that is not a TextView throws ClassCastException at this assignment,
      // not the missing-view NullPointerException.
      TextView tvItemLogisticsDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLogisticsDetailContent == null) {
        break missingId;
      }

      id = R.id.tv_item_logistics_detail_date;
      TextView tvItemLogisticsDetailDate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLogisticsDetailDate == null) {
        break missingId;
      }

      return new ItemLogisticsDetailBinding((ConstraintLayout) rootView, ivItemLogisticsDetailIcon,
          lineItemLogisticsDetailBottom, lineItemLogisticsDetailTop, tvItemLogisticsDetailContent,
          tvItemLogisticsDetailDate);
    }
    // The message carries the resource name of the ID stored by the last failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
