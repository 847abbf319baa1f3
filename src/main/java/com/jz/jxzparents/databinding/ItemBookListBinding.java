/*
 * Binds the book list item layout, a ConstraintLayout root holding four image views and five text
 * views. inflate creates the tree and passes it to bind. bind looks up each child by id in a fixed
 * order and builds the binding only once every lookup succeeds, so each public field is non-null
 * afterwards. The first id not found is reported by resource name in a NullPointerException.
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

import com.hjq.shape.view.ShapeTextView;
import com.jz.jxzparents.R;

/**
Used by:
 *   R.layout.item_book_list

 */
public final class ItemBookListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemBookListImage;

  @NonNull
  public final ImageView ivItemBookListKol;

  @NonNull
  public final ImageView ivItemBookListNew;

  @NonNull
  public final ImageView ivItemBookListPurchased;

  /**
   * The root itself, taken by a cast rather than a lookup, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout layoutItemBookList;

  @NonNull
  public final TextView tvItemBookListContent;

  @NonNull
  public final ShapeTextView tvItemBookListLastLearning;

  @NonNull
  public final TextView tvItemBookListListenPerson;

  @NonNull
  public final TextView tvItemBookListPrice;

  @NonNull
  public final TextView tvItemBookListTitle;

  private ItemBookListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemBookListImage, @NonNull ImageView ivItemBookListKol,
      @NonNull ImageView ivItemBookListNew, @NonNull ImageView ivItemBookListPurchased,
      @NonNull ConstraintLayout layoutItemBookList, @NonNull TextView tvItemBookListContent,
      @NonNull ShapeTextView tvItemBookListLastLearning,
      @NonNull TextView tvItemBookListListenPerson, @NonNull TextView tvItemBookListPrice,
      @NonNull TextView tvItemBookListTitle) {
    this.rootView = rootView;
    this.ivItemBookListImage = ivItemBookListImage;
    this.ivItemBookListKol = ivItemBookListKol;
    this.ivItemBookListNew = ivItemBookListNew;
    this.ivItemBookListPurchased = ivItemBookListPurchased;
    this.layoutItemBookList = layoutItemBookList;
    this.tvItemBookListContent = tvItemBookListContent;
    this.tvItemBookListLastLearning = tvItemBookListLastLearning;
    this.tvItemBookListListenPerson = tvItemBookListListenPerson;
    this.tvItemBookListPrice = tvItemBookListPrice;
    this.tvItemBookListTitle = tvItemBookListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to derive the root's layout params from. Use
    // the three-argument form when a parent exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attach false and adds the view manually, so parent still supplies layout params.
    // Calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_book_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookListBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_item_book_list_image;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // It returns the first match in child order, or null.
      ImageView ivItemBookListImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemBookListImage == null) {
        break missingId;
      }

      id = R.id.iv_item_book_list_kol;
      // Example: if iv_item_book_list_kol is absent, this yields null and the break leaves id
      // holding that id. The thrown message then names that resource.
      ImageView ivItemBookListKol = ViewBindings.findChildViewById(rootView, id);
      if (ivItemBookListKol == null) {
        break missingId;
      }

      id = R.id.iv_item_book_list_new;
      ImageView ivItemBookListNew = ViewBindings.findChildViewById(rootView, id);
      if (ivItemBookListNew == null) {
        break missingId;
      }

      id = R.id.iv_item_book_list_purchased;
      ImageView ivItemBookListPurchased = ViewBindings.findChildViewById(rootView, id);
      if (ivItemBookListPurchased == null) {
        break missingId;
      }

      // This cast runs after the first four lookups. A root that is not a ConstraintLayout throws
      // ClassCastException only when those four children were found; otherwise the missing-view
      // exception comes first.
      ConstraintLayout layoutItemBookList = (ConstraintLayout) rootView;

      id = R.id.tv_item_book_list_content;
      TextView tvItemBookListContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBookListContent == null) {
        break missingId;
      }

      id = R.id.tv_item_book_list_last_learning;
      // Assigning the result to a ShapeTextView casts it. A view with this id of another type
      // fails with ClassCastException, not with the missing-view message.
      ShapeTextView tvItemBookListLastLearning = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBookListLastLearning == null) {
        break missingId;
      }

      id = R.id.tv_item_book_list_listen_person;
      TextView tvItemBookListListenPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBookListListenPerson == null) {
        break missingId;
      }

      id = R.id.tv_item_book_list_price;
      TextView tvItemBookListPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBookListPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_book_list_title;
      TextView tvItemBookListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBookListTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null, which is what the @NonNull fields
      // rely on.
      return new ItemBookListBinding((ConstraintLayout) rootView, ivItemBookListImage,
          ivItemBookListKol, ivItemBookListNew, ivItemBookListPurchased, layoutItemBookList,
          tvItemBookListContent, tvItemBookListLastLearning, tvItemBookListListenPerson,
          tvItemBookListPrice, tvItemBookListTitle);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
