/*
 * Supplies the view that a LoadingStateView shows while loading. The constructor registers this
 * delegate under ViewType.LOADING, and onCreateView inflates layout_home_loading with the parent
 * for layout parameters but without attaching it.
 */
package com.jz.jxzparents.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dylanc.loadingstateview.LoadingStateView;
import com.dylanc.loadingstateview.ViewType;
import com.jz.jxzparents.R;

/**
 * 首页骨架屏视图适配器
 * 用于LoadingStateView显示骨架屏
 */
public class HomeSkeletonLoadingAdapter extends LoadingStateView.ViewDelegate{

    public HomeSkeletonLoadingAdapter() {
        super(ViewType.LOADING);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return inflater.inflate(R.layout.layout_home_loading, parent, false);
    }
}
