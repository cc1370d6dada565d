// Stand-in for RollViewPager (com.jude.rollviewpager.RollPagerView): a ViewPager with a page indicator
// at its bottom that turns to the next page every play delay while it has more than one page.
package com.jude.rollviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.jude.rollviewpager.hintview.ColorPointHintView;

public class RollPagerView extends RelativeLayout {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final ViewPager mViewPager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private PagerAdapter mAdapter;
    private View mHintView;
    private int mDelay = 3000;
    private int mHintGravity = Gravity.CENTER;

    private final Runnable mPlayer = new Runnable() {
        @Override
        public void run() {
            if (mAdapter != null && getRealCount() > 1) {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1 < mAdapter.getCount()
                        ? mViewPager.getCurrentItem() + 1 : 0);
            }
            schedule();
        }
    };

    public RollPagerView(Context context) {
        this(context, null);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mHintView instanceof HintView && getRealCount() > 0) {
                    ((HintView) mHintView).setCurrent(position % getRealCount());
                }
            }
        });
        setHintView(new ColorPointHintView(context, 0xFFFFFFFF, 0x88FFFFFF));
    }

    private int getRealCount() {
        if (mAdapter instanceof LoopPagerAdapter) {
            return ((LoopPagerAdapter) mAdapter).getRealCount();
        }
        return mAdapter == null ? 0 : mAdapter.getCount();
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    public void setAdapter(PagerAdapter adapter) {
        mAdapter = adapter;
        mViewPager.setAdapter(adapter);
        dataSetChanged();
    }

    /** Called when the adapter's pages change: rebuilds the indicator and restarts play. */
    public void dataSetChanged() {
        if (mHintView instanceof HintView) {
            ((HintView) mHintView).initView(getRealCount(), mHintGravity);
            if (getRealCount() > 0) {
                ((HintView) mHintView).setCurrent(mViewPager.getCurrentItem() % getRealCount());
            }
        }
        schedule();
    }

    public void setHintView(HintView hintView) {
        if (mHintView != null) {
            removeView(mHintView);
        }
        if (!(hintView instanceof View)) {
            mHintView = null;
            return;
        }
        mHintView = (View) hintView;
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        int margin = (int) (8 * getResources().getDisplayMetrics().density);
        params.bottomMargin = margin;
        addView(mHintView, params);
        if (mAdapter != null) {
            dataSetChanged();
        }
    }

    public void setPlayDelay(int delay) {
        mDelay = delay;
        schedule();
    }

    public void pause() {
        mHandler.removeCallbacks(mPlayer);
    }

    public void resume() {
        schedule();
    }

    public boolean isPlaying() {
        return mDelay > 0 && getRealCount() > 1;
    }

    private void schedule() {
        mHandler.removeCallbacks(mPlayer);
        if (mDelay > 0 && getRealCount() > 1 && isAttachedToWindow()) {
            mHandler.postDelayed(mPlayer, mDelay);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mPlayer);
        super.onDetachedFromWindow();
    }
}
