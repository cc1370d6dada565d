package com.obvelix.exercise.module.home;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Delivers results with tag 182, and the tab type it asked for as the presenter's reserveType.
 * onStart2 needs only a non-null view, while onResult and onProgress also need it attached.
 */
class HomeMyReserveObserver implements Observer<okhttp3.ResponseBody> {
    final HomePresenter presenter;
    final String type;

    HomeMyReserveObserver(HomePresenter homePresenter, String type) {
        presenter = homePresenter;
        this.type = type;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(okhttp3.ResponseBody response) {
        if (presenter.view != null)
            presenter.view.onStart2();

        if (presenter.isViewAttached()) {
            presenter.reserveType = type;
            presenter.view.onResult(response, 182);
        }
    }

    /**
     * A failure reaches the view only as onProgress(182). The throwable is not passed on.
     */
    @Override
    public void onError(Throwable e) {
        if (presenter.view != null)
            presenter.view.onStart2();

        if (presenter.isViewAttached())
            presenter.view.onProgress(182);
    }

    @Override
    public void onComplete() {

    }
}
