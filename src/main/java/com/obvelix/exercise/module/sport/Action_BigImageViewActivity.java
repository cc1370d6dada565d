/*
 * Shows a set of images full screen in a swipeable pager, starting at a chosen page. onCreate
 * reads the "imgs" array of image addresses and the "position" string from the intent, then
 * initView creates one page fragment per address, each told its own index and the total count. The
 * pager adapter serves these prebuilt fragments in array order.
 */
package com.obvelix.exercise.module.sport;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;

import com.obvelix.exercise.R;

import java.util.ArrayList;
import java.util.List;

public class Action_BigImageViewActivity extends FragmentActivity {
    private String[] imageUrls;
    private String startPosition;
    private List<Action_BigImage_Frag> fragments;
    ViewPager viewPager;

    /**
     * 初始化 ViewPager 及图片页
     */
    private void initView() {

        viewPager = findViewById(R.id.viewpager);
        fragments = new ArrayList<>();

        // A null or empty array leaves the pager with no pages.
        if (imageUrls != null && imageUrls.length != 0) {
            for (int i = 0; i < imageUrls.length; i++) {
                Action_BigImage_Frag frag = new Action_BigImage_Frag();
                frag = Action_BigImage_Frag.newInstance(i, imageUrls.length,imageUrls[i]);
                fragments.add(frag);
            }
        }
        /**
         * vp的适配器
         */
        viewPager.setAdapter(new FragmentBigAdapter(getSupportFragmentManager(), (ArrayList<Action_BigImage_Frag>) fragments));
        // Up to six pages on each side stay alive, so swiping back within that range reuses the
        // loaded image.
        viewPager.setOffscreenPageLimit(6);
        // "position" must hold a decimal integer. An out-of-range value is clamped by the pager.
        viewPager.setCurrentItem(Integer.valueOf(startPosition));
        viewPager.setOnPageChangeListener(new Action_BigImageViewActivityPageChangeListener(this));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_action_bigimage_viewpager);
        imageUrls = getIntent().getStringArrayExtra("imgs");
        startPosition = getIntent().getStringExtra("position");
        Log.e("onCreate","onCreate: ");

        initView();
    }


    /**
     * Serves the fragments from the list it was given rather than creating them on demand, so page
     * i is always the fragment built for imageUrls[i].
     */
    public class FragmentBigAdapter extends FragmentPagerAdapter {
        private ArrayList<Action_BigImage_Frag> fragments;

        public FragmentBigAdapter(FragmentManager fm, ArrayList<Action_BigImage_Frag> frags) {
            super(fm);
            this.fragments = frags;
        }


        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int arg0) {
            return fragments.get(arg0);
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes the pager rebuild every page whenever
            // notifyDataSetChanged is called.
            return PagerAdapter.POSITION_NONE;
        }
    }
}
