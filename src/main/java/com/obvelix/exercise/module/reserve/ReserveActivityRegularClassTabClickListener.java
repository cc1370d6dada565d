package com.obvelix.exercise.module.reserve;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The line_top2 debounced ReserveActivity binding; it uses the same onViewClicked(view), so the view
 * argument identifies the source.
 */
class ReserveActivityRegularClassTabClickListener extends DebouncingOnClickListener {
    final ReserveActivity_ViewBinding binding;
    final ReserveActivity target;

    ReserveActivityRegularClassTabClickListener(ReserveActivity_ViewBinding reserveActivity_ViewBinding, ReserveActivity reserveActivity) {
        this.binding = reserveActivity_ViewBinding;
        this.target = reserveActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
