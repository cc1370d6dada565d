/*
 * ButterKnife binding for FinishTrainActivity. The constructor fills the activity's eight view
 * fields from the layout and sends debounced clicks on the complete button to onViewClicked,
 * keeping that button so unbind can drop its listener. unbind nulls every field it set, the
 * listener and the target.
 */
package com.obvelix.exercise.module.sport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class FinishTrainActivity_ViewBinding<T extends FinishTrainActivity> implements Unbinder {
    protected T target;

    private View viewComplete;

    @UiThread
    public FinishTrainActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view is of another class,
        // so the layout must contain all eight views.
        target.tvTrainCount = Utils.findRequiredViewAsType(source, R.id.tv_train_count, "field 'tvTrainCount'", TextView.class);
        target.tvExerciseTime = Utils.findRequiredViewAsType(source, R.id.tv_exercise_time, "field 'tvExerciseTime'", TextView.class);
        target.tvExerciseAction = Utils.findRequiredViewAsType(source, R.id.tv_exercise_action, "field 'tvExerciseAction'", TextView.class);
        target.tvExerciseConsume = Utils.findRequiredViewAsType(source, R.id.tv_exercise_consume, "field 'tvExerciseConsume'", TextView.class);
        target.tvDiff = Utils.findRequiredViewAsType(source, R.id.tv_diff, "field 'tvDiff'", TextView.class);
        target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", SeekBar.class);
        target.tvFeel = Utils.findRequiredViewAsType(source, R.id.tv_feel, "field 'tvFeel'", TextView.class);
        target.llFeel = Utils.findRequiredViewAsType(source, R.id.ll_feel, "field 'llFeel'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_complete, "method 'onViewClicked'");
        viewComplete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is not passed on, since this onViewClicked takes no argument.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Throws on a second unbind, after target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tvTrainCount = null;
        target.tvExerciseTime = null;
        target.tvExerciseAction = null;
        target.tvExerciseConsume = null;
        target.tvDiff = null;
        target.seekbar = null;
        target.tvFeel = null;
        target.llFeel = null;

        // The anonymous listener captures target, so removing it stops the button from holding a
        // reference to the activity.
        viewComplete.setOnClickListener(null);
        viewComplete = null;

        this.target = null;
    }
}
