package com.obvelix.exercise.module.reserve;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The tv_2 debounced binding for ReserSuccActivity; it calls the same method, so only the view
 * argument tells the two sources apart.
 */
class ReserSuccServiceTermsClickListener extends DebouncingOnClickListener {
    final ReserSuccActivity_ViewBinding binding;
    final ReserSuccActivity target;

    ReserSuccServiceTermsClickListener(ReserSuccActivity_ViewBinding reserSuccActivity_ViewBinding, ReserSuccActivity reserSuccActivity) {
        this.binding = reserSuccActivity_ViewBinding;
        this.target = reserSuccActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
