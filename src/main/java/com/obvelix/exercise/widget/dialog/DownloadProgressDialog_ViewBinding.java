/*
 * Links a DownloadProgressDialog's numberProgressBar field to the NumberProgressBar with id
 * number_progress_bar, and clears it again in unbind. unbind also drops the target, so a second
 * unbind throws.
 */
package com.obvelix.exercise.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.obvelix.exercise.R;

public class DownloadProgressDialog_ViewBinding<T extends DownloadProgressDialog> implements Unbinder {
    protected T target;

    @UiThread
    public DownloadProgressDialog_ViewBinding(T target, View source) {
        this.target = target;

        // This fails with an exception if the id is missing from source, or if the view is not a
        // NumberProgressBar.
        target.numberProgressBar = Utils.findRequiredViewAsType(source, R.id.number_progress_bar, "field 'numberProgressBar'", NumberProgressBar.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.numberProgressBar = null;

        this.target = null;
    }
}
