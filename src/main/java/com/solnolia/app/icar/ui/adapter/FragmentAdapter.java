/*
 * Backs a ViewPager with a fixed list of fragments and a parallel list of titles. The page count
 * comes from the fragment list alone, so the title list needs at least as many entries, or
 * getPageTitle throws for the extra pages.
 */
package com.solnolia.app.icar.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的页面适配器：每页一个 Fragment，标题与页面按位置一一对应
 */
public class FragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments;
    private List<String> mTitles;

    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the instance stored in the list rather than a new one, so the same fragment
        // object is handed back for a position.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
