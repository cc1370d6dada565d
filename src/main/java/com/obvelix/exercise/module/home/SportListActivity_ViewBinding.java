/*
 * Binds the rv_sport RecyclerView of the source view into the activity's rvSport field, and on
 * unbind clears that field and the target; because the target is nulled, a second unbind throws
 * IllegalStateException.
 */
package com.obvelix.exercise.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class SportListActivity_ViewBinding<T extends SportListActivity> implements Unbinder {
    protected T target;

    @UiThread
    public SportListActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if rv_sport is absent or not a RecyclerView.
        target.rvSport = Utils.findRequiredViewAsType(source, R.id.rv_sport, "field 'rvSport'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.rvSport = null;

        this.target = null;
    }
}
