/*
 * RxJava observer that calls onStart2 on any non-null view for each outcome. It then passes the
 * body to onResult, or calls onProgress, with code 161, but only while the view is attached.
 */
package com.obvelix.exercise.module.person;

import okhttp3.ResponseBody;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class PersonReceiveIntegralObserver implements Observer<ResponseBody> {
    final PersonPresenter presenter;

    PersonReceiveIntegralObserver(PersonPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void onSubscribe(Disposable d) {

    }

    @Override public void onNext(ResponseBody response) {
        if (presenter.view != null) {
            presenter.view.onStart2();
        }
        if (presenter.isViewAttached()) presenter.view.onResult(response, 161);
    }

    @Override public void onError(Throwable e) {
        if (presenter.view != null) {
            presenter.view.onStart2();
        }
        // The Throwable goes nowhere; the attached view sees only onProgress with 161.
        if (presenter.isViewAttached()) presenter.view.onProgress(161);
    }

    @Override public void onComplete() {

    }
}
