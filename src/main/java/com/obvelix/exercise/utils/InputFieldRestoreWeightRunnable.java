/*
 * Runnable that sets the holder container's layout weight back to 1; the cast requires the
 * container to sit inside a LinearLayout.
 */
package com.obvelix.exercise.utils;

import android.widget.LinearLayout;

class InputFieldRestoreWeightRunnable implements Runnable {
    final InputFieldHolder holder;

    InputFieldRestoreWeightRunnable(InputFieldHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.container.getLayoutParams();
        params.weight = 1f;
    }
}
