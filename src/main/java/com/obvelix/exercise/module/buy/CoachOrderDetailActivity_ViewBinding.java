/*
 * Butter Knife binding for CoachOrderDetailActivity: the constructor copies eleven views from
 * source into the activity's package-visible fields, and unbind sets every one of them back to
 * null. No listeners are attached, so the fields and target are all there is to release.
 */
package com.obvelix.exercise.module.buy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

/**
 * Because of the type parameter, a subclass of CoachOrderDetailActivity can be bound with this
 * class as well.
 */
public class CoachOrderDetailActivity_ViewBinding<T extends CoachOrderDetailActivity> implements Unbinder {
    protected T target;

    @UiThread
    public CoachOrderDetailActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout given to the activity or the
        // view is not of the named type, so that layout must contain all eleven ids.
        target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
        target.tvClassname = Utils.findRequiredViewAsType(source, R.id.tv_classname, "field 'tvClassname'", TextView.class);
        target.tvCoachname = Utils.findRequiredViewAsType(source, R.id.tv_coachname, "field 'tvCoachname'", TextView.class);
        target.tvClasstotal = Utils.findRequiredViewAsType(source, R.id.tv_classtotal, "field 'tvClasstotal'", TextView.class);
        target.tvClasscount = Utils.findRequiredViewAsType(source, R.id.tv_classcount, "field 'tvClasscount'", TextView.class);
        target.tvTotal1 = Utils.findRequiredViewAsType(source, R.id.tv_total1, "field 'tvTotal1'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvCreatime = Utils.findRequiredViewAsType(source, R.id.tv_creatime, "field 'tvCreatime'", TextView.class);
        target.tvPaytime = Utils.findRequiredViewAsType(source, R.id.tv_paytime, "field 'tvPaytime'", TextView.class);
        target.tvPaytype = Utils.findRequiredViewAsType(source, R.id.tv_paytype, "field 'tvPaytype'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of passing silently, because target is cleared at the end
        // of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivTitle = null;
        target.tvClassname = null;
        target.tvCoachname = null;
        target.tvClasstotal = null;
        target.tvClasscount = null;
        target.tvTotal1 = null;
        target.tvTotal = null;
        target.tvNum = null;
        target.tvCreatime = null;
        target.tvPaytime = null;
        target.tvPaytype = null;

        // Dropping target means this binding no longer keeps the activity reachable once unbind
        // has run.
        this.target = null;
    }
}
