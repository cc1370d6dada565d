/*
 * Binds HeadBigActivity's PhotoView and caption TextView from a source view, failing fast on a
 * missing id or wrong type. unbind nulls both fields and the target, so calling it twice throws.
 */
package com.obvelix.exercise.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;
import com.obvelix.exercise.widget.PhotoView;

public class HeadBigActivity_ViewBinding<T extends HeadBigActivity> implements Unbinder {
    /**
     * Non-null only between construction and the first unbind.
     */
    protected T target;

    @UiThread
    public HeadBigActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.bigimgImg = Utils.findRequiredViewAsType(source, R.id.bigimg_img, "field 'bigimgImg'", PhotoView.class);
        target.bigimgTv = Utils.findRequiredViewAsType(source, R.id.bigimg_tv, "field 'bigimgTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.bigimgImg = null;
        target.bigimgTv = null;

        this.target = null;
    }
}
