/*
 * Gives typed access to the activity_setting layout: a LinearLayout root with seven child views,
 * namely four RelativeLayouts, an ImageView, a TextView and a ShapeTextView. Callers create an
 * instance with inflate, or call bind on an existing view. Both paths end in bind, which finds
 * each child in a fixed order and throws on the first one that is absent. A returned instance
 * therefore never holds a null field.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.jz.jxzparents.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout clvSettingCleanCache;

  @NonNull
  public final ImageView ivSettingOpenPush;

  @NonNull
  public final RelativeLayout rlySettingAbout;

  @NonNull
  public final RelativeLayout rlySettingCheckupdate;

  @NonNull
  public final RelativeLayout rlySettingGotoBindAccount;

  @NonNull
  public final TextView tvSettingCache;

  @NonNull
  public final ShapeTextView tvSettingLogout;

  /**
   * The constructor is private, so only bind creates instances, after every view has passed its
   * null check. Four parameters are RelativeLayouts, so bind's arguments must follow this exact
   * order. A swap would compile and silently bind the wrong row to a field.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout clvSettingCleanCache, @NonNull ImageView ivSettingOpenPush,
      @NonNull RelativeLayout rlySettingAbout, @NonNull RelativeLayout rlySettingCheckupdate,
      @NonNull RelativeLayout rlySettingGotoBindAccount, @NonNull TextView tvSettingCache,
      @NonNull ShapeTextView tvSettingLogout) {
    this.rootView = rootView;
    this.clvSettingCleanCache = clvSettingCleanCache;
    this.ivSettingOpenPush = ivSettingOpenPush;
    this.rlySettingAbout = rlySettingAbout;
    this.rlySettingCheckupdate = rlySettingCheckupdate;
    this.rlySettingGotoBindAccount = rlySettingGotoBindAccount;
    this.tvSettingCache = tvSettingCache;
    this.tvSettingLogout = tvSettingLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root element's layout_ attributes are not applied. The
    // three-argument overload keeps them by inflating against a real parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than the parent, which is what bind
    // needs. If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The lookup order sets which id is reported when several views are missing: the first failure
    // breaks out, with id still set to that view's id.
    missingId: {
      id = R.id.clv_setting_clean_cache;
      RelativeLayout clvSettingCleanCache = ViewBindings.findChildViewById(rootView, id);
      if (clvSettingCleanCache == null) {
        break missingId;
      }

      id = R.id.iv_setting_open_push;
      ImageView ivSettingOpenPush = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingOpenPush == null) {
        break missingId;
      }

      id = R.id.rly_setting_about;
      RelativeLayout rlySettingAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlySettingAbout == null) {
        break missingId;
      }

      id = R.id.rly_setting_checkupdate;
      RelativeLayout rlySettingCheckupdate = ViewBindings.findChildViewById(rootView, id);
      if (rlySettingCheckupdate == null) {
        break missingId;
      }

      id = R.id.rly_setting_goto_bind_account;
      RelativeLayout rlySettingGotoBindAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlySettingGotoBindAccount == null) {
        break missingId;
      }

      id = R.id.tv_setting_cache;
      TextView tvSettingCache = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingCache == null) {
        break missingId;
      }

      id = R.id.tv_setting_logout;
      // A view at this id that is not a ShapeTextView fails the generic cast with
      // ClassCastException rather than reaching the missing-view path.
      ShapeTextView tvSettingLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingLogout == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout. The argument order matches the
      // constructor's parameter list one for one.
      return new ActivitySettingBinding((LinearLayout) rootView, clvSettingCleanCache,
          ivSettingOpenPush, rlySettingAbout, rlySettingCheckupdate, rlySettingGotoBindAccount,
          tvSettingCache, tvSettingLogout);
    }
    // If clv_setting_clean_cache and tv_setting_logout are both absent, only
    // clv_setting_clean_cache is named, since its lookup runs first. The name comes back in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
