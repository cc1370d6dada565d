/*
 * Pages a list of fragments in a ViewPager and titles each page with the name of the ConsumeTem at
 * the same index. replaceFragments swaps every page after the first for new ones and then calls
 * notifyDataSetChanged. That call arms a countdown, so getItemPosition reports each current page
 * as gone once and the pager rebuilds them.
 */
package com.obvelix.exercise.module.reserve.adapter;

import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;

import com.obvelix.exercise.model.CoachFeedbackResponse;

import java.util.ArrayList;
import java.util.List;

public class FeedbackListPageAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = new ArrayList<Fragment>();
    private FragmentManager fragmentManager;
    private int pendingRefreshCount = 0;

    private List<CoachFeedbackResponse.ConsumeTem> consumeItems ;


    public FeedbackListPageAdapter(FragmentManager fm, List<Fragment> fragments, List<CoachFeedbackResponse.ConsumeTem> list) {
        super(fm);
        this.fragments = fragments;
        this.fragmentManager = fm;
        this.consumeItems = list;
    }

    public void replaceFragments(ArrayList<Fragment> newFragments,List<CoachFeedbackResponse.ConsumeTem> list){
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Every fragment after index 0 is removed from both the transaction and the list, and i
        // steps back so the shifted next element is not skipped; e.g. [A, B, C] becomes [A].
        for (int i = 0; i < fragments.size(); i++) {
            Fragment mFragment = fragments.get(i);
            if(0 < i){
                transaction.remove(mFragment);
                fragments.remove(i);
                i--;
            }
        }
        transaction.commitAllowingStateLoss();
        // Index 0 of the new list is skipped, so [A] plus a new [X, Y, Z] gives [A, Y, Z], while
        // titles come from the whole new item list.
        for (int i = 0; i < newFragments.size(); i++) {
            if(0 < i){
                fragments.add(newFragments.get(i));
            }
        }
        this.consumeItems = list;
        notifyDataSetChanged();

    }


    /**
     * Saved page state is not restored.
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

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
        // FragmentPagerAdapter builds each fragment's tag from this id, so a new fragment at an
        // old position gets its own tag instead of reusing the old fragment.
        return fragments.get(position).hashCode();
    }

    /**
     * After notifyDataSetChanged, reports pages as gone until each has been asked once.
     */
    @Override
    public int getItemPosition(Object object) {
        if (pendingRefreshCount > 0) {
            pendingRefreshCount--;
            return POSITION_NONE;
        } else {
            return super.getItemPosition(object);
        }
    }


    @Override
    public CharSequence getPageTitle(int position) {

            // consumeItems needs at least as many entries as there are fragments.
            return consumeItems.get(position).getName();

    }

    @Override
    public void notifyDataSetChanged() {
        pendingRefreshCount = getCount();
        super.notifyDataSetChanged();
    }
}
