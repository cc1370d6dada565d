/*
 * Forwards a debounced click to ExerciseGradeActivity.onViewClicked. It keeps the binding and the
 * activity it was created with.
 */
package com.obvelix.exercise.module.sport;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExerciseGradeFirstClickListener extends DebouncingOnClickListener {
    final ExerciseGradeActivity_ViewBinding binding;
    final ExerciseGradeActivity activity;

    /**
     * 绑定外部类对象
     */
    ExerciseGradeFirstClickListener(ExerciseGradeActivity_ViewBinding binding, ExerciseGradeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
