/*
 * Relays one HomePresenter request to the view under code 111: onStart2 whenever a view is set,
 * then onResult on success or onProgress on failure, both only while the view is attached.
 */
package com.obvelix.exercise.module.home;

import okhttp3.ResponseBody;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class HomeUpdateLessonStateObserver implements Observer<ResponseBody> {

	final HomePresenter presenter;

	HomeUpdateLessonStateObserver(HomePresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onSubscribe(Disposable d) {

	}

	@Override
	public void onNext(ResponseBody value) {
		if (this.presenter.view != null) {
			this.presenter.view.onStart2();
		}
		if (presenter.isViewAttached())
			presenter.view.onResult(value, 111);
	}

	@Override
	public void onError(Throwable e) {
		if (this.presenter.view != null) {
			this.presenter.view.onStart2();
		}
		// The Throwable is not passed on, so the view learns only that request 111 failed.
		if (presenter.isViewAttached())
			presenter.view.onProgress(111);
	}

	@Override
	public void onComplete() {

	}
}
