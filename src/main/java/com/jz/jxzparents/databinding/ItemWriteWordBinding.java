/*
 * Inflates or wraps a word item: a LinearLayout root with one required text view. Both inflate
 * overloads end in bind. bind looks the text view up by id and either builds the binding or throws
 * a NullPointerException naming that id.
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

public final class ItemWriteWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemWriteWord;

  /**
   * Reached only from bind, once tvItemWriteWord has been found.
   */
  private ItemWriteWordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemWriteWord) {
    this.rootView = rootView;
    this.tvItemWriteWord = tvItemWriteWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWriteWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWriteWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true, addView attaches the root,
    // so parent must not be null then.
    View root = inflater.inflate(R.layout.item_write_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWriteWordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_item_write_word;
      TextView tvItemWriteWord = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWriteWord == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the text view was
      // found.
      return new ItemWriteWordBinding((LinearLayout) rootView, tvItemWriteWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
