/*
 * Pages through a list of fragments supplied by the caller, one page for each entry, with no
 * headings.
 */
package com.obvelix.exercise.module.home.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class VideosDetailFragmentAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragments;

    public VideosDetailFragmentAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes ViewPager treat every page as changed on
        // notifyDataSetChanged, so it re-instantiates pages after the list changes.
        return POSITION_NONE;
    }
}
