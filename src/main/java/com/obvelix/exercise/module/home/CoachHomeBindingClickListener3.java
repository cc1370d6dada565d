/*
 * Another forwarder bound to a coach home view. It passes each debounced click's view to
 * CoachHomeFragment.onViewClicked, which decides what that view does.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CoachHomeBindingClickListener3 extends DebouncingOnClickListener {

	final CoachHomeFragment_ViewBinding binding;
	final CoachHomeFragment fragment;

	CoachHomeBindingClickListener3(CoachHomeFragment_ViewBinding binding, CoachHomeFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View view) {
		fragment.onViewClicked(view);
	}
}
