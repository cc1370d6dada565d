/*
 * A Runnable that delivers a click to the PhotoView's click listener, if one is set.
 */
package com.obvelix.exercise.widget;

class PhotoViewClickRunner implements Runnable {

    final PhotoView view;

    PhotoViewClickRunner(PhotoView view) {
        this.view = view;
    }

    @Override
    public void run() {
        if (view.clickListener != null) {
            view.clickListener.onClick(view);
        }
    }
}
