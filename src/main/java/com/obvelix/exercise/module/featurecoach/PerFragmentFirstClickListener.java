/*
 * Debounced click handler for FeatureCoachPerFragment: doClick passes the clicked view to
 * fragment.OnClick, which chooses the action from that view, so behaviour changes belong in
 * OnClick.
 */
package com.obvelix.exercise.module.featurecoach;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PerFragmentFirstClickListener extends DebouncingOnClickListener {
    final FeatureCoachPerFragment_ViewBinding binding;
    final FeatureCoachPerFragment fragment;

    PerFragmentFirstClickListener(FeatureCoachPerFragment_ViewBinding binding, FeatureCoachPerFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.OnClick(v);
    }
}
