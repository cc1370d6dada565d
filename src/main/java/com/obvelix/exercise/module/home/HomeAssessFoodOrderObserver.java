/*
 * Relays a response body to HomePresenter's view, tagged with code 194. onNext and onError each
 * first call onStart2 on the view whenever it is non-null. They then deliver to onResult or
 * onProgress only when isViewAttached reports true. onComplete and onSubscribe do nothing.
 */
package com.obvelix.exercise.module.home;

import com.obvelix.exercise.app.ResultCallback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class HomeAssessFoodOrderObserver implements Observer<okhttp3.ResponseBody> {
    final HomePresenter presenter;

    HomeAssessFoodOrderObserver(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable throwable)
    {
        // onStart2 is gated only by the null check and not by the attach check, so it still runs
        // for a view that is set but detached.
        ResultCallback callback = this.presenter.view;
        if (callback != null) {
            callback.onStart2();
        }
        if (this.presenter.isViewAttached()) {
            this.presenter.view.onProgress(194);
        }
    }

    @Override
    public void onNext(okhttp3.ResponseBody response)
    {
        ResultCallback callback = this.presenter.view;
        if (callback != null) {
            callback.onStart2();
        }
        if (this.presenter.isViewAttached()) {
            this.presenter.view.onResult(response, 194);
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }
}
