/*
 * Receives the result of a HomePresenter request and passes it to the presenter's view with task
 * code 176. On both success and error, onStart2 is called first whenever a view is set. Success
 * then hands the body to onResult, and error calls onProgress with 176, each only while
 * isViewAttached is true. Subscription and completion are ignored.
 */
package com.obvelix.exercise.module.home;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;

class HomeUpdateReserveTimeObserver implements Observer<ResponseBody> {
    final HomePresenter presenter;

    HomeUpdateReserveTimeObserver(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ResponseBody response) {
        // The null check allows onStart2 to be called even in a state where isViewAttached would
        // return false.
        if (this.presenter.view != null) {
            this.presenter.view.onStart2();
        }
        if (this.presenter.isViewAttached()) {
            this.presenter.view.onResult(response, 176);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (this.presenter.view != null) {
            this.presenter.view.onStart2();
        }
        if (this.presenter.isViewAttached()) {
            this.presenter.view.onProgress(176);
        }
    }

    @Override
    public void onComplete() {
    }
}
