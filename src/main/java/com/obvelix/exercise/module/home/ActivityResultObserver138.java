package com.obvelix.exercise.module.home;

/**
 * onStart2 runs whenever a view exists; 138 reaches onResult or onProgress only while the view is
 * attached.
 */
class ActivityResultObserver138 implements c.a.m<e.Q> {

	final HomePresenter presenter;

	ActivityResultObserver138(HomePresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onSubscribe(c.a.b.b_2 disposable) {
	}

	@Override
	public void onNext(e.Q response) {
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
			presenter.view.onProgress(138);

		}
	}

	@Override
	public void onComplete() {

	}
}
