/*
 * Forwards clicks from views bound in ShopSubscribeActivity_ViewBinding to
 * ShopSubscribeActivity.OnClick; the ButterKnife base class drops repeat clicks that arrive while
 * one is still being handled.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShopSubscribeCancelClickListener extends DebouncingOnClickListener {
	final ShopSubscribeActivity_ViewBinding binding;
	final ShopSubscribeActivity activity;

	ShopSubscribeCancelClickListener(ShopSubscribeActivity_ViewBinding binding, ShopSubscribeActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.OnClick(view);
	}
}
