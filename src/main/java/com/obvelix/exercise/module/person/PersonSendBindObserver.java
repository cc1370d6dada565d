/*
 * Hands a network reply to the presenter's view as request code 121. Whenever a view is set, both
 * outcomes first call onStart2, which in ClockInActivity dismisses the loading dialog. Success
 * goes to onResult and errors to onProgress, each gated on isViewAttached.
 */
package com.obvelix.exercise.module.person;

import okhttp3.ResponseBody;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class PersonSendBindObserver implements Observer<ResponseBody> {
    final PersonPresenter presenter;

    PersonSendBindObserver(PersonPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(ResponseBody value) {
        if (presenter.view != null)
            presenter.view.onStart2();
        if (presenter.isViewAttached())
            presenter.view.onResult(value, 121);
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.view != null)
            presenter.view.onStart2();
        if (presenter.isViewAttached())
            presenter.view.onProgress(121);
    }

    @Override
    public void onComplete() {
    }
}
