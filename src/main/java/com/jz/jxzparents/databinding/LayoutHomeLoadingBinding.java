/*
 * Binds the home loading layout to fields; it uses the same id constants as the header layout, so
 * its views go by the same field names. inflate() builds the tree and passes its root to bind(),
 * which looks up five required views and throws with the first one it cannot find.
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

public final class LayoutHomeLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the coin-number field is typed as TextView; the sign-in button, avatar, nickname and
   * sign-in-days entries are plain View, so only the View API is available on them without a cast.
   */
  @NonNull
  public final View btnHomeHeaderSignIn;

  @NonNull
  public final View ivHomeHeaderAvatar;

  @NonNull
  public final TextView tvHomeHeaderCoinNum;

  @NonNull
  public final View tvHomeHeaderNickname;

  @NonNull
  public final View tvHomeHeaderSignInDays;

  private LayoutHomeLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull View btnHomeHeaderSignIn, @NonNull View ivHomeHeaderAvatar,
      @NonNull TextView tvHomeHeaderCoinNum, @NonNull View tvHomeHeaderNickname,
      @NonNull View tvHomeHeaderSignInDays) {
    this.rootView = rootView;
    this.btnHomeHeaderSignIn = btnHomeHeaderSignIn;
    this.ivHomeHeaderAvatar = ivHomeHeaderAvatar;
    this.tvHomeHeaderCoinNum = tvHomeHeaderCoinNum;
    this.tvHomeHeaderNickname = tvHomeHeaderNickname;
    this.tvHomeHeaderSignInDays = tvHomeHeaderSignInDays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and carries no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_loading, parent, false);
    // attachToParent true needs a non-null parent; the inflater received the parent only to build
    // the params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view's id,
    // skipping construction.
    missingId: {
      id = R.id.btn_home_header_sign_in;
      // The lookup result is assigned to a plain View, so any view type that has this id in the
      // layout satisfies it.
      View btnHomeHeaderSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeHeaderSignIn == null) {
        break missingId;
      }

      id = R.id.iv_home_header_avatar;
      View ivHomeHeaderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeHeaderAvatar == null) {
        break missingId;
      }

      id = R.id.tv_home_header_coin_num;
      TextView tvHomeHeaderCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeHeaderCoinNum == null) {
        break missingId;
      }

      id = R.id.tv_home_header_nickname;
      View tvHomeHeaderNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeHeaderNickname == null) {
        break missingId;
      }

      id = R.id.tv_home_header_sign_in_days;
      View tvHomeHeaderSignInDays = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeHeaderSignInDays == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout.
      return new LayoutHomeLoadingBinding((LinearLayout) rootView, btnHomeHeaderSignIn,
          ivHomeHeaderAvatar, tvHomeHeaderCoinNum, tvHomeHeaderNickname, tvHomeHeaderSignInDays);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
