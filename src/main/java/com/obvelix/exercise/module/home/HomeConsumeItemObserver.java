/*
 * Receives the response of request 112 for HomePresenter. On success or failure it first calls
 * onStart2 on any non-null view. Then, only while the view is attached, it passes the body to
 * onResult or reports the failure through onProgress, both with code 112.
 */
package com.obvelix.exercise.module.home;

import okhttp3.ResponseBody;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class HomeConsumeItemObserver implements Observer<ResponseBody> {

	final HomePresenter presenter;

	HomeConsumeItemObserver(HomePresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onSubscribe(Disposable d) {

	}

	@Override
	public void onNext(ResponseBody value) {
		// The null check here and the attachment check below are separate, so onStart2 can run
		// even when the delivery that follows is skipped.
		if (this.presenter.view != null) {
			this.presenter.view.onStart2();
		}
		if (presenter.isViewAttached())
			presenter.view.onResult(value, 112);
	}

	@Override
	public void onError(Throwable e) {
		if (this.presenter.view != null) {
			this.presenter.view.onStart2();
		}
		if (presenter.isViewAttached())
			presenter.view.onProgress(112);
	}

	@Override
	public void onComplete() {

	}
}
