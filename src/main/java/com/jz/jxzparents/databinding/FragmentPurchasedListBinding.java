/*
 * Binds the fragment_purchased_list layout into typed fields so fragment code can reach its views
 * without repeated lookups. Both inflate overloads end in bind, and bind can also be called on a
 * root that is already inflated. bind fetches seven child views by ID in a fixed order and builds
 * the binding only once every one is found. The first absent ID aborts with an exception that
 * names it.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.BookListView;
import com.jz.jxzparents.widget.view.RefreshLayout;
import com.jz.jxzparents.widget.view.TagListView;

public final class FragmentPurchasedListBinding implements ViewBinding {
  /**
   * The layout root itself; bind casts its argument to this type rather than looking it up, so a
   * root that is not a LinearLayout fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbPurchasedListIshideHadstudied;

  @NonNull
  public final LinearLayout llyPurchasedListGuess;

  @NonNull
  public final TextView purchasedGuessTv;

  @NonNull
  public final RefreshLayout refresh;

  @NonNull
  public final RecyclerView rlvPurchased;

  @NonNull
  public final BookListView rlvPurchasedGuess;

  @NonNull
  public final TagListView rlvPurchasedTags;

  /**
   * Private, so every instance comes from bind, which has already checked that none of the seven
   * views is null.
   */
  private FragmentPurchasedListBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbPurchasedListIshideHadstudied,
      @NonNull LinearLayout llyPurchasedListGuess, @NonNull TextView purchasedGuessTv,
      @NonNull RefreshLayout refresh, @NonNull RecyclerView rlvPurchased,
      @NonNull BookListView rlvPurchasedGuess, @NonNull TagListView rlvPurchasedTags) {
    this.rootView = rootView;
    this.cbPurchasedListIshideHadstudied = cbPurchasedListIshideHadstudied;
    this.llyPurchasedListGuess = llyPurchasedListGuess;
    this.purchasedGuessTv = purchasedGuessTv;
    this.refresh = refresh;
    this.rlvPurchased = rlvPurchased;
    this.rlvPurchasedGuess = rlvPurchasedGuess;
    this.rlvPurchasedTags = rlvPurchasedTags;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchasedListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchasedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below; the parent
    // still supplies the root's layout params. Asking to attach with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_purchased_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchasedListBinding bind(@NonNull View rootView) {
    // Keeps the last looked-up ID so a missing view can be named in the exception.
    int id;
    // Each lookup searches beneath the root, and a null result jumps past the return to the throw
    // below. Lookups stop at the first miss, so if both refresh and rlv_purchased were absent,
    // only refresh would be reported.
    missingId: {
      id = R.id.cb_purchased_list_ishide_hadstudied;
      CheckBox cbPurchasedListIshideHadstudied = ViewBindings.findChildViewById(rootView, id);
      if (cbPurchasedListIshideHadstudied == null) {
        break missingId;
      }

      id = R.id.lly_purchased_list_guess;
      LinearLayout llyPurchasedListGuess = ViewBindings.findChildViewById(rootView, id);
      if (llyPurchasedListGuess == null) {
        break missingId;
      }

      id = R.id.purchased_guess_tv;
      TextView purchasedGuessTv = ViewBindings.findChildViewById(rootView, id);
      if (purchasedGuessTv == null) {
        break missingId;
      }

      id = R.id.refresh;
      RefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rlv_purchased;
      RecyclerView rlvPurchased = ViewBindings.findChildViewById(rootView, id);
      if (rlvPurchased == null) {
        break missingId;
      }

      id = R.id.rlv_purchased_guess;
      BookListView rlvPurchasedGuess = ViewBindings.findChildViewById(rootView, id);
      if (rlvPurchasedGuess == null) {
        break missingId;
      }

      id = R.id.rlv_purchased_tags;
      TagListView rlvPurchasedTags = ViewBindings.findChildViewById(rootView, id);
      if (rlvPurchasedTags == null) {
        break missingId;
      }

      return new FragmentPurchasedListBinding((LinearLayout) rootView,
          cbPurchasedListIshideHadstudied, llyPurchasedListGuess, purchasedGuessTv, refresh,
          rlvPurchased, rlvPurchasedGuess, rlvPurchasedTags);
    }
    // getResourceName turns the held ID into a name of the form package:type/entry, so a layout
    // lacking the refresh view gives a message ending in id/refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
