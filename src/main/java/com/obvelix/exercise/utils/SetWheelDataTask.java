/*
 * Runnable that loads items into a wheel view, selects index 0 and then sets the wheel's scrolling
 * state to true.
 */
package com.obvelix.exercise.utils;

import java.util.List;

class SetWheelDataTask implements Runnable {
    final MyWheelView wheelView;
    final List items;

    SetWheelDataTask(MyWheelView wheelView, List items) {
        this.wheelView = wheelView;
        this.items = items;
    }

    @Override
    public void run() {
        wheelView.setWheelData(items);
        //默认选中第一条目
        MyWheelView.selectPosition(wheelView, 0);
        MyWheelView.setScrolling(wheelView, true);
    }
}
