/*
 * Sends debounced clicks from one of the coach home fragment's bound views to
 * CoachHomeFragment.onViewClicked, with the view so the fragment can tell which one fired.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CoachHomeBindingClickListener4 extends DebouncingOnClickListener {

	final CoachHomeFragment_ViewBinding binding;
	final CoachHomeFragment fragment;

	CoachHomeBindingClickListener4(CoachHomeFragment_ViewBinding binding, CoachHomeFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View view) {
		fragment.onViewClicked(view);
	}
}
