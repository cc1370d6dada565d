/*
 * Runs once after the ruler's first layout: it pulls the current value from the value provider
 * when one is set, refreshes the ruler, then unregisters itself.
 */
package com.obvelix.exercise.widget;

import android.view.ViewTreeObserver;

/**
 * 刻度尺布局监听器
 */
class RulerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final MyXyzRuler ruler;

    RulerLayoutListener(MyXyzRuler ruler) {
        this.ruler = ruler;
    }

    @Override
    public void onGlobalLayout() {
        if (ruler.valueProvider != null) {
            ruler.currentValue = ruler.valueProvider.getValue();
        }
        ruler.refresh();
        // Removing the listener stops later layout passes from resetting the value.
        ruler.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
}
