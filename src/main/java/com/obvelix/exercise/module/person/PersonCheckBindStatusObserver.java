/*
 * Observer for the bind-status check. Each response or error calls view.onStart2. An attached view
 * then gets the body through onResult(124) or the failure through onProgress(124).
 */
package com.obvelix.exercise.module.person;

class PersonCheckBindStatusObserver implements io.reactivex.Observer<okhttp3.ResponseBody> {

    final PersonPresenter presenter;

    PersonCheckBindStatusObserver(PersonPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }

    @Override
    public void onNext(okhttp3.ResponseBody value) {
        if (presenter.view != null) presenter.view.onStart2();
        // When no attached view takes the body, it is closed, which releases the underlying HTTP
        // response.
        if (presenter.isViewAttached())
            presenter.view.onResult(value, 124);
        else
            value.close();
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.view != null) presenter.view.onStart2();
        if (presenter.isViewAttached())
            presenter.view.onProgress(124);
    }

    @Override
    public void onComplete() {

    }
}
