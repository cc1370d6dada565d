/*
 * Sends debounced clicks on a MyDataActivity view to onViewClicked with that view.
 */
package com.obvelix.exercise.module.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyDataViewClickTrigger extends DebouncingOnClickListener {
	MyDataViewClickTrigger(MyDataActivity_ViewBinding binding, MyDataActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	final MyDataActivity_ViewBinding binding;
	final MyDataActivity activity;

	@Override
	public void doClick(View view) {
		activity.onViewClicked(view);
	}
}
