/*
 * Connects ClockInActivity's view fields to views found in a source hierarchy, and sends clicks on
 * the back image and the clock-in text to listener objects that hold both this binding and the
 * target. The constructor must run before the target reads those fields. unbind undoes every field
 * assignment and listener, and it may be called only once.
 */
package com.obvelix.exercise.module.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class ClockInActivity_ViewBinding<T extends ClockInActivity> implements Unbinder {
    /**
     * Nulled by unbind, and unbind uses that null to spot a second call.
     */
    protected T target;
    private View backView;
    private View clockInView;

    @UiThread
    public ClockInActivity_ViewBinding(T target, View source) {
        this.target = target;
        // Found as a plain View first because the same view is stored in a field and also gets a
        // click listener. If the id is missing, the error raised includes this description string.
        View view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onViewClicked'");
        target.tvTitleBack = Utils.castView(view, R.id.tv_title_back, "field 'tvTitleBack'", ImageView.class);
        this.backView = view;
        view.setOnClickListener(new ClockInActivityBackClickListener(this, target));
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        target.tvIntime = Utils.findRequiredViewAsType(source, R.id.tv_intime, "field 'tvIntime'", TextView.class);
        target.tvClockday = Utils.findRequiredViewAsType(source, R.id.tv_clockday, "field 'tvClockday'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.tv_clockin, "field 'tvClockin' and method 'onViewClicked'");
        target.tvClockin = Utils.castView(view2, R.id.tv_clockin, "field 'tvClockin'", TextView.class);
        this.clockInView = view2;
        view2.setOnClickListener(new ClockInActivityClockInClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        T t = this.target;
        if (t != null) {
            t.tvTitleBack = null;
            t.tvHint = null;
            t.tvIntime = null;
            t.tvClockday = null;
            t.tvClockin = null;
            // Clearing the listeners means the views stop referencing this binding and, through
            // it, the target.
            this.backView.setOnClickListener(null);
            this.backView = null;
            this.clockInView.setOnClickListener(null);
            this.clockInView = null;
            this.target = null;
            return;
        }
        // Reached only when target is already null, that is, when unbind is called a second time.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
