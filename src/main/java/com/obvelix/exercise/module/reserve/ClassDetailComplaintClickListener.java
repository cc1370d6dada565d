/*
 * Debounced click binding that hands the clicked view to ClassDetailActivity.OnClick. The cancel
 * and phone bindings share that method, so the view argument is the only thing marking this click
 * as the complaint source.
 */
package com.obvelix.exercise.module.reserve;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClassDetailComplaintClickListener extends DebouncingOnClickListener {
    final ClassDetailActivity_ViewBinding binding;
    final ClassDetailActivity target;

    ClassDetailComplaintClickListener(ClassDetailActivity_ViewBinding classDetailActivity_ViewBinding, ClassDetailActivity classDetailActivity) {
        this.binding = classDetailActivity_ViewBinding;
        this.target = classDetailActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.OnClick(view);
    }
}
