/*
 * Gives typed access to the sixteen child views of the common H5 layout plus its LinearLayout
 * root. inflate builds the layout and passes the resulting tree to bind, and bind can also be
 * called on a tree that already exists. bind looks up every child id in declaration order and
 * constructs the binding only if all of them are found, throwing with the resource name of the
 * first one absent. The root is reached by casting, not by an id lookup.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.jz.jxzparents.R;

public final class ActivityCommonH5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivH5Back;

  @NonNull
  public final ImageView ivH5Share;

  @NonNull
  public final LinearLayout llyWeeklyBottom;

  @NonNull
  public final ShapeLinearLayout llyWeeklyWx;

  @NonNull
  public final ShapeLinearLayout llyWeeklyWxfriend;

  @NonNull
  public final ShapeLinearLayout llyWeeklyWxfriendPost;

  @NonNull
  public final RelativeLayout rlyCommomH5Toolbar;

  @NonNull
  public final RelativeLayout rlyH5Nav;

  @NonNull
  public final TextView tvH5Right;

  @NonNull
  public final TextView tvH5Title;

  @NonNull
  public final TextView tvWeeklyWxCoin;

  @NonNull
  public final TextView tvWeeklyWxfriend;

  @NonNull
  public final TextView tvWeeklyWxfriendCoin;

  @NonNull
  public final TextView tvWeeklyWxfriendPostCoin;

  /**
   * Typed as plain View, so bind accepts any view class at v_h5_nav, and only View methods are
   * available on it without a cast.
   */
  @NonNull
  public final View vH5Nav;

  /**
   * Private, so every instance comes from bind after all sixteen lookups have returned non-null
   * views.
   */
  private ActivityCommonH5Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView ivH5Back, @NonNull ImageView ivH5Share,
      @NonNull LinearLayout llyWeeklyBottom, @NonNull ShapeLinearLayout llyWeeklyWx,
      @NonNull ShapeLinearLayout llyWeeklyWxfriend,
      @NonNull ShapeLinearLayout llyWeeklyWxfriendPost,
      @NonNull RelativeLayout rlyCommomH5Toolbar, @NonNull RelativeLayout rlyH5Nav,
      @NonNull TextView tvH5Right, @NonNull TextView tvH5Title, @NonNull TextView tvWeeklyWxCoin,
      @NonNull TextView tvWeeklyWxfriend, @NonNull TextView tvWeeklyWxfriendCoin,
      @NonNull TextView tvWeeklyWxfriendPostCoin, @NonNull View vH5Nav) {
    this.rootView = rootView;
    this.container = container;
    this.ivH5Back = ivH5Back;
    this.ivH5Share = ivH5Share;
    this.llyWeeklyBottom = llyWeeklyBottom;
    this.llyWeeklyWx = llyWeeklyWx;
    this.llyWeeklyWxfriend = llyWeeklyWxfriend;
    this.llyWeeklyWxfriendPost = llyWeeklyWxfriendPost;
    this.rlyCommomH5Toolbar = rlyCommomH5Toolbar;
    this.rlyH5Nav = rlyH5Nav;
    this.tvH5Right = tvH5Right;
    this.tvH5Title = tvH5Title;
    this.tvWeeklyWxCoin = tvWeeklyWxCoin;
    this.tvWeeklyWxfriend = tvWeeklyWxfriend;
    this.tvWeeklyWxfriendCoin = tvWeeklyWxfriendCoin;
    this.tvWeeklyWxfriendPostCoin = tvWeeklyWxfriendPostCoin;
    this.vH5Nav = vH5Nav;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater create layout params that
    // fit parent; the manual addView then attaches it. If attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_common_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonH5Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup assigns id first, so breaking out leaves id set to the view that failed and
    // skips the constructor call below.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_h5_back;
      ImageView ivH5Back = ViewBindings.findChildViewById(rootView, id);
      if (ivH5Back == null) {
        break missingId;
      }

      id = R.id.iv_h5_share;
      ImageView ivH5Share = ViewBindings.findChildViewById(rootView, id);
      if (ivH5Share == null) {
        break missingId;
      }

      id = R.id.lly_weekly_bottom;
      LinearLayout llyWeeklyBottom = ViewBindings.findChildViewById(rootView, id);
      if (llyWeeklyBottom == null) {
        break missingId;
      }

      id = R.id.lly_weekly_wx;
      ShapeLinearLayout llyWeeklyWx = ViewBindings.findChildViewById(rootView, id);
      if (llyWeeklyWx == null) {
        break missingId;
      }

      id = R.id.lly_weekly_wxfriend;
      ShapeLinearLayout llyWeeklyWxfriend = ViewBindings.findChildViewById(rootView, id);
      if (llyWeeklyWxfriend == null) {
        break missingId;
      }

      id = R.id.lly_weekly_wxfriend_post;
      ShapeLinearLayout llyWeeklyWxfriendPost = ViewBindings.findChildViewById(rootView, id);
      if (llyWeeklyWxfriendPost == null) {
        break missingId;
      }

      // Looked up under exactly this spelling, so the layout must declare rly_commom_h5_toolbar
      // for bind to succeed.
      id = R.id.rly_commom_h5_toolbar;
      RelativeLayout rlyCommomH5Toolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlyCommomH5Toolbar == null) {
        break missingId;
      }

      id = R.id.rly_h5_nav;
      RelativeLayout rlyH5Nav = ViewBindings.findChildViewById(rootView, id);
      if (rlyH5Nav == null) {
        break missingId;
      }

      id = R.id.tv_h5_right;
      TextView tvH5Right = ViewBindings.findChildViewById(rootView, id);
      if (tvH5Right == null) {
        break missingId;
      }

      id = R.id.tv_h5_title;
      TextView tvH5Title = ViewBindings.findChildViewById(rootView, id);
      if (tvH5Title == null) {
        break missingId;
      }

      id = R.id.tv_weekly_wx_coin;
      TextView tvWeeklyWxCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyWxCoin == null) {
        break missingId;
      }

      id = R.id.tv_weekly_wxfriend;
      TextView tvWeeklyWxfriend = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyWxfriend == null) {
        break missingId;
      }

      id = R.id.tv_weekly_wxfriend_coin;
      TextView tvWeeklyWxfriendCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyWxfriendCoin == null) {
        break missingId;
      }

      id = R.id.tv_weekly_wxfriend_post_coin;
      TextView tvWeeklyWxfriendPostCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyWxfriendPostCoin == null) {
        break missingId;
      }

      // Last lookup; if only v_h5_nav is missing, the fifteen views found before it are discarded
      // when the exception is thrown.
      id = R.id.v_h5_nav;
      View vH5Nav = ViewBindings.findChildViewById(rootView, id);
      if (vH5Nav == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast to LinearLayout happens last, so
      // a missing child is reported before a wrong root type.
      return new ActivityCommonH5Binding((LinearLayout) rootView, container, ivH5Back, ivH5Share,
          llyWeeklyBottom, llyWeeklyWx, llyWeeklyWxfriend, llyWeeklyWxfriendPost,
          rlyCommomH5Toolbar, rlyH5Nav, tvH5Right, tvH5Title, tvWeeklyWxCoin, tvWeeklyWxfriend,
          tvWeeklyWxfriendCoin, tvWeeklyWxfriendPostCoin, vH5Nav);
    }
    // Converts the failing id to its resource name, for example package:id/tv_h5_title when that
    // text view is absent, so the message identifies the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
