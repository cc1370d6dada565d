/*
 * Binds the grid and submit text of CoachBodyAuthActivity from a source view hierarchy. Submit
 * clicks go to a listener that holds this binding and the target. unbind nulls both fields,
 * removes the listener and throws if called again.
 */
package com.obvelix.exercise.module.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class CoachBodyAuthActivity_ViewBinding<T extends CoachBodyAuthActivity> implements Unbinder {
    protected T target;
    private View submitView;

    @UiThread
    public CoachBodyAuthActivity_ViewBinding(T target, View source) {
        this.target = target;
        target.rvBody = Utils.findRequiredViewAsType(source, R.id.rv_body, "field 'rvBody'", RecyclerView.class);
        // One lookup serves as both the tvSubmit field and the click source, so hiding tvSubmit in
        // view-only mode also removes the click target.
        View view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        this.submitView = view;
        view.setOnClickListener(new CoachBodyAuthSubmitClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        T t = this.target;
        if (t != null) {
            t.rvBody = null;
            t.tvSubmit = null;
            this.submitView.setOnClickListener(null);
            this.submitView = null;
            this.target = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
