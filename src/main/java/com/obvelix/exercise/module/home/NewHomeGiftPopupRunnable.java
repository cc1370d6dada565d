/*
 * Holds a fragment and a content string so that a later run() call shows the fragment's popup
 * window with that content.
 */
package com.obvelix.exercise.module.home;

class NewHomeGiftPopupRunnable implements Runnable {
    final NewHomeFragment fragment;
    final String content;

    NewHomeGiftPopupRunnable(NewHomeFragment fragment, final String content) {
        this.fragment = fragment;
        this.content = content;
    }

    @Override
    public void run()
    {
        this.fragment.showPopupWindow(this.content);
    }
}
