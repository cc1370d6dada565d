/*
 * Sends the outcome of one RxJava request to the presenter's view under tag 138; the two empty
 * lifecycle methods mean no Disposable is held and completion changes nothing in the view.
 */
package com.obvelix.exercise.module.home;

/**
 * onStart2 runs whenever a view exists; 138 reaches onResult or onProgress only while the view is
 * attached.
 */
class HomeInterimReserveObserver implements io.reactivex.Observer<okhttp3.ResponseBody> {

	final HomePresenter presenter;

	HomeInterimReserveObserver(HomePresenter presenter) {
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
			presenter.view.onResult(response, 138);
		}
	}

	@Override
	public void onError(Throwable throwable) {
		if (presenter.view != null) {
			presenter.view.onStart2();
		}
		if (presenter.isViewAttached()) {
			// The error itself is not forwarded, only the tag.
			presenter.view.onProgress(138);

		}
	}

	@Override
	public void onComplete() {

	}
}
