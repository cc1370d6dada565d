/*
 * Runnable that reruns a failed image load, passing the posting listener's activity, URL and view
 * to ImageLoader.loadImage.
 */
package com.obvelix.exercise.module.person;

import com.obvelix.exercise.utils.ImageLoader;

class ClockInImageRetryTask implements Runnable {
    final ClockInImageLoadListener holder;

    ClockInImageRetryTask(ClockInImageLoadListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        ImageLoader.loadImage(holder.activity.activity, holder.url, holder.view);
    }
}
