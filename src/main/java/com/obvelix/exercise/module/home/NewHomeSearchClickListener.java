package com.obvelix.exercise.module.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Another new home forwarder. Clicks that pass ButterKnife debouncing reach
 * NewHomeFragment.onViewClicked together with the view that was clicked.
 */
class NewHomeSearchClickListener extends DebouncingOnClickListener {

	final NewHomeFragment_ViewBinding binding;
	final NewHomeFragment fragment;

	NewHomeSearchClickListener(NewHomeFragment_ViewBinding binding, NewHomeFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View view) {
		fragment.onViewClicked(view);
	}
}
