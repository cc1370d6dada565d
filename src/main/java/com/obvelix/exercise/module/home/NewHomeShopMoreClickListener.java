package com.obvelix.exercise.module.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends debounced clicks from one of the new home fragment's bound views to
 * NewHomeFragment.onViewClicked, which decides what that view does.
 */
class NewHomeShopMoreClickListener extends DebouncingOnClickListener {

	final NewHomeFragment_ViewBinding binding;
	final NewHomeFragment fragment;

	NewHomeShopMoreClickListener(NewHomeFragment_ViewBinding binding, NewHomeFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View view) {
		fragment.onViewClicked(view);
	}
}
