/*
 * Maps each page position to the fragment and the title at the same index. titles must have at
 * least as many entries as fragments, or getPageTitle throws for the later pages.
 */
package com.caldalia.zhonghuei.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 标签页适配器: page i shows fragments.get(i) under titles[i].
 */
public class VPAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private String[] titles;

    public VPAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count follows fragments alone, and titles is never checked against it.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
