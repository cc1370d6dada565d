/*
 * Assigns VideoActivity's video field from the inflated layout when ButterKnife.bind runs,
 * throwing IllegalStateException if the view is missing or is not an IjkVideoPlayer. unbind clears
 * the field once.
 */
package com.obvelix.exercise.module.sport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;
import com.obvelix.exercise.widget.player.media.IjkVideoPlayer;

/**
 * Binds the single video view. Its id comes from the app's R, the same R the activity uses.
 */
public class VideoActivity_ViewBinding<T extends VideoActivity> implements Unbinder {
    protected T target;

    @UiThread
    public VideoActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", IjkVideoPlayer.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.video = null;

        // Nulling target is what makes a second unbind throw.
        this.target = null;
    }
}
