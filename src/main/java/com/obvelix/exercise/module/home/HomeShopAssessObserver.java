/*
 * Passes the response of one presenter request to the view, tagged 151. On success or failure it
 * calls onStart2 whenever a view is set.
 */
package com.obvelix.exercise.module.home;

class HomeShopAssessObserver implements io.reactivex.Observer<okhttp3.ResponseBody> {

    final HomePresenter presenter;

    HomeShopAssessObserver(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable b) {

    }

    @Override
    public void onNext(okhttp3.ResponseBody response) {
        if (presenter.view != null) {
            presenter.view.onStart2();
        }
        if (presenter.isViewAttached()) {
            // The same 151 goes to onProgress on failure. The throwable itself is not passed on.
            presenter.view.onResult(response, 151);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (presenter.view != null) {
            presenter.view.onStart2();
        }
        if (presenter.isViewAttached()) {
            presenter.view.onProgress(151);
        }
    }

    @Override
    public void onComplete() {

    }
}
