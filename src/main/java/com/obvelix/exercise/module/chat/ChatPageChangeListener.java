/*
 * Keeps ChatFragment's tab headers in step with the pager whenever the selected page changes; the
 * scroll callbacks stay empty.
 */
package com.obvelix.exercise.module.chat;

import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

import com.obvelix.exercise.R;

class ChatPageChangeListener implements ViewPager.OnPageChangeListener{
    final ChatFragment fragment;

    ChatPageChangeListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Both tabs are reset first so that only one stays tinted. Example: selecting page 1 greys
     * tv_title1 and hides view1, then tints tv_title2 and shows view2. Any position other than 0
     * or 1 leaves both tabs grey.
     */
    @Override
    public void onPageSelected(int position) {
        Log.e("onPageSelected", "sele: "+position);
        fragment.resetTabColors();
        if (position==0){
            fragment.tvTitle1.setTextColor(fragment.getResources().getColor(R.color.pink_red));
            fragment.view1.setVisibility(View.VISIBLE);
        }else if (position==1){
            fragment.tvTitle2.setTextColor(fragment.getResources().getColor(R.color.pink_red));
            fragment.view2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
