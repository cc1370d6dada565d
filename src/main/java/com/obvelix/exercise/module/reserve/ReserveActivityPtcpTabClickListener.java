/*
 * Debounced click binding that forwards the clicked view to ReserveActivity.onViewClicked(View).
 * The shop and other tab bindings call the same method, so this ptcp tab is recognised by its
 * view.
 */
package com.obvelix.exercise.module.reserve;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReserveActivityPtcpTabClickListener extends DebouncingOnClickListener {
    final ReserveActivity_ViewBinding binding;
    final ReserveActivity target;

    ReserveActivityPtcpTabClickListener(ReserveActivity_ViewBinding reserveActivity_ViewBinding, ReserveActivity reserveActivity) {
        this.binding = reserveActivity_ViewBinding;
        this.target = reserveActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
