/*
 * Runnable that scrolls a wheel view to the offset computed for a position, clears its scrolling
 * state, then makes the view visible.
 */
package com.obvelix.exercise.utils;

import android.view.View;

class SelectPositionTask implements Runnable {
    final MyWheelView wheelView;
    final int position;

    SelectPositionTask(MyWheelView wheelView, int position) {
        this.wheelView = wheelView;
        this.position = position;
    }

    @Override
    public void run() {
        int offset = MyWheelView.getOffsetForPosition(wheelView, position);
        MyWheelView.scrollToOffset(wheelView, offset);
        MyWheelView.setScrolling(wheelView, false);
        // Made visible last, so the wheel first appears already at the target offset.
        wheelView.setVisibility(View.VISIBLE);
    }
}
