/*
 * Runnable that sets the layout weight of the owner's contentLayout back to 1.
 */
package com.obvelix.exercise.utils;

import android.widget.LinearLayout;

class EmoticonPanelRestoreWeightTask implements Runnable {

    final EmoticonKeyboardPanel owner;

    EmoticonPanelRestoreWeightTask(EmoticonKeyboardPanel owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The cast requires contentLayout to sit inside a LinearLayout, or a ClassCastException is
        // thrown; the existing params object is changed in place.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) owner.contentLayout.getLayoutParams();
        params.weight = 1.0f;
    }
}
