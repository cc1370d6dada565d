package com.obvelix.exercise.module.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click from one bound view on the reservation success screen to
 * ReserveSuccessActivity.onViewClicked, which branches on the view it is given.
 */
class ReserveSuccessBackClickListener extends DebouncingOnClickListener {

	final ReserveSuccessActivity_ViewBinding binding;
	final ReserveSuccessActivity activity;

	ReserveSuccessBackClickListener(ReserveSuccessActivity_ViewBinding binding, ReserveSuccessActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onViewClicked(view);
	}
}
