/*
 * Passes one response to the presenter's view with code 9, and reports failure as onProgress(9).
 * Unlike the other Person observers, it never calls onStart2.
 */
package com.obvelix.exercise.module.person;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

class PersonUploadPolicyObserver implements Observer<ResponseBody> {
    final PersonPresenter presenter;

    PersonUploadPolicyObserver(PersonPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(ResponseBody response) {
        // With no attached view, the body is closed instead, so its connection is released rather
        // than left unread.
        if (presenter.isViewAttached()) presenter.view.onResult(response, 9);
        else response.close();
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) presenter.view.onProgress(9);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

}
