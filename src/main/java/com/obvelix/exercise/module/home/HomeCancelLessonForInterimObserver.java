/*
 * RxJava observer that relays one HomePresenter request's outcome to the presenter's view, keeping
 * no state of its own beyond the presenter.
 */
package com.obvelix.exercise.module.home;

/**
 * onStart2 runs whenever a view exists; code 137 goes to onResult or onProgress only while
 * attached.
 */
class HomeCancelLessonForInterimObserver implements io.reactivex.Observer<okhttp3.ResponseBody> {

	final HomePresenter presenter;

	HomeCancelLessonForInterimObserver(HomePresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
	}

	@Override
	public void onNext(okhttp3.ResponseBody response) {
		if (presenter.view != null) {
			presenter.view.onStart2();
		}
		if (presenter.isViewAttached()) {
			presenter.view.onResult(response, 137);
		}
	}

	@Override
	public void onError(Throwable throwable) {
		if (presenter.view != null) {
			presenter.view.onStart2();
		}
		if (presenter.isViewAttached()) {
			// Only the tag reaches the view on failure; the Throwable is dropped, so the view
			// cannot tell the cause.
			presenter.view.onProgress(137);
		}
	}

	@Override
	public void onComplete() {

	}
}
