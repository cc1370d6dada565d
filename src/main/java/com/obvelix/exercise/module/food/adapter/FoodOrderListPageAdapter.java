/*
 * Feeds a ViewPager from a fragment list, taking tab titles by position from a parallel list of
 * OrderTopViewModel names. updateFragments keeps the fragment at position 0, removes the rest from
 * both the FragmentManager and the list, appends the new fragments from index 1 onward, swaps the
 * titles and refreshes. The notifyDataSetChanged override records the page count, so
 * getItemPosition answers POSITION_NONE for that many calls and the pager rebuilds every page
 * after a change.
 */
package com.obvelix.exercise.module.food.adapter;

import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;

import com.obvelix.exercise.model.OrderTopViewModel;

import java.util.ArrayList;
import java.util.List;

public class FoodOrderListPageAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = new ArrayList();
    private FragmentManager fragmentManager;
    /**
     * Indexed by the same position as fragments, so getPageTitle needs at least getCount entries
     * here.
     */
    private List<OrderTopViewModel> orderTops;

    public FoodOrderListPageAdapter(FragmentManager fm, List<Fragment> fragments, List<OrderTopViewModel> orderTops) {
        super(fm);
        this.fragments = fragments;
        this.fragmentManager = fm;
        this.orderTops = orderTops;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        // 不恢复已保存的 Fragment 状态
    }


    // 保留第一个 Fragment，替换其余 Fragment 和标题
    public void updateFragments(ArrayList<Fragment> newFragments, List<OrderTopViewModel> newOrderTops) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // After a removal at index i, index-- makes the next pass look at i again, which now holds
        // the following fragment. With [A, B, C]: B goes at index 1, then C slides to index 1 and
        // goes too, leaving [A].
        for (int index = 0; index < fragments.size(); index++) {
            Fragment fragment = fragments.get(index);
            if (index > 0) {
                ft.remove(fragment);
                fragments.remove(index);
                index--;
            }
        }
        // commitAllowingStateLoss lets the removal go through even after the host has saved its
        // state.
        ft.commitAllowingStateLoss();

        // 添加新的 Fragment（跳过第一个）
        for (int index = 0; index < newFragments.size(); index++) {
            if (index > 0) {
                fragments.add(newFragments.get(index));
            }
        }
        // 更新标签
       this.orderTops = newOrderTops;

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter builds each fragment's tag from this id, so a replaced fragment at
        // the same position gets a new id and the old fragment is not reused.
        return fragments.get(position).hashCode();
    }

    /**
     * Number of getItemPosition calls still to be answered with POSITION_NONE; set by
     * notifyDataSetChanged.
     */
    private int lastCount = 0;

    @Override
    public int getItemPosition(Object object) {
        // With three pages, the next three calls return POSITION_NONE and make the pager drop and
        // re-create those pages; later calls fall back to the default answer.
        if (lastCount > 0) {
            lastCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return orderTops.get(position).name;
    }

    @Override
    public void notifyDataSetChanged() {
        // Must be set before the super call, because that call makes the pager query
        // getItemPosition for each page.
        lastCount = getCount();
        super.notifyDataSetChanged();
    }
}
