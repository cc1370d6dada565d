package com.obvelix.exercise.module.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced, so quick repeated taps are dropped. The tapped view goes to the activity's OnClick.
 */
class ShopSubscribeClickListener extends DebouncingOnClickListener {
	final ShopSubscribeActivity_ViewBinding binding;
	final ShopSubscribeActivity activity;

	ShopSubscribeClickListener(ShopSubscribeActivity_ViewBinding binding, ShopSubscribeActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.OnClick(view);
	}
}
