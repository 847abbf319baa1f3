/*
 * Gives typed access to a LearnMasterTabTypeView and a ViewPager2 inside one inflated layout with
 * a LinearLayout root. inflate builds the tree and passes its root to bind. bind looks both
 * children up by ID and either returns a binding holding them or throws NullPointerException
 * naming the first ID it could not find.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.LearnMasterTabTypeView;

public final class FragmentLearnMasterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LearnMasterTabTypeView learnMasterTabTypeView;

  @NonNull
  public final ViewPager2 vpLearnMasterType;

  private FragmentLearnMasterBinding(@NonNull LinearLayout rootView,
      @NonNull LearnMasterTabTypeView learnMasterTabTypeView,
      @NonNull ViewPager2 vpLearnMasterType) {
    this.rootView = rootView;
    this.learnMasterTabTypeView = learnMasterTabTypeView;
    this.vpLearnMasterType = vpLearnMasterType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearnMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the new root itself. Attaching happens through
    // addView only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_learn_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearnMasterBinding bind(@NonNull View rootView) {
    int id;
    // The tab-type view is checked first, so if both IDs are missing the message names
    // learn_master_tab_type_view.
    missingId: {
      id = R.id.learn_master_tab_type_view;
      LearnMasterTabTypeView learnMasterTabTypeView = ViewBindings.findChildViewById(rootView, id);
      if (learnMasterTabTypeView == null) {
        break missingId;
      }

      id = R.id.vp_learn_master_type;
      ViewPager2 vpLearnMasterType = ViewBindings.findChildViewById(rootView, id);
      if (vpLearnMasterType == null) {
        break missingId;
      }

      // Reached only when both lookups returned views. The cast requires the layout's top element
      // to be a LinearLayout.
      return new FragmentLearnMasterBinding((LinearLayout) rootView, learnMasterTabTypeView,
          vpLearnMasterType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
