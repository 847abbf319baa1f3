/*
 * Binds the activity_mine_stamp layout, with a ConstraintLayout root, to seven child views: an
 * AppBarLayout, an ImageView, an ImmersionTitleLayoutView, a RecyclerView, a Space and two
 * TextViews. The inflate overloads create the tree and pass its root to bind. bind checks each id
 * in a fixed order and throws a NullPointerException naming the first absent resource; otherwise
 * it builds the instance through the private constructor. Fields are final, so one binding always
 * points into one tree.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.ImmersionTitleLayoutView;

public final class ActivityMineStampBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout alActivityMineStamp;

  @NonNull
  public final ImageView ivActivityMineStampMark;

  /**
   * Its id is plain navbar, with no layout-specific prefix, so the lookup below uses R.id.navbar.
   */
  @NonNull
  public final ImmersionTitleLayoutView navbar;

  @NonNull
  public final RecyclerView rvActivityMineStamp;

  /**
   * A Space is still a View with an id, so it must be present like any other view; removing it
   * from the layout makes bind throw.
   */
  @NonNull
  public final Space spaceActivityMineStampMarkLeft;

  @NonNull
  public final TextView tvActivityMineStampDescribe;

  @NonNull
  public final TextView tvActivityMineStampTitle;

  /**
   * Called only from bind, with every view already found.
   */
  private ActivityMineStampBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout alActivityMineStamp, @NonNull ImageView ivActivityMineStampMark,
      @NonNull ImmersionTitleLayoutView navbar, @NonNull RecyclerView rvActivityMineStamp,
      @NonNull Space spaceActivityMineStampMarkLeft,
      @NonNull TextView tvActivityMineStampDescribe, @NonNull TextView tvActivityMineStampTitle) {
    this.rootView = rootView;
    this.alActivityMineStamp = alActivityMineStamp;
    this.ivActivityMineStampMark = ivActivityMineStampMark;
    this.navbar = navbar;
    this.rvActivityMineStamp = rvActivityMineStamp;
    this.spaceActivityMineStampMarkLeft = spaceActivityMineStampMarkLeft;
    this.tvActivityMineStampDescribe = tvActivityMineStampDescribe;
    this.tvActivityMineStampTitle = tvActivityMineStampTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Forwards to the three-argument form with a null parent and attachToParent false.
   */
  @NonNull
  public static ActivityMineStampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout parameters during inflation. Attaching happens afterwards
   * when requested and fails with a NullPointerException if parent is null.
   */
  @NonNull
  public static ActivityMineStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mine_stamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any existing tree whose root is a ConstraintLayout and contains these ids; a root of
   * another type throws ClassCastException at the constructor call.
   */
  @NonNull
  public static ActivityMineStampBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.al_activity_mine_stamp;
      AppBarLayout alActivityMineStamp = ViewBindings.findChildViewById(rootView, id);
      if (alActivityMineStamp == null) {
        break missingId;
      }

      id = R.id.iv_activity_mine_stamp_mark;
      ImageView ivActivityMineStampMark = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityMineStampMark == null) {
        break missingId;
      }

      id = R.id.navbar;
      // The lookup is typed to ImmersionTitleLayoutView, so a view of another class with id navbar
      // fails with ClassCastException instead of the missing-view error.
      ImmersionTitleLayoutView navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }

      id = R.id.rv_activity_mine_stamp;
      RecyclerView rvActivityMineStamp = ViewBindings.findChildViewById(rootView, id);
      if (rvActivityMineStamp == null) {
        break missingId;
      }

      id = R.id.space_activity_mine_stamp_mark_left;
      Space spaceActivityMineStampMarkLeft = ViewBindings.findChildViewById(rootView, id);
      if (spaceActivityMineStampMarkLeft == null) {
        break missingId;
      }

      id = R.id.tv_activity_mine_stamp_describe;
      TextView tvActivityMineStampDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityMineStampDescribe == null) {
        break missingId;
      }

      id = R.id.tv_activity_mine_stamp_title;
      TextView tvActivityMineStampTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityMineStampTitle == null) {
        break missingId;
      }

      return new ActivityMineStampBinding((ConstraintLayout) rootView, alActivityMineStamp,
          ivActivityMineStampMark, navbar, rvActivityMineStamp, spaceActivityMineStampMarkLeft,
          tvActivityMineStampDescribe, tvActivityMineStampTitle);
    }
    // id is the first id in lookup order that was absent; for example, al_activity_mine_stamp if
    // the app bar is missing. getResourceName turns it into the full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
