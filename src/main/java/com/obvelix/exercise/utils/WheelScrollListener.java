package com.obvelix.exercise.utils;

import android.view.View;
import android.widget.AbsListView;

/**
 * Scroll callback that snaps the wheel to whole items when scrolling stops. It also sets the
 * wheel's scrolling state to false whenever a scroll reports visible items.
 */
class WheelScrollListener implements AbsListView.OnScrollListener {

    final MyWheelView wheelView;

    WheelScrollListener(MyWheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, final int scrollState) {
        //静止时，调整条目居中
        if (scrollState == SCROLL_STATE_IDLE) {
            View firstItemView = wheelView.getChildAt(0);
            if(null == firstItemView){
                return;
            }

            // The first visible child's y is how far the top item is shifted from the list's top
            // edge; 0 means it is already aligned, and a zero itemHeight skips snapping.
            float offset = firstItemView.getY();
            if(offset != 0 && wheelView.itemHeight != 0){
                //当可见区域第一个条目偏移量大于条目一半则显示后一条，否则显示前一条。
                if(Math.abs(offset) < wheelView.itemHeight/2){
                    int dis = MyWheelView.computeScrollDistance(wheelView, offset);
                    // Each snap scroll runs over 50 ms.
                    wheelView.smoothScrollBy(dis, 50);
                }else{
                    // Example with item height 40: offset -10 passes -10, while offset -30 passes
                    // -30 + 40 = 10 to computeScrollDistance.
                    int dis = MyWheelView.computeScrollDistance(wheelView, offset + wheelView.itemHeight);
                    wheelView.smoothScrollBy(dis, 50);
                }
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount){
        if (visibleItemCount != 0) {
            // Every callback with visible items sets the scrolling state to false, so it is
            // cleared repeatedly during a scroll.
            MyWheelView.setScrolling(wheelView, false);
        }
    }
}
