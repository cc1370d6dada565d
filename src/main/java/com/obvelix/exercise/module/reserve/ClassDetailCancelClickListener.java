/*
 * Debounced click binding that passes the clicked view to ClassDetailActivity.OnClick. The
 * complaint and phone bindings call the same method, so OnClick must identify the cancel source
 * from the view it receives.
 */
package com.obvelix.exercise.module.reserve;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClassDetailCancelClickListener extends DebouncingOnClickListener {
    final ClassDetailActivity_ViewBinding binding;
    final ClassDetailActivity target;

    ClassDetailCancelClickListener(ClassDetailActivity_ViewBinding classDetailActivity_ViewBinding, ClassDetailActivity classDetailActivity) {
        this.binding = classDetailActivity_ViewBinding;
        this.target = classDetailActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.OnClick(view);
    }
}
