/*
 * Binds CoachPlanActivity's views to its fields and routes clicks on the back arrow and the
 * plan-type view to its onViewClicked. The constructor looks up each view in source and casts it
 * to the field's type. For the two clickable views it also keeps the view and installs a
 * debouncing listener. unbind clears every field, detaches both listeners and drops the target, so
 * a second unbind throws IllegalStateException.
 */
package com.obvelix.exercise.module.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

/**
 *训练日
 */

public class CoachPlanActivity_ViewBinding<T extends CoachPlanActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can detach the listener from the tv_title_back view; the next field does
     * the same for tv_plan_type.
     */
    private View view2131298180;
    private View view2131298040;

    @UiThread
    public CoachPlanActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The description string goes into the error raised when the view is missing, naming the
        // field and method that needed it.
        view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onViewClicked'");
        target.tvTitleBack = Utils.castView(view, R.id.tv_title_back, "field 'tvTitleBack'", ImageView.class);
        view2131298180 = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap runs
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.planTitle = Utils.findRequiredViewAsType(source, R.id.plan_title, "field 'planTitle'", TextView.class);
        target.tvExerciseStr = Utils.findRequiredViewAsType(source, R.id.tv_exercise_str, "field 'tvExerciseStr'", TextView.class);
        target.tvPlanOne = Utils.findRequiredViewAsType(source, R.id.tv_plan_one, "field 'tvPlanOne'", TextView.class);
        target.tvPlanTwo = Utils.findRequiredViewAsType(source, R.id.tv_plan_two, "field 'tvPlanTwo'", TextView.class);
        target.tvPlanThree = Utils.findRequiredViewAsType(source, R.id.tv_plan_three, "field 'tvPlanThree'", TextView.class);
        target.tvPlanFour = Utils.findRequiredViewAsType(source, R.id.tv_plan_four, "field 'tvPlanFour'", TextView.class);
        target.tvPlanFive = Utils.findRequiredViewAsType(source, R.id.tv_plan_five, "field 'tvPlanFive'", TextView.class);
        target.tvPlanSix = Utils.findRequiredViewAsType(source, R.id.tv_plan_six, "field 'tvPlanSix'", TextView.class);
        target.tvPlanSeven = Utils.findRequiredViewAsType(source, R.id.tv_plan_seven, "field 'tvPlanSeven'", TextView.class);
        // tv_plan_type has no field, only a click handler, so it is looked up without a cast.
        view = Utils.findRequiredView(source, R.id.tv_plan_type, "method 'onViewClicked'");
        view2131298040 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A cleared target marks bindings already released, so unbind works at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitleBack = null;
        target.planTitle = null;
        target.tvExerciseStr = null;
        target.tvPlanOne = null;
        target.tvPlanTwo = null;
        target.tvPlanThree = null;
        target.tvPlanFour = null;
        target.tvPlanFive = null;
        target.tvPlanSix = null;
        target.tvPlanSeven = null;


        // Removing the listeners stops the views from holding the anonymous classes that reference
        // target.
        view2131298180.setOnClickListener(null);
        view2131298180 = null;
        view2131298040.setOnClickListener(null);
        view2131298040 = null;

        this.target = null;
    }
}
