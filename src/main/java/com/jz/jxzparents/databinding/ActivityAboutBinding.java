/*
 * Binds the activity_about layout to typed fields: inflate builds the view tree, optionally adds
 * it to a parent, and passes the root to bind, which looks up the four required children by id and
 * casts the root to RelativeLayout. A binding is either complete or never created, since the first
 * absent child raises an exception naming its id.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, with the narrowed RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvAboutLogo;

  @NonNull
  public final TextView tvAboutPrivacyAgreement;

  @NonNull
  public final TextView tvAboutUserAgreement;

  @NonNull
  public final TextView tvAboutVersion;

  private ActivityAboutBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvAboutLogo,
      @NonNull TextView tvAboutPrivacyAgreement, @NonNull TextView tvAboutUserAgreement,
      @NonNull TextView tvAboutVersion) {
    this.rootView = rootView;
    this.cvAboutLogo = cvAboutLogo;
    this.tvAboutPrivacyAgreement = tvAboutPrivacyAgreement;
    this.tvAboutUserAgreement = tvAboutUserAgreement;
    this.tvAboutVersion = tvAboutVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment, when requested, happens in the next
    // step, and requesting it with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Each break skips the return and lands on the error path with id still holding the failed
    // lookup; if the logo card is found but tv_about_privacy_agreement is not, the message names
    // that entry.
    missingId: {
      id = R.id.cv_about_logo;
      CardView cvAboutLogo = ViewBindings.findChildViewById(rootView, id);
      if (cvAboutLogo == null) {
        break missingId;
      }

      id = R.id.tv_about_privacy_agreement;
      TextView tvAboutPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_about_user_agreement;
      TextView tvAboutUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_about_version;
      TextView tvAboutVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutVersion == null) {
        break missingId;
      }

      return new ActivityAboutBinding((RelativeLayout) rootView, cvAboutLogo,
          tvAboutPrivacyAgreement, tvAboutUserAgreement, tvAboutVersion);
    }
    // getResourceName gives the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
