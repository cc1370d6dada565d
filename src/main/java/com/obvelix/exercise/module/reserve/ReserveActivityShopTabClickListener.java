/*
 * Debounced click binding that hands the clicked view to ReserveActivity.onViewClicked(View). The
 * ptcp and other tab bindings share that method, so the view is what marks this as the shop tab.
 */
package com.obvelix.exercise.module.reserve;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReserveActivityShopTabClickListener extends DebouncingOnClickListener {
    final ReserveActivity_ViewBinding binding;
    final ReserveActivity target;

    ReserveActivityShopTabClickListener(ReserveActivity_ViewBinding reserveActivity_ViewBinding, ReserveActivity reserveActivity) {
        this.binding = reserveActivity_ViewBinding;
        this.target = reserveActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
