/*
 * ButterKnife binding for ExerciseTypeActivity. The constructor looks up the recycler view into
 * the activity's field and routes clicks on the top, middle and next buttons to onViewClicked
 * through debounced listeners, keeping each button so unbind can detach it. unbind clears the
 * field, the three listeners and the target.
 */
package com.obvelix.exercise.module.sport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class ExerciseTypeActivity_ViewBinding<T extends ExerciseTypeActivity> implements Unbinder {
    protected T target;

    private View viewTopButton;

    private View viewMiddleButton;

    private View viewNextButton;

    @UiThread
    public ExerciseTypeActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType and findRequiredView throw if the layout lacks the id, and the
        // former also throws if the view has another class; the string names the member in that
        // error.
        target.rvExerciseType = Utils.findRequiredViewAsType(source, R.id.rv_exercise_type, "field 'rvExerciseType'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.top_button, "method 'onViewClicked'");
        viewTopButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.middle_button, "method 'onViewClicked'");
        viewMiddleButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.next_button, "method 'onViewClicked'");
        viewNextButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.rvExerciseType = null;

        viewTopButton.setOnClickListener(null);
        viewTopButton = null;
        viewMiddleButton.setOnClickListener(null);
        viewMiddleButton = null;
        viewNextButton.setOnClickListener(null);
        viewNextButton = null;

        this.target = null;
    }
}
