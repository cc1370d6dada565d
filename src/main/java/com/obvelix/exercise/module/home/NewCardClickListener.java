/*
 * Forwards clicks from views bound in NewCardActivity_ViewBinding to
 * NewCardActivity.onViewClicked; the ButterKnife base class drops repeat clicks that arrive while
 * one is still being handled.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewCardClickListener extends DebouncingOnClickListener {
	final NewCardActivity_ViewBinding binding;
	final NewCardActivity activity;

	NewCardClickListener(NewCardActivity_ViewBinding binding, NewCardActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onViewClicked(view);
	}
}
