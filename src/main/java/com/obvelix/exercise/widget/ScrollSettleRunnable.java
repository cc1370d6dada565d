/*
 * Runnable that calls DiscreteScrollView.onScrollEnd when run, handing the view's end-of-scroll
 * handling to any Runnable executor.
 */
package com.obvelix.exercise.widget;

class ScrollSettleRunnable implements Runnable {
    final DiscreteScrollView view;


    ScrollSettleRunnable(DiscreteScrollView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.onScrollEnd();
    }
}
