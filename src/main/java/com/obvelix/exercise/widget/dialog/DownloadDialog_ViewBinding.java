/*
 * Links a DownloadDialog's numberProgressBar field to the MyNumberProgressBar with id
 * number_progress_bar under a source view, and undoes the link in unbind. The constructor does the
 * lookup and keeps the target. unbind clears both, so a second call throws.
 */
package com.obvelix.exercise.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;
import com.obvelix.exercise.widget.MyNumberProgressBar;

public class DownloadDialog_ViewBinding<T extends DownloadDialog> implements Unbinder {
    protected T target;

    @UiThread
    public DownloadDialog_ViewBinding(T target, View source) {
        this.target = target;

        // This throws if source has no view with this id, or if that view is not a
        // MyNumberProgressBar.
        target.numberProgressBar = Utils.findRequiredViewAsType(source, R.id.number_progress_bar, "field 'numberProgressBar'", MyNumberProgressBar.class);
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
