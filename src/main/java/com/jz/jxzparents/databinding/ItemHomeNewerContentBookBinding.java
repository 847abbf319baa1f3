/*
 * Inflates or wraps the item_home_newer_content_book layout and exposes its twelve required child
 * views as final fields beside the ConstraintLayout root. Both inflate overloads end in bind. bind
 * finds each child by id in a fixed order and either builds the binding with all of them or throws
 * naming the first id it could not find. The fields are set only through the private constructor,
 * so a caller holding a binding can use every field without null checks.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.BookImageView;

public final class ItemHomeNewerContentBookBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BookImageView bivItemHomeNewerContentBook;

  /**
   * This is a child ConstraintLayout found by its own id, a separate object from rootView, which
   * is returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout clItemHomeNewerContentBookRoot;

  /**
   * A ConstraintLayout Group does not draw anything; changing its visibility applies to the views
   * it references in the layout.
   */
  @NonNull
  public final Group groupItemHomeNewerContentBook;

  @NonNull
  public final ShapeTextView lineItemHomeNewerContentBook;

  @NonNull
  public final RecyclerView rlvItemHomeNewerContentBook;

  @NonNull
  public final ShapeView shadowItemHomeNewerContentBookLeft;

  @NonNull
  public final ShapeView shadowItemHomeNewerContentBookRight;

  @NonNull
  public final TextView tvItemHomeNewerContentBookCount;

  @NonNull
  public final TextView tvItemHomeNewerContentBookDesc;

  @NonNull
  public final TextView tvItemHomeNewerContentBookMore;

  @NonNull
  public final TextView tvItemHomeNewerContentBookRootTitle;

  @NonNull
  public final TextView tvItemHomeNewerContentBookTitle;

  /**
   * The constructor is private and only bind calls it, and bind passes non-null views only, so
   * every field below is non-null.
   */
  private ItemHomeNewerContentBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull BookImageView bivItemHomeNewerContentBook,
      @NonNull ConstraintLayout clItemHomeNewerContentBookRoot,
      @NonNull Group groupItemHomeNewerContentBook,
      @NonNull ShapeTextView lineItemHomeNewerContentBook,
      @NonNull RecyclerView rlvItemHomeNewerContentBook,
      @NonNull ShapeView shadowItemHomeNewerContentBookLeft,
      @NonNull ShapeView shadowItemHomeNewerContentBookRight,
      @NonNull TextView tvItemHomeNewerContentBookCount,
      @NonNull TextView tvItemHomeNewerContentBookDesc,
      @NonNull TextView tvItemHomeNewerContentBookMore,
      @NonNull TextView tvItemHomeNewerContentBookRootTitle,
      @NonNull TextView tvItemHomeNewerContentBookTitle) {
    this.rootView = rootView;
    this.bivItemHomeNewerContentBook = bivItemHomeNewerContentBook;
    this.clItemHomeNewerContentBookRoot = clItemHomeNewerContentBookRoot;
    this.groupItemHomeNewerContentBook = groupItemHomeNewerContentBook;
    this.lineItemHomeNewerContentBook = lineItemHomeNewerContentBook;
    this.rlvItemHomeNewerContentBook = rlvItemHomeNewerContentBook;
    this.shadowItemHomeNewerContentBookLeft = shadowItemHomeNewerContentBookLeft;
    this.shadowItemHomeNewerContentBookRight = shadowItemHomeNewerContentBookRight;
    this.tvItemHomeNewerContentBookCount = tvItemHomeNewerContentBookCount;
    this.tvItemHomeNewerContentBookDesc = tvItemHomeNewerContentBookDesc;
    this.tvItemHomeNewerContentBookMore = tvItemHomeNewerContentBookMore;
    this.tvItemHomeNewerContentBookRootTitle = tvItemHomeNewerContentBookRootTitle;
    this.tvItemHomeNewerContentBookTitle = tvItemHomeNewerContentBookTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeNewerContentBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNewerContentBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root even when a parent is given,
    // so bind can cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_home_newer_content_book, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNewerContentBookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order listed. The first one that returns null ends the search, so
    // when several views are absent the exception reports only the earliest, the book image being
    // checked first.
    missingId: {
      id = R.id.biv_item_home_newer_content_book;
      // findChildViewById returns null rather than throwing when no view has this id, so each
      // result is checked before the next lookup.
      BookImageView bivItemHomeNewerContentBook = ViewBindings.findChildViewById(rootView, id);
      if (bivItemHomeNewerContentBook == null) {
        break missingId;
      }

      // This id belongs to a nested ConstraintLayout, so the search must descend into the tree and
      // not just check the root.
      id = R.id.cl_item_home_newer_content_book_root;
      ConstraintLayout clItemHomeNewerContentBookRoot = ViewBindings.findChildViewById(rootView, id);
      if (clItemHomeNewerContentBookRoot == null) {
        break missingId;
      }

      // The Group must be declared in the same ConstraintLayout tree for this lookup to succeed; a
      // Group declared elsewhere is not found.
      id = R.id.group_item_home_newer_content_book;
      Group groupItemHomeNewerContentBook = ViewBindings.findChildViewById(rootView, id);
      if (groupItemHomeNewerContentBook == null) {
        break missingId;
      }

      id = R.id.line_item_home_newer_content_book;
      ShapeTextView lineItemHomeNewerContentBook = ViewBindings.findChildViewById(rootView, id);
      if (lineItemHomeNewerContentBook == null) {
        break missingId;
      }

      id = R.id.rlv_item_home_newer_content_book;
      RecyclerView rlvItemHomeNewerContentBook = ViewBindings.findChildViewById(rootView, id);
      if (rlvItemHomeNewerContentBook == null) {
        break missingId;
      }

      // The left and right shadow views have separate ids and are both required; finding only one
      // still ends in the exception.
      id = R.id.shadow_item_home_newer_content_book_left;
      ShapeView shadowItemHomeNewerContentBookLeft = ViewBindings.findChildViewById(rootView, id);
      if (shadowItemHomeNewerContentBookLeft == null) {
        break missingId;
      }

      id = R.id.shadow_item_home_newer_content_book_right;
      ShapeView shadowItemHomeNewerContentBookRight = ViewBindings.findChildViewById(rootView, id);
      if (shadowItemHomeNewerContentBookRight == null) {
        break missingId;
      }

      id = R.id.tv_item_home_newer_content_book_count;
      TextView tvItemHomeNewerContentBookCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHomeNewerContentBookCount == null) {
        break missingId;
      }

      id = R.id.tv_item_home_newer_content_book_desc;
      TextView tvItemHomeNewerContentBookDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHomeNewerContentBookDesc == null) {
        break missingId;
      }

      id = R.id.tv_item_home_newer_content_book_more;
      TextView tvItemHomeNewerContentBookMore = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHomeNewerContentBookMore == null) {
        break missingId;
      }

      id = R.id.tv_item_home_newer_content_book_root_title;
      TextView tvItemHomeNewerContentBookRootTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHomeNewerContentBookRootTitle == null) {
        break missingId;
      }

      // This is the last required view; passing this check means all twelve lookups have
      // succeeded.
      id = R.id.tv_item_home_newer_content_book_title;
      TextView tvItemHomeNewerContentBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHomeNewerContentBookTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; another root type
      // throws ClassCastException after all the child lookups have already succeeded.
      return new ItemHomeNewerContentBookBinding((ConstraintLayout) rootView,
          bivItemHomeNewerContentBook, clItemHomeNewerContentBookRoot,
          groupItemHomeNewerContentBook, lineItemHomeNewerContentBook,
          rlvItemHomeNewerContentBook, shadowItemHomeNewerContentBookLeft,
          shadowItemHomeNewerContentBookRight, tvItemHomeNewerContentBookCount,
          tvItemHomeNewerContentBookDesc, tvItemHomeNewerContentBookMore,
          tvItemHomeNewerContentBookRootTitle, tvItemHomeNewerContentBookTitle);
    }
    // The id still holds the failed lookup, and getResourceName turns it into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
