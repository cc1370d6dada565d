/*
 * Forwards the outcome of one RxJava request to the presenter's view under tag 139; onSubscribe
 * keeps no Disposable and onComplete does nothing, so nothing in this class ever cancels the
 * subscription.
 */
package com.obvelix.exercise.module.home;

/**
 * onStart2 runs whenever a view exists; code 139 goes to onResult or onProgress only while
 * attached.
 */
class HomeConfirmInterimObserver implements io.reactivex.Observer<okhttp3.ResponseBody> {

	final HomePresenter presenter;

	HomeConfirmInterimObserver(HomePresenter presenter) {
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
			presenter.view.onResult(response, 139);
		}
	}

	@Override
	public void onError(Throwable throwable) {
		if (presenter.view != null) {
			presenter.view.onStart2();
		}
		if (presenter.isViewAttached()) {
			// Only the tag reaches the view, and the Throwable is discarded.
			presenter.view.onProgress(139);

		}
	}

	@Override
	public void onComplete() {

	}
}
