/*
 * Binds Relevance2Activity's RecyclerView and header text view from the root view. unbind clears
 * both fields and then the target.
 */
package com.obvelix.exercise.module.reserve;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class Relevance2Activity_ViewBinding <T extends Relevance2Activity> implements Unbinder {
    protected T target;

    @UiThread
    public Relevance2Activity_ViewBinding(T target, View source) {
        this.target = target;

        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.relevance2Tv = Utils.findRequiredViewAsType(source, R.id.relevance2_tv, "field 'relevance2Tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.rv = null;
        target.relevance2Tv = null;

        this.target = null;
    }
}
