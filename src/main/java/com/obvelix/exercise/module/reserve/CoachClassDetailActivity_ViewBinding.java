/*
 * Does the ButterKnife binding for CoachClassDetailActivity. The constructor finds each required
 * view in source and assigns it to the matching activity field. It then attaches click listeners
 * to the detail and pay views and keeps those two views so unbind can detach them. unbind nulls
 * every bound field, removes both listeners and clears target; a second call throws.
 */
package com.obvelix.exercise.module.reserve;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.rollviewpager.RollPagerView;
import com.obvelix.exercise.R;

public class CoachClassDetailActivity_ViewBinding<T extends CoachClassDetailActivity> implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; the null check there relies on it.
     */
    protected T target;

    /**
     * view2131297746 holds tv_detail and view2131298019 holds tv_pay, the two views that receive
     * listeners.
     */
    private View view2131297746;
    private View view2131298019;

    @UiThread
    public CoachClassDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each lookup fails at bind time if the id is missing from the layout or has the wrong
        // type. The quoted text names the field in that error.
        target.rpvHome = Utils.findRequiredViewAsType(source, R.id.rpv_home, "field 'rpvHome'", RollPagerView.class);
        target.tvClassname = Utils.findRequiredViewAsType(source, R.id.tv_classname, "field 'tvClassname'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        target.tvNumcount = Utils.findRequiredViewAsType(source, R.id.tv_numcount, "field 'tvNumcount'", TextView.class);
        target.tvAssess = Utils.findRequiredViewAsType(source, R.id.tv_assess, "field 'tvAssess'", TextView.class);
        target.tvCalssabs = Utils.findRequiredViewAsType(source, R.id.tv_calssabs, "field 'tvCalssabs'", TextView.class);
        target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
        target.tvSuggest = Utils.findRequiredViewAsType(source, R.id.tv_suggest, "field 'tvSuggest'", TextView.class);
        target.tvClasstime = Utils.findRequiredViewAsType(source, R.id.tv_classtime, "field 'tvClasstime'", TextView.class);
        // Clickable views are found once and then cast, so the same View both fills the field and
        // gets its listener.
        view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'OnClick'");
        target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
        view2131297746 = view;
        // Each listener is built with this binding and the activity.
        view.setOnClickListener(new CoachClassDetailRulesClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'OnClick'");
        target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
        view2131298019 = view;
        view.setOnClickListener(new CoachClassDetailPayClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, because target is nulled at the end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rpvHome = null;
        target.tvClassname = null;
        target.tvTotal = null;
        target.tvNumcount = null;
        target.tvAssess = null;
        target.tvCalssabs = null;
        target.tvPerson = null;
        target.tvSuggest = null;
        target.tvClasstime = null;
        target.tvDetail = null;
        target.tvPay = null;

        // Listeners are removed before the references are dropped, so the views stop pointing back
        // at the activity.
        view2131297746.setOnClickListener(null);
        view2131297746 = null;
        view2131298019.setOnClickListener(null);
        view2131298019 = null;

        this.target = null;
    }
}
