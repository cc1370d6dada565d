/*
 * Binds Relevance1Activity's memo and button text views from the root view, and clears them again
 * in unbind. unbind throws if called after the target has already been cleared.
 */
package com.obvelix.exercise.module.reserve;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class Relevance1Activity_ViewBinding <T extends Relevance1Activity> implements Unbinder {
    protected T target;

    @UiThread
    public Relevance1Activity_ViewBinding(T target, View source) {
        this.target = target;

        target.relevance1Memo = Utils.findRequiredViewAsType(source, R.id.relevance1_memo, "field 'relevance1Memo'", TextView.class);
        target.relevance1Btn = Utils.findRequiredViewAsType(source, R.id.relevance1_btn, "field 'relevance1Btn'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of unbind, so this check rejects a second call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.relevance1Memo = null;
        target.relevance1Btn = null;

        this.target = null;
    }
}
