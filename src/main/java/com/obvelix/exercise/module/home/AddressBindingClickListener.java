/*
 * Forwards a debounced click from a bound view on the address screen to
 * AddRessActivity.onViewClicked, which gets the clicked view so it can branch on it.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddressBindingClickListener extends DebouncingOnClickListener {

	final AddRessActivity_ViewBinding binding;
	final AddRessActivity activity;

	AddressBindingClickListener(AddRessActivity_ViewBinding binding, AddRessActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onViewClicked(view);
	}
}
