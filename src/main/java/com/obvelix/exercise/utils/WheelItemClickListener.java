/*
 * Forwards item clicks in a MyWheelView's list to its onWheelItemClickListener, when one is set.
 */
package com.obvelix.exercise.utils;

import android.view.View;
import android.widget.AdapterView;

class WheelItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final MyWheelView wheelView;

    WheelItemClickListener(MyWheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if (this.wheelView.onWheelItemClickListener != null) {
            // The clicked row index and id are ignored; the wheel's current position and selected
            // item are reported instead.
            this.wheelView.onWheelItemClickListener.onItemClick(wheelView.getCurrentPosition(), wheelView.getSelectionItem());
        }
    }
}
