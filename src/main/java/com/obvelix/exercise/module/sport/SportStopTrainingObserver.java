/*
 * RxJava observer that reports one presenter request to the presenter's view using type code 56.
 * onNext passes the body to onResult, and onError calls onProgress with 56. Both paths call
 * onStart2 whenever a view exists, before the isViewAttached check.
 */
package com.obvelix.exercise.module.sport;

import okhttp3.ResponseBody;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

 class SportStopTrainingObserver implements Observer<ResponseBody> {

    final SportDataPresenter presenter;

    SportStopTrainingObserver(SportDataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ResponseBody httpResponse) {
        if (presenter.view != null)
            presenter.view.onStart2();
        // Checked separately from the null test, so onStart2 can run even when the result is not
        // delivered.
        if (presenter.isViewAttached())
            presenter.view.onResult(httpResponse, 56);
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.view != null)
            presenter.view.onStart2();
        int errorCode = 56;
        if (presenter.isViewAttached())
            presenter.view.onProgress(errorCode);
    }

    @Override
    public void onComplete() {
    }
}
