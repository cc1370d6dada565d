package com.obvelix.exercise.module.person;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer whose error and result callbacks both carry code 91; subscribe and complete do nothing.
 */
class PersonSubscriberTwo implements Observer<e.Q> {

    PersonSubscriberTwo(PersonPresenter personpresenter) {
        presenter = personpresenter;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable throwable) {
        // Runs whenever view is set; the callback below also needs isViewAttached.
        if (presenter.view != null) {
            presenter.view.dismissLoading();
        }
        if (presenter.isViewAttached()) {
            presenter.view.onProgress(91);
        }
    }

    @Override
    public void onNext(e.Q httpresponse) {
        // Loading is dismissed before the result is delivered.
        if (presenter.view != null) {
            presenter.view.dismissLoading();
        }
        if (presenter.isViewAttached()) {
            presenter.view.onResult(httpresponse, 91);
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    final PersonPresenter presenter;
}
