/*
 * Relays debounced clicks from the view it is attached to into PayActivity.onViewClicked, holding
 * the PayActivity_ViewBinding and activity it was created with.
 */
package com.obvelix.exercise.module.buy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayActivityWxPayClickListener extends DebouncingOnClickListener {
    final PayActivity_ViewBinding binding;
    final PayActivity activity;
    PayActivityWxPayClickListener( PayActivity_ViewBinding binding,  PayActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
