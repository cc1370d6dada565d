/*
 * Looks up the class list activity's RecyclerView and add button in the inflated layout and
 * assigns them to its fields. The lookup fails if either id is missing or the view has another
 * type. unbind clears both fields.
 */
package com.obvelix.exercise.module.featurecoach;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class FeatureCoachClassListActivity_ViewBinding<T extends FeatureCoachClassListActivity> implements Unbinder {
    protected T target;

    @UiThread
    public FeatureCoachClassListActivity_ViewBinding(T target, View source) {
        this.target = target;
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Because target is nulled at the end of the first unbind, a second call throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.rv = null;
        target.tvAdd = null;
        this.target = null;
    }
}
