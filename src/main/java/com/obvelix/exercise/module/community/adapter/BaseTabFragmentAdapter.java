/*
 * Pages a list of fragments under string titles for a tab layout. setFragments must be called
 * before the pager queries the adapter, because getCount and getItem read that list directly.
 * getTabView inflates a custom tab showing the page title, with its underline visible only for the
 * second tab, position 1.
 */
package com.obvelix.exercise.module.community.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvelix.exercise.R;

import java.util.List;

public class BaseTabFragmentAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;
    private String[] titles;
    private Context context;

    public BaseTabFragmentAdapter(FragmentManager fm, Context context, String[] titles) {
        super(fm);
        this.context = context;
        this.titles = titles;
    }

    public void setFragments(List<Fragment> fragments) {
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
    public CharSequence getPageTitle(int position) {
        String title = "";
        // Titles are optional. A null array, or a position past its end, gives an empty title: two
        // titles and position 2 give no text.
        if (titles != null && titles.length > position)
            title = titles[position];

        return title;
    }

    public View getTabView(int position) {
        View v = LayoutInflater.from(context).inflate(R.layout.common_tab_item, null);
        TextView text = (TextView) v.findViewById(R.id.text);
        text.setText(getPageTitle(position));

        View line = v.findViewById(R.id.line);
        if (position == 1)
            line.setVisibility(View.VISIBLE);
        else
            line.setVisibility(View.GONE);
        return v;
    }

    // pages are kept instead of being destroyed
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

}
