/*
 * Sends one presenter request's outcome to the view with request code 49. onStart2 needs only a
 * non-null view, while onResult or onProgress also needs isViewAttached(), so a detached view sees
 * onStart2 and no result.
 */
package com.obvelix.exercise.module.home;

import okhttp3.ResponseBody;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class HomeShopCardListObserver implements Observer<ResponseBody> {

    final HomePresenter presenter;

    HomeShopCardListObserver(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResponseBody response) {
        if (presenter.view != null) {
            presenter.view.onStart2();
        }
        if (presenter.isViewAttached()) {
            // The raw body goes to the view tagged 49; nothing here reads or closes it.
            presenter.view.onResult(response, 49);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.view != null) {
            presenter.view.onStart2();
        }
        if (presenter.isViewAttached()) {
            // On failure only the code 49 reaches the view through onProgress; the Throwable is
            // ignored.
            presenter.view.onProgress(49);
        }
    }

    @Override
    public void onComplete() {

    }
}
