/*
 * Observes a PersonPresenter request returning an okhttp3 ResponseBody and reports to the view
 * under code 106: onResult with the body on success, and onProgress with just the code on error.
 * onSubscribe and onComplete do nothing.
 */
package com.obvelix.exercise.module.person;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class PersonGetCoachSubscriber implements Observer<okhttp3.ResponseBody> {

    PersonGetCoachSubscriber(PersonPresenter personpresenter) {
        presenter = personpresenter;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable throwable) {
        if (presenter.view != null) {
            presenter.view.onStart2();
        }
        if (presenter.isViewAttached()) {
            presenter.view.onProgress(106);
        }
    }

    @Override
    public void onNext(okhttp3.ResponseBody httpresponse) {
        // onStart2 runs first whenever view is non-null, even when isViewAttached then blocks the
        // delivery below.
        if (presenter.view != null) {
            presenter.view.onStart2();
        }
        if (presenter.isViewAttached()) {
            presenter.view.onResult(httpresponse, 106);
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    final PersonPresenter presenter;
}
