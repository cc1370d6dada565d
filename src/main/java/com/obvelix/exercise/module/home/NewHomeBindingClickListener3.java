package com.obvelix.exercise.module.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced through ButterKnife, so a repeated tap in one frame is dropped; forwards the view.
 */
class NewHomeBindingClickListener3 extends DebouncingOnClickListener {

	final NewHomeFragment_ViewBinding binding;
	final NewHomeFragment fragment;

	NewHomeBindingClickListener3(NewHomeFragment_ViewBinding binding, NewHomeFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View view) {
		fragment.onViewClicked(view);
	}
}
