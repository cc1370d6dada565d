// Stand-in for RollViewPager (com.jude.rollviewpager.adapter.LoopPagerAdapter): a PagerAdapter that
// repeats its real pages so the RollPagerView can turn forward without end.
package com.jude.rollviewpager.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.jude.rollviewpager.RollPagerView;

public abstract class LoopPagerAdapter extends PagerAdapter {
    private static final int LOOPS = 300;
    private final RollPagerView mViewPager;

    public LoopPagerAdapter(RollPagerView viewPager) {
        this.mViewPager = viewPager;
    }

    public abstract View getView(ViewGroup container, int position);

    public abstract int getRealCount();

    @Override
    public final int getCount() {
        // The count is 300 rounds of the real pages, and a single page is not repeated, while the
        // library reports Integer.MAX_VALUE for any non-empty data.
        int real = getRealCount();
        return real <= 1 ? real : real * LOOPS;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        if (mViewPager != null) {
            int real = getRealCount();
            if (real > 1) {
                mViewPager.getViewPager().setCurrentItem(real * (LOOPS / 2), false);
            }
            mViewPager.dataSetChanged();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = getView(container, position % getRealCount());
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
