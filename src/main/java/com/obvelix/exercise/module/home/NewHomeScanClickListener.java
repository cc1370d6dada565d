package com.obvelix.exercise.module.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Hands each debounced click from a bound new home view to NewHomeFragment.onViewClicked, passing
 * the view so the fragment can tell which control fired.
 */
class NewHomeScanClickListener extends DebouncingOnClickListener {

	final NewHomeFragment_ViewBinding binding;
	final NewHomeFragment fragment;

	NewHomeScanClickListener(NewHomeFragment_ViewBinding binding, NewHomeFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View view) {
		fragment.onViewClicked(view);
	}
}
