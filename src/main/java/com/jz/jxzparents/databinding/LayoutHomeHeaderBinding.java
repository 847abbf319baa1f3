/*
 * Ties the views of the home header layout to typed fields so callers can reach them without
 * looking up ids. Either inflate overload builds the view tree from the layout resource and passes
 * its root to bind(). bind() looks up eleven required views under that root in a fixed order and
 * only then constructs the binding. If a view is absent, bind() throws with the first absent id,
 * so a returned instance holds every view; getRoot() returns the LinearLayout at the top of the
 * tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.jz.jxzparents.R;

public final class LayoutHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field below is final and set once by the private constructor, which bind()
   * reaches only after all lookups succeed, so none can be null on a returned instance.
   */
  @NonNull
  public final ShapeTextView btnHomeHeaderSignIn;

  @NonNull
  public final ImageView ivHomeHeaderAvatar;

  @NonNull
  public final RecyclerView rlvHomeLearnProgressTab;

  @NonNull
  public final ShapeConstraintLayout sclHomeHeaderUserinfoRoot;

  @NonNull
  public final TextView tvHomeHeaderCoinNum;

  @NonNull
  public final TextView tvHomeHeaderCoinNumTitle;

  @NonNull
  public final TextView tvHomeHeaderNickname;

  @NonNull
  public final TextView tvHomeHeaderSignInDays;

  @NonNull
  public final TextView tvHomeHeaderSignInDaysTitle;

  @NonNull
  public final TextView tvHomeLearnProgressMore;

  @NonNull
  public final ViewPager2 vp2HomeLearnProgress;

  /**
   * Private, so bind() is the only path to an instance; the references are stored as given,
   * without further checks.
   */
  private LayoutHomeHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnHomeHeaderSignIn, @NonNull ImageView ivHomeHeaderAvatar,
      @NonNull RecyclerView rlvHomeLearnProgressTab,
      @NonNull ShapeConstraintLayout sclHomeHeaderUserinfoRoot,
      @NonNull TextView tvHomeHeaderCoinNum, @NonNull TextView tvHomeHeaderCoinNumTitle,
      @NonNull TextView tvHomeHeaderNickname, @NonNull TextView tvHomeHeaderSignInDays,
      @NonNull TextView tvHomeHeaderSignInDaysTitle, @NonNull TextView tvHomeLearnProgressMore,
      @NonNull ViewPager2 vp2HomeLearnProgress) {
    this.rootView = rootView;
    this.btnHomeHeaderSignIn = btnHomeHeaderSignIn;
    this.ivHomeHeaderAvatar = ivHomeHeaderAvatar;
    this.rlvHomeLearnProgressTab = rlvHomeLearnProgressTab;
    this.sclHomeHeaderUserinfoRoot = sclHomeHeaderUserinfoRoot;
    this.tvHomeHeaderCoinNum = tvHomeHeaderCoinNum;
    this.tvHomeHeaderCoinNumTitle = tvHomeHeaderCoinNumTitle;
    this.tvHomeHeaderNickname = tvHomeHeaderNickname;
    this.tvHomeHeaderSignInDays = tvHomeHeaderSignInDays;
    this.tvHomeHeaderSignInDaysTitle = tvHomeHeaderSignInDaysTitle;
    this.tvHomeLearnProgressMore = tvHomeLearnProgressMore;
    this.vp2HomeLearnProgress = vp2HomeLearnProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to build LayoutParams
   * from and the view comes back detached; the caller must add it to a container itself.
   */
  @NonNull
  public static LayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build LayoutParams that match
    // the parent's type while attaching stays under this method's control, where addView then uses
    // those params.
    View root = inflater.inflate(R.layout.layout_home_header, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeHeaderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // just failed.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so only that view is reported: if
      // the coin number and the nickname were both absent, the coin number is checked at its
      // earlier step and its id is the one named.
      id = R.id.btn_home_header_sign_in;
      ShapeTextView btnHomeHeaderSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeHeaderSignIn == null) {
        break missingId;
      }

      id = R.id.iv_home_header_avatar;
      ImageView ivHomeHeaderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeHeaderAvatar == null) {
        break missingId;
      }

      id = R.id.rlv_home_learn_progress_tab;
      RecyclerView rlvHomeLearnProgressTab = ViewBindings.findChildViewById(rootView, id);
      if (rlvHomeLearnProgressTab == null) {
        break missingId;
      }

      id = R.id.scl_home_header_userinfo_root;
      ShapeConstraintLayout sclHomeHeaderUserinfoRoot = ViewBindings.findChildViewById(rootView, id);
      if (sclHomeHeaderUserinfoRoot == null) {
        break missingId;
      }

      id = R.id.tv_home_header_coin_num;
      TextView tvHomeHeaderCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeHeaderCoinNum == null) {
        break missingId;
      }

      id = R.id.tv_home_header_coin_num_title;
      TextView tvHomeHeaderCoinNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeHeaderCoinNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_header_nickname;
      TextView tvHomeHeaderNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeHeaderNickname == null) {
        break missingId;
      }

      id = R.id.tv_home_header_sign_in_days;
      TextView tvHomeHeaderSignInDays = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeHeaderSignInDays == null) {
        break missingId;
      }

      id = R.id.tv_home_header_sign_in_days_title;
      TextView tvHomeHeaderSignInDaysTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeHeaderSignInDaysTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_learn_progress_more;
      TextView tvHomeLearnProgressMore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeLearnProgressMore == null) {
        break missingId;
      }

      id = R.id.vp2_home_learn_progress;
      ViewPager2 vp2HomeLearnProgress = ViewBindings.findChildViewById(rootView, id);
      if (vp2HomeLearnProgress == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose top element is another type
      // fails here with a ClassCastException even when every child was found.
      return new LayoutHomeHeaderBinding((LinearLayout) rootView, btnHomeHeaderSignIn,
          ivHomeHeaderAvatar, rlvHomeLearnProgressTab, sclHomeHeaderUserinfoRoot,
          tvHomeHeaderCoinNum, tvHomeHeaderCoinNumTitle, tvHomeHeaderNickname,
          tvHomeHeaderSignInDays, tvHomeHeaderSignInDaysTitle, tvHomeLearnProgressMore,
          vp2HomeLearnProgress);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
