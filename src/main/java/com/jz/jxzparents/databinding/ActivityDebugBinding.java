/*
 * Binds the sixteen views of the debug screen layout to public fields: eight buttons, two text
 * inputs, two image views, a spinner, a label, a horizontal scroll view and a nested
 * ConstraintLayout. inflate builds R.layout.activity_debug and passes its root to bind. bind looks
 * up each id in a fixed order and stops at the first one that is absent, then reports it by
 * resource name in a NullPointerException. Because lookups stop there, only the first missing view
 * is reported, even if several later ones are also gone.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;

/**
 * Instances come only from bind through the private constructor, so each field refers to a view
 * inside the tree returned by getRoot.
 */
public final class ActivityDebugBinding implements ViewBinding {
    /**
     * This is the tree handed to bind, kept separately from the public constraintLayout field.
     */
    @NonNull
    private final ConstraintLayout rootView;

  @NonNull
  public final Button btToken;

  @NonNull
  public final Button btUserid;

  @NonNull
  public final Button btWeb;

  @NonNull
  public final Button btnClassify;

  @NonNull
  public final Button btnDebug;

  @NonNull
  public final Button btnDebugLogin;

  @NonNull
  public final Button btnJinghua;

  @NonNull
  public final Button btnVideo;

  /**
   * This is a descendant found under R.id.constraintLayout, not the root; getRoot returns the
   * root, which is a different view.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView environment;

  @NonNull
  public final Spinner environmentClick;

  @NonNull
  public final EditText etUserid;

  @NonNull
  public final EditText etWeb;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView ivUseridClose;

  @NonNull
  public final ImageView ivWebClose;

  /**
   * Assigns each view once; bind has already made sure none of them is null.
   */
  private ActivityDebugBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Button btToken,
            @NonNull Button btUserid,
            @NonNull Button btWeb,
            @NonNull Button btnClassify,
            @NonNull Button btnDebug,
            @NonNull Button btnDebugLogin,
            @NonNull Button btnJinghua,
            @NonNull Button btnVideo,
            @NonNull ConstraintLayout constraintLayout,
            @NonNull TextView environment,
            @NonNull Spinner environmentClick,
            @NonNull EditText etUserid,
            @NonNull EditText etWeb,
            @NonNull HorizontalScrollView horizontalScrollView,
            @NonNull ImageView ivUseridClose,
            @NonNull ImageView ivWebClose) {
        this.rootView = rootView;
        this.btToken = btToken;
        this.btUserid = btUserid;
        this.btWeb = btWeb;
        this.btnClassify = btnClassify;
        this.btnDebug = btnDebug;
        this.btnDebugLogin = btnDebugLogin;
        this.btnJinghua = btnJinghua;
        this.btnVideo = btnVideo;
        this.constraintLayout = constraintLayout;
        this.environment = environment;
        this.environmentClick = environmentClick;
        this.etUserid = etUserid;
        this.etWeb = etWeb;
        this.horizontalScrollView = horizontalScrollView;
        this.ivUseridClose = ivUseridClose;
        this.ivWebClose = ivWebClose;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Narrows the ViewBinding return type to ConstraintLayout, so callers can use it without a
        // cast.
        return rootView;
    }

    @NonNull
    public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving the caller to place the root, for
        // example through setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always false here, because with true the inflater returns the parent and
        // bind would then search the wrong view. Giving the parent still lets the root's layout
        // attributes be resolved.
        View root = inflater.inflate(R.layout.activity_debug, parent, false);
        if (attachToParent) {
            // Adds the root by hand when asked; parent must be non-null in that case.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDebugBinding bind(@NonNull View rootView) {
        // id holds the last looked-up id so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this block and skips the return, so control reaches the
        // throw below only when a view is missing.
        missingId: {
          id = R.id.bt_token;
          // The found view is cast to Button on assignment; a view with this id but of another
          // type throws ClassCastException here instead of taking the break.
          Button btToken = ViewBindings.findChildViewById(rootView, id);
          if (btToken == null) {
            break missingId;
          }

          id = R.id.bt_userid;
          Button btUserid = ViewBindings.findChildViewById(rootView, id);
          if (btUserid == null) {
            break missingId;
          }

          id = R.id.bt_web;
          Button btWeb = ViewBindings.findChildViewById(rootView, id);
          if (btWeb == null) {
            break missingId;
          }

          id = R.id.btn_classify;
          Button btnClassify = ViewBindings.findChildViewById(rootView, id);
          if (btnClassify == null) {
            break missingId;
          }

          // Example: if btn_debug is absent, the four lookups before it succeed, id equals
          // R.id.btn_debug when the break runs, the message names that id, and the eleven lookups
          // after it never run.
          id = R.id.btn_debug;
          Button btnDebug = ViewBindings.findChildViewById(rootView, id);
          if (btnDebug == null) {
            break missingId;
          }

          id = R.id.btn_debug_login;
          Button btnDebugLogin = ViewBindings.findChildViewById(rootView, id);
          if (btnDebugLogin == null) {
            break missingId;
          }

          id = R.id.btn_jinghua;
          Button btnJinghua = ViewBindings.findChildViewById(rootView, id);
          if (btnJinghua == null) {
            break missingId;
          }

          id = R.id.btn_video;
          Button btnVideo = ViewBindings.findChildViewById(rootView, id);
          if (btnVideo == null) {
            break missingId;
          }

          id = R.id.constraintLayout;
          ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
          if (constraintLayout == null) {
            break missingId;
          }

          id = R.id.environment;
          TextView environment = ViewBindings.findChildViewById(rootView, id);
          if (environment == null) {
            break missingId;
          }

          id = R.id.environment_click;
          Spinner environmentClick = ViewBindings.findChildViewById(rootView, id);
          if (environmentClick == null) {
            break missingId;
          }

          id = R.id.et_userid;
          EditText etUserid = ViewBindings.findChildViewById(rootView, id);
          if (etUserid == null) {
            break missingId;
          }

          id = R.id.et_web;
          EditText etWeb = ViewBindings.findChildViewById(rootView, id);
          if (etWeb == null) {
            break missingId;
          }

          id = R.id.horizontalScrollView;
          HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
          if (horizontalScrollView == null) {
            break missingId;
          }

          id = R.id.iv_userid_close;
          ImageView ivUseridClose = ViewBindings.findChildViewById(rootView, id);
          if (ivUseridClose == null) {
            break missingId;
          }

          id = R.id.iv_web_close;
          ImageView ivWebClose = ViewBindings.findChildViewById(rootView, id);
          if (ivWebClose == null) {
            break missingId;
          }

          // Reached only when all sixteen lookups succeed; the cast requires the layout's root to
          // be a ConstraintLayout.
          return new ActivityDebugBinding((ConstraintLayout) rootView, btToken, btUserid, btWeb,
              btnClassify, btnDebug, btnDebugLogin, btnJinghua, btnVideo, constraintLayout,
              environment, environmentClick, etUserid, etWeb, horizontalScrollView, ivUseridClose,
              ivWebClose);
        }
        // getResourceName turns the int id into readable text of the form package:id/name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
