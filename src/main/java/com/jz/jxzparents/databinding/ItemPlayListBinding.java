/*
 * Binds the play list item layout, whose ConstraintLayout root holds a frame for the play control,
 * a lock image, a Lottie animation view and a name text. inflate reads R.layout.item_play_list and
 * calls bind. bind finds four children by id and reuses the root itself as layoutItemPlayList. An
 * absent child stops bind with a NullPointerException naming its id.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jz.jxzparents.R;

// 播放列表绑定类
public final class ItemPlayListBinding implements ViewBinding {

  /**
   * Root of the item; the same object is also exposed publicly as layoutItemPlayList.
   */
  @NonNull
  private final ConstraintLayout rootView;

  // 播放列表播放容器
  @NonNull
  public final FrameLayout flItemPlayListPlay;

  // 播放列表锁
  @NonNull
  public final ImageView ivItemPlayListLock;

  // 播放列表播放动画
  @NonNull
  public final LottieAnimationView ivItemPlayListPlay;

  /**
   * Not looked up by id: bind sets it to the root view, so this field and getRoot() return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutItemPlayList;

  // 播放列表名称
  @NonNull
  public final TextView tvItemPlayListName;

  /**
   * Private; bind is the only caller and passes rootView twice, once as the root and once as
   * layoutItemPlayList.
   */
  private ItemPlayListBinding(@NonNull ConstraintLayout rootView,
                              @NonNull FrameLayout flItemPlayListPlay,
                              @NonNull ImageView ivItemPlayListLock,
                              @NonNull LottieAnimationView ivItemPlayListPlay,
                              @NonNull ConstraintLayout layoutItemPlayList,
                              @NonNull TextView tvItemPlayListName) {
    this.rootView = rootView;
    this.flItemPlayListPlay = flItemPlayListPlay;
    this.ivItemPlayListLock = ivItemPlayListLock;
    this.ivItemPlayListPlay = ivItemPlayListPlay;
    this.layoutItemPlayList = layoutItemPlayList;
    this.tvItemPlayListName = tvItemPlayListName;
  }

  // 获取根布局
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  // 用LayoutInflater加载布局
  @NonNull
  public static ItemPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. If attachToParent is true the root is added with addView, which
   * needs a non-null parent.
   */
  @NonNull
  public static ItemPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_play_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayListBinding bind(@NonNull View rootView) {
    // 任一子视图缺失时跳出，按缺失的ID抛出异常
    int id;
    // Lookups go frame, lock, animation, name, and the first absent one ends the block with id
    // still set to that view's id.
    missingId: {
      id = R.id.fl_item_play_list_play;
      FrameLayout flItemPlayListPlay = ViewBindings.findChildViewById(rootView, id);
      if (flItemPlayListPlay == null) {
        break missingId;
      }

      id = R.id.iv_item_play_list_lock;
      ImageView ivItemPlayListLock = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPlayListLock == null) {
        break missingId;
      }

      id = R.id.iv_item_play_list_play;
      LottieAnimationView ivItemPlayListPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPlayListPlay == null) {
        break missingId;
      }

      // This step needs no null check and leaves id unchanged, since the root is already known to
      // exist. A root that is not a ConstraintLayout throws ClassCastException here, before the
      // name lookup runs.
      ConstraintLayout layoutItemPlayList = (ConstraintLayout) rootView;

      id = R.id.tv_item_play_list_name;
      TextView tvItemPlayListName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPlayListName == null) {
        break missingId;
      }

      return new ItemPlayListBinding((ConstraintLayout) rootView, flItemPlayListPlay,
          ivItemPlayListLock, ivItemPlayListPlay, layoutItemPlayList, tvItemPlayListName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
