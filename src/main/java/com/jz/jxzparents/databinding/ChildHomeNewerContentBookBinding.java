/*
 * Binds the child_home_newer_content_book layout, whose root is itself a BookImageView. bind
 * therefore does no lookup: it checks the view for null and casts it.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.BookImageView;

public final class ChildHomeNewerContentBookBinding implements ViewBinding {
  @NonNull
  private final BookImageView rootView;

  /**
   * Refers to the same object as rootView, because the layout's only bound view is its root.
   * getRoot and this field return the same view.
   */
  @NonNull
  public final BookImageView bivChildHomeNewerContentBook;

  private ChildHomeNewerContentBookBinding(@NonNull BookImageView rootView,
      @NonNull BookImageView bivChildHomeNewerContentBook) {
    this.rootView = rootView;
    this.bivChildHomeNewerContentBook = bivChildHomeNewerContentBook;
  }

  @Override
  @NonNull
  public BookImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildHomeNewerContentBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildHomeNewerContentBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.child_home_newer_content_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildHomeNewerContentBookBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a BookImageView, for example the
    // root of a different layout.
    BookImageView bivChildHomeNewerContentBook = (BookImageView) rootView;

    return new ChildHomeNewerContentBookBinding((BookImageView) rootView,
        bivChildHomeNewerContentBook);
  }
}
