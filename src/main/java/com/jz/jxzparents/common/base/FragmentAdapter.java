/*
 * Serves ViewPager pages straight from a fragment list that the caller owns.
 */
package com.jz.jxzparents.common.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * ViewPager 的 Fragment 适配器，页面取自传入的列表；列表改动后调用 notifyDataSetChanged 重建页面
 */
public class FragmentAdapter extends FragmentStatePagerAdapter {

    /**
     * The list is stored by reference, and getItem and getCount read it on each call, so changes
     * the caller makes to it are seen.
     */
    private final List<? extends Fragment> fragments;

    public FragmentAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Answering POSITION_NONE for every item makes the pager treat each current page as gone,
        // so each data change destroys the pages and creates them again.
        return POSITION_NONE;
    }
}
