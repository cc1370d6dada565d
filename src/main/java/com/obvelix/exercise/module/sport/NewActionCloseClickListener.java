/*
 * Relays each debounced click, with the tapped view, to NewActionActivity.onViewClicked so the
 * activity can pick the action from that view. Taps in quick succession reach it only once.
 */
package com.obvelix.exercise.module.sport;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewActionCloseClickListener extends DebouncingOnClickListener {
    final NewActionActivity_ViewBinding binding;
    final NewActionActivity activity;

    NewActionCloseClickListener(NewActionActivity_ViewBinding binding1, NewActionActivity activity1) {
        this.binding = binding1;
        this.activity = activity1;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
