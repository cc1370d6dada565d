/*
 * Relays a raw HTTP response body to the presenter's view as result code 33, and on failure
 * reports progress with the same code, only while a view is attached.
 */
package com.obvelix.exercise.module.person;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class PersonBodyAuthUpdateObserver implements Observer<okhttp3.ResponseBody> {
    final PersonPresenter presenter;

    PersonBodyAuthUpdateObserver(final PersonPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(okhttp3.ResponseBody httpResponse) {
        // This check skips the callback when the view detached before the response arrived.
        if (presenter.isViewAttached()) {
            presenter.view.onResult(httpResponse, 33);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            // The error itself is dropped and the view only gets onProgress.
            presenter.view.onProgress(33);
        }
    }

    @Override
    public void onComplete() {
    }
}
