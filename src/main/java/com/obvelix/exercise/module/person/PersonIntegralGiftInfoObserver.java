/*
 * RxJava observer for one PersonPresenter request. Each outcome first calls onStart2 on a non-null
 * view. Then, only while the view is attached, it passes the body to onResult or signals
 * onProgress, both tagged with 166.
 */
package com.obvelix.exercise.module.person;

import okhttp3.ResponseBody;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class PersonIntegralGiftInfoObserver implements Observer<ResponseBody> {
    final PersonPresenter presenter;

    PersonIntegralGiftInfoObserver(PersonPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void onSubscribe(Disposable d) {

    }

    @Override public void onNext(ResponseBody response) {
        if (presenter.view != null) {
            presenter.view.onStart2();
        }
        if (presenter.isViewAttached()) presenter.view.onResult(response, 166);
    }

    @Override public void onError(Throwable e) {
        if (presenter.view != null) {
            presenter.view.onStart2();
        }
        // The Throwable is not passed on; onProgress receives only the code 166.
        if (presenter.isViewAttached()) presenter.view.onProgress(166);
    }

    @Override public void onComplete() {

    }
}
