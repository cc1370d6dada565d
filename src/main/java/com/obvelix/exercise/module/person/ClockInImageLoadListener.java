/*
 * Glide request listener for one clock-in image. On either outcome it calls the activity's
 * onStart2. On failure it also sends the device brand and model, the URL and the error message
 * through App.sendLog, then posts a ClockInImageRetryTask that reloads the same URL into the same
 * view.
 */
package com.obvelix.exercise.module.person;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.obvelix.exercise.app.App;

class ClockInImageLoadListener implements RequestListener<Drawable> {
    final ClockInActivity activity;
    final String url;
    final ImageView view;

    ClockInImageLoadListener(ClockInActivity activity, String url, ImageView iv) {
        this.activity = activity;
        this.url = url;
        this.view = iv;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
            boolean isFirstResource) {
        activity.onStart2();

        String brandModel = Build.BRAND + "/" + Build.MODEL;
        App.sendLog(brandModel + "          加载图片失败,图片地址：" + url + ",错误信息：" + e.getMessage());
        Log.e("加载图片失败", "onLoadFailed: 加载图片失败");
        // retry loading the image on the activity's handler
        activity.handler.postDelayed(new ClockInImageRetryTask(this), 0L);
        // Returning false lets Glide go on with its own failure handling for the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
            DataSource dataSource, boolean isFirstResource) {
        activity.onStart2();
        // Returning false lets Glide set the drawable on the target as usual.
        return false;
    }
}
