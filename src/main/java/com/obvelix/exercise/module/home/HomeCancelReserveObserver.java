/*
 * Receives the response body of an RxJava request and hands it to the HomePresenter's view under
 * request code 44. Success and error take the same path: onStart2 runs whenever a view is set, and
 * the result goes to onResult or onProgress only while isViewAttached holds.
 */
package com.obvelix.exercise.module.home;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;

class HomeCancelReserveObserver implements Observer<ResponseBody> {
    final HomePresenter presenter;

    HomeCancelReserveObserver(HomePresenter homePresenter) {
        this.presenter = homePresenter;
    }

    public void onSubscribe(Disposable disposable) {
    }

    public void onNext(ResponseBody response) {
        if (this.presenter.view != null) {
            this.presenter.view.onStart2();
        }
        // The code 44 lets a view that serves several requests tell which one answered.
        if (this.presenter.isViewAttached()) {
            this.presenter.view.onResult(response, 44);
        }
    }

    public void onError(Throwable th) {
        if (this.presenter.view != null) {
            this.presenter.view.onStart2();
        }
        if (this.presenter.isViewAttached()) {
            // Errors reach the view only as onProgress with the code, and the Throwable is not
            // passed on.
            this.presenter.view.onProgress(44);
        }
    }

    public void onComplete() {
    }
}
