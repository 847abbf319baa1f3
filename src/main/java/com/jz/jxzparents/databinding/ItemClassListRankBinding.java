/*
 * Connects the item_class_list_rank layout to typed fields: a ConstraintLayout root holding a
 * card, a WorkImageView cover, a level ImageView and a content TextView. Both inflate methods end
 * in bind, and bind can also be given a view that was already inflated. Each instance only holds
 * the view references that are set once when it is constructed.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.WorkImageView;

public final class ItemClassListRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardImageLayout;

  @NonNull
  public final WorkImageView ivClassPageItemCover;

  @NonNull
  public final ImageView ivItemPageListLevel;

  @NonNull
  public final TextView tvItemPageContent;

  /**
   * Private, so instances come only from bind, and only after all four children have been found.
   */
  private ItemClassListRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardImageLayout, @NonNull WorkImageView ivClassPageItemCover,
      @NonNull ImageView ivItemPageListLevel, @NonNull TextView tvItemPageContent) {
    this.rootView = rootView;
    this.cardImageLayout = cardImageLayout;
    this.ivClassPageItemCover = ivClassPageItemCover;
    this.ivItemPageListLevel = ivItemPageListLevel;
    this.tvItemPageContent = tvItemPageContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassListRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassListRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can supply layout parameters; attachToRoot
    // stays false so the call returns the inflated item itself, which bind needs as its root.
    View root = inflater.inflate(R.layout.item_class_list_rank, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassListRankBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A break skips the return and reaches the throw with id still set to the lookup that failed;
    // for example, if the cover is absent, id is R.id.iv_class_page_item_cover and the level image
    // and content text are never searched.
    missingId: {
      id = R.id.card_image_layout;
      CardView cardImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardImageLayout == null) {
        break missingId;
      }

      id = R.id.iv_class_page_item_cover;
      WorkImageView ivClassPageItemCover = ViewBindings.findChildViewById(rootView, id);
      if (ivClassPageItemCover == null) {
        break missingId;
      }

      id = R.id.iv_item_page_list_level;
      ImageView ivItemPageListLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPageListLevel == null) {
        break missingId;
      }

      id = R.id.tv_item_page_content;
      TextView tvItemPageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPageContent == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ItemClassListRankBinding((ConstraintLayout) rootView, cardImageLayout,
          ivClassPageItemCover, ivItemPageListLevel, tvItemPageContent);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
