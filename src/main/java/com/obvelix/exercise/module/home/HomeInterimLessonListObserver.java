/*
 * Hands one RxJava response body or failure to the presenter's view under tag 135, looking up
 * presenter.view at delivery time rather than at construction, since only the presenter reference
 * is stored.
 */
package com.obvelix.exercise.module.home;

/**
 * onStart2 runs whenever a view exists; 135 reaches onResult or onProgress only while the view is
 * attached.
 */
class HomeInterimLessonListObserver implements io.reactivex.Observer<okhttp3.ResponseBody> {

	final HomePresenter presenter;

	HomeInterimLessonListObserver(HomePresenter presenter) {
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

			presenter.view.onResult(response, 135);

		}
	}

	@Override
	public void onError(Throwable throwable) {
		if (presenter.view != null) {
			presenter.view.onStart2();
		}
		if (presenter.isViewAttached()) {
			// The view gets only the tag, and the Throwable goes no further.
			presenter.view.onProgress(135);

		}
	}

	@Override
	public void onComplete() {
	}
}
