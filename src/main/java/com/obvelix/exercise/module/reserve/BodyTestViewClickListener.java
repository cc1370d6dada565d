/*
 * ButterKnife debounced click binding that suppresses rapid repeat clicks and then calls
 * BodyTestActivity.onViewClicked(). That method takes no view, so every view wired to this binding
 * triggers the same action.
 */
package com.obvelix.exercise.module.reserve;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BodyTestViewClickListener extends DebouncingOnClickListener {
    final BodyTestActivity_ViewBinding binding;
    final BodyTestActivity target;

    BodyTestViewClickListener(BodyTestActivity_ViewBinding bodyTestActivity_ViewBinding, BodyTestActivity bodyTestActivity) {
        this.binding = bodyTestActivity_ViewBinding;
        this.target = bodyTestActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked();
    }
}
