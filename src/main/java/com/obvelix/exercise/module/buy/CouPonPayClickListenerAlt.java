/*
 * Does the same forwarding as the other CouPonPay listener: a debounced click on its view reaches
 * CouPonPayActivity.onViewClicked with that view, and the binding and activity are fixed at
 * construction.
 */
package com.obvelix.exercise.module.buy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CouPonPayClickListenerAlt extends DebouncingOnClickListener{
    final CouPonPayActivity_ViewBinding binding;
    final CouPonPayActivity activity;
    CouPonPayClickListenerAlt( CouPonPayActivity_ViewBinding binding, CouPonPayActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
