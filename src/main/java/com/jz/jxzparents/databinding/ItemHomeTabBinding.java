/*
 * Inflates or wraps the item_home_tab layout and exposes its icon ImageView and label TextView
 * over a LinearLayout root. Both inflate overloads end in bind. bind finds the icon first and then
 * the text, and throws naming the first id that has no view.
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

public final class ItemHomeTabBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconItemHomeTab;

  @NonNull
  public final TextView tvItemHomeTab;

  private ItemHomeTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconItemHomeTab,
      @NonNull TextView tvItemHomeTab) {
    this.rootView = rootView;
    this.iconItemHomeTab = iconItemHomeTab;
    this.tvItemHomeTab = tvItemHomeTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the item root, which is what bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.item_home_tab, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still holding its resource. For example, a missing icon
    // stops the search before the text view is checked.
    missingId: {
      id = R.id.icon_item_home_tab;
      ImageView iconItemHomeTab = ViewBindings.findChildViewById(rootView, id);
      if (iconItemHomeTab == null) {
        break missingId;
      }

      id = R.id.tv_item_home_tab;
      TextView tvItemHomeTab = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHomeTab == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; another root type throws
      // ClassCastException.
      return new ItemHomeTabBinding((LinearLayout) rootView, iconItemHomeTab, tvItemHomeTab);
    }
    // getResourceName turns the failed int id into its readable resource name so the exception can
    // name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
