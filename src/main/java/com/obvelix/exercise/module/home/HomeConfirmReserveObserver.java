package com.obvelix.exercise.module.home;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

/**
 * Passes the user/confirmReserve response to the view under request code 177.
 */
class HomeConfirmReserveObserver implements Observer<ResponseBody> {
    final HomePresenter presenter;

    HomeConfirmReserveObserver(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    /**
     * onStart2 needs only a non-null view, but the result goes out only when isViewAttached()
     * holds.
     */
    @Override
    public void onNext(ResponseBody response) {
        if (presenter.view != null) {
            presenter.view.onStart2();
        }
        if (presenter.isViewAttached()) {
            presenter.view.onResult(response,
                    177);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.view != null) {
            presenter.view.onStart2();
        }
        if (presenter.isViewAttached()) {
            presenter.view.onProgress(177);
        }
    }

    @Override
    public void onComplete() {
    }
}
