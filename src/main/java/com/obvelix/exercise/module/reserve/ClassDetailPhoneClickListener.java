/*
 * Debounced click binding that forwards the clicked view to ClassDetailActivity.OnClick. The
 * cancel and complaint bindings also call that method, so OnClick tells this phone click apart
 * only by the view passed in.
 */
package com.obvelix.exercise.module.reserve;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClassDetailPhoneClickListener extends DebouncingOnClickListener {
    final ClassDetailActivity_ViewBinding binding;
    final ClassDetailActivity target;

    ClassDetailPhoneClickListener(ClassDetailActivity_ViewBinding classDetailActivity_ViewBinding, ClassDetailActivity classDetailActivity) {
        this.binding = classDetailActivity_ViewBinding;
        this.target = classDetailActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.OnClick(view);
    }
}
