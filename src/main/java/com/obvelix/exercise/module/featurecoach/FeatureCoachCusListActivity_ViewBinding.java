/*
 * Connects FeatureCoachCusListActivity's fields to views in its layout and routes clicks on the
 * four tab labels to the activity's OnClick. Each tab view is looked up once, cast to TextView for
 * its field, kept in this binding and given a debouncing click listener. The four indicator views
 * and the RecyclerView are only looked up and assigned. unbind reverses this: it nulls every
 * field, detaches the four listeners and drops the target, after which a second call throws.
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

public class FeatureCoachCusListActivity_ViewBinding<T extends FeatureCoachCusListActivity> implements Unbinder {
    protected T target;
    /**
     * The tab views are also kept here so that unbind can still remove their listeners after it
     * has nulled the activity's fields.
     */
    private View tabView1;
    private View tabView2;
    private View tabView3;
    private View tabView4;

    @UiThread
    public FeatureCoachCusListActivity_ViewBinding(final T target, View source) {
        this.target = target;
        // The description string names the field and the method; it is used in the error raised
        // when the id is absent from the layout.
        View tabView1 = Utils.findRequiredView(source, R.id.tv_1, "field 'tv1' and method 'OnClick'");
        target.tv1 = Utils.castView(tabView1, R.id.tv_1, "field 'tv1'", TextView.class);
        this.tabView1 = tabView1;
        // The debouncing listener ignores clicks that arrive right after an accepted one, across
        // all such listeners, until clicks are re-enabled on the main thread, so a rapid double
        // tap calls OnClick once.
        tabView1.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.OnClick(p1);
            }
        });
        View tabView2 = Utils.findRequiredView(source, R.id.tv_2, "field 'tv2' and method 'OnClick'");
        target.tv2 = Utils.castView(tabView2, R.id.tv_2, "field 'tv2'", TextView.class);
        this.tabView2 = tabView2;
        tabView2.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.OnClick(p1);
            }
        });
        View tabView3 = Utils.findRequiredView(source, R.id.tv_3, "field 'tv3' and method 'OnClick'");
        target.tv3 = Utils.castView(tabView3, R.id.tv_3, "field 'tv3'", TextView.class);
        this.tabView3 = tabView3;
        tabView3.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.OnClick(p1);
            }
        });
        View tabView4 = Utils.findRequiredView(source, R.id.tv_4, "field 'tv4' and method 'OnClick'");
        target.tv4 = Utils.castView(tabView4, R.id.tv_4, "field 'tv4'", TextView.class);
        this.tabView4 = tabView4;
        tabView4.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.OnClick(p1);
            }
        });
        // The indicator views are assigned as plain View, so no cast is made.
        target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
        target.view2 = Utils.findRequiredView(source, R.id.view_2, "field 'view2'");
        target.view3 = Utils.findRequiredView(source, R.id.view_3, "field 'view3'");
        target.view4 = Utils.findRequiredView(source, R.id.view_4, "field 'view4'");
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;
        target.view1 = null;
        target.view2 = null;
        target.view3 = null;
        target.view4 = null;
        target.rv = null;
        // Clearing the listeners drops the anonymous classes that hold the final target, so the
        // activity is no longer reachable from these views.
        this.tabView1.setOnClickListener(null);
        this.tabView1 = null;
        this.tabView2.setOnClickListener(null);
        this.tabView2 = null;
        this.tabView3.setOnClickListener(null);
        this.tabView3 = null;
        this.tabView4.setOnClickListener(null);
        this.tabView4 = null;
        this.target = null;
    }
}
