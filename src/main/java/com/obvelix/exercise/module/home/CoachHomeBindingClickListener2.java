/*
 * One of several identical forwarders for the coach home fragment's views. After ButterKnife
 * debouncing, it hands the clicked view to CoachHomeFragment.onViewClicked.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CoachHomeBindingClickListener2 extends DebouncingOnClickListener {

	final CoachHomeFragment_ViewBinding binding;
	final CoachHomeFragment fragment;

	CoachHomeBindingClickListener2(CoachHomeFragment_ViewBinding binding, CoachHomeFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View view) {
		fragment.onViewClicked(view);
	}
}
