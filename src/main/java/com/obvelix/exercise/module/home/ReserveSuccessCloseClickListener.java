package com.obvelix.exercise.module.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A second forwarder for the reservation success screen. After ButterKnife debouncing, it passes
 * the clicked view to ReserveSuccessActivity.onViewClicked to decide the action.
 */
class ReserveSuccessCloseClickListener extends DebouncingOnClickListener {

	final ReserveSuccessActivity_ViewBinding binding;
	final ReserveSuccessActivity activity;

	ReserveSuccessCloseClickListener(ReserveSuccessActivity_ViewBinding binding, ReserveSuccessActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onViewClicked(view);
	}
}
