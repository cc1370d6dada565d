/*
 * One-shot layout callback for the wheel. On the first global layout it measures item height from
 * the first child and sizes the wheel to hold visibleItemCount items. It then lays out items
 * around the current position and applies the style's background. If no children exist at that
 * moment, nothing is measured.
 */
package com.obvelix.exercise.utils;

import android.os.Build;
import android.view.ViewTreeObserver;

import com.wx.wheelview.common.WheelViewException;

class WheelLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final MyWheelView wheelView;

    WheelLayoutListener(MyWheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public void onGlobalLayout() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // The listener removes itself before any check, so it runs at most once even when it
            // returns early for lack of children; removeGlobalOnLayoutListener is the pre-Jelly
            // Bean name.
            wheelView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } else {
            wheelView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }

        if(wheelView.getChildCount() <= 0){
            return;
        }

        // A nonzero itemHeight means it was already set, and sizing is skipped.
        if (wheelView.itemHeight == 0) {
            //每个条目View的高
            wheelView.itemHeight = wheelView.getChildAt(0).getHeight();
            if(wheelView.itemHeight == 0){
                // A first child with zero height would leave the wheel with zero height, so it
                // fails here instead.
                throw new WheelViewException("wheel item is error.");
            }

            // Example: an item height of 40 px and visibleItemCount 5 give a wheel height of 200
            // px.
            wheelView.getLayoutParams().height = wheelView.itemHeight * wheelView.visibleItemCount;
            int firstVisibleItemPosition = wheelView.getFirstVisiblePosition();
            int currentPosition = wheelView.getCurrentPosition(); // 获取当前选中的位置。
            // Integer division: with 5 visible items and current position 3, index is 5 and the
            // half count passed on is 2.
            int index = currentPosition + wheelView.visibleItemCount/2;
            wheelView.layoutItems(firstVisibleItemPosition, index, wheelView.visibleItemCount/2);

            wheelView.setBackground(wheelView.style.backgroundDrawable);
        }
    }
}
