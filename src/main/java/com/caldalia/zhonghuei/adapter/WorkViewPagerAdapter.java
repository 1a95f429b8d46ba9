/*
 * Pairs fragments with tab titles for a ViewPager. The FragmentPagerAdapter base asks getItem for
 * a page's fragment and getPageTitle for its label. The page count comes from the fragment list
 * alone, so the title list needs at least as many entries.
 */
package com.caldalia.zhonghuei.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 标签页适配器: page i shows fragmentList.get(i) under titleList.get(i).
 */
public class WorkViewPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragmentList;
    private List<String> titleList;

    public WorkViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> titleList) {
        super(fm);
        this.fragmentList = fragmentList;
        this.titleList = titleList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }
}
