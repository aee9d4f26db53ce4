/*
 * Feeds a fixed list of fragments to a pager: the page position is used directly as the list
 * index, and the page count is the list size.
 */
package com.shop.demand.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragmList;

    public ViewPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    public ViewPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragmList) {
        super(fm);
        this.mFragmList = fragmList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Positions run from 0 to getCount() minus 1, matching the list indexes.
        return mFragmList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmList.size();
    }
}
