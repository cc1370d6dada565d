/*
 * Turns a debounced click into a call to fragment.onViewClicked. The ButterKnife base class
 * filters rapid repeat clicks before doClick runs.
 */
package com.obvelix.exercise.module.reserve;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReserveClickListener1 extends DebouncingOnClickListener {
    final ReserveFragment_ViewBinding binding;
    final ReserveFragment fragment;

    ReserveClickListener1(ReserveFragment_ViewBinding reserveFragmentViewBinding, ReserveFragment fragment) {
        binding = reserveFragmentViewBinding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        // The clicked view is passed on, so the fragment can tell by its id which control fired.
        fragment.onViewClicked(v);
    }
}
