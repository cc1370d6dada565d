/*
 * Receives the home screen's shop lesson response and reports it to the presenter's view under
 * code 38. Success goes through onResult and failure through onProgress.
 */
package com.obvelix.exercise.module.home;

class HomeShopLessonObserver implements io.reactivex.Observer<okhttp3.ResponseBody> {

	final HomePresenter presenter;

	HomeShopLessonObserver(HomePresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
	}

	@Override
	public void onNext(okhttp3.ResponseBody response) {
		// onStart2 is guarded only by a null check, while the response waits for isViewAttached.
		if (presenter.view != null) {
			presenter.view.onStart2();
		}
		if (presenter.isViewAttached()) {

			presenter.view.onResult(response, 38);

		}
	}

	@Override
	public void onError(Throwable throwable) {
		if (presenter.view != null) {
			presenter.view.onStart2();
		}
		if (presenter.isViewAttached()) {
			// The throwable is not passed on, so the view only learns that call 38 ended without a
			// result.
			presenter.view.onProgress(38);

		}
	}

	@Override
	public void onComplete() {

	}
}
