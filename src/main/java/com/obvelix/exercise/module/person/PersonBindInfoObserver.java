/*
 * Relays a network reply to the presenter's view under request code 120. Both onNext and onError
 * first call onStart2 whenever a view exists, and in ClockInActivity that closes the loading
 * dialog. onResult, or onProgress on failure, runs only while isViewAttached holds.
 */
package com.obvelix.exercise.module.person;

import okhttp3.ResponseBody;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class PersonBindInfoObserver implements Observer<ResponseBody> {
    final PersonPresenter presenter;

    PersonBindInfoObserver(PersonPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(ResponseBody value) {
        if (presenter.view != null)
            presenter.view.onStart2();
        if (presenter.isViewAttached())
            presenter.view.onResult(value, 120);
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.view != null)
            presenter.view.onStart2();
        if (presenter.isViewAttached())
            presenter.view.onProgress(120);
    }

    @Override
    public void onComplete() {
    }
}
