/*
 * Passes the outcome of one presenter request to the view under request code 187. On success and
 * on error it first calls onStart2 whenever a view is set, even a detached one. Only while the
 * view is attached does it hand the body to onResult, or report the code through onProgress on
 * error.
 */
package com.obvelix.exercise.module.customer;

import com.obvelix.exercise.app.ResultCallback;

import okhttp3.ResponseBody;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class CustomerCoachUserInfoObserver187 implements Observer<ResponseBody> {

    final CustomerPresenter presenter;

    CustomerCoachUserInfoObserver187(CustomerPresenter customerPresenter) {
        this.presenter = customerPresenter;
    }

    /**
     * Subscription and completion need no action here.
     */
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResponseBody response) {
        // Read once into a local so the null check and the call use the same reference.
        ResultCallback callback = presenter.view;
        if(null != callback){
            callback.onStart2();
        }
        if (presenter.isViewAttached()) {
            presenter.view.onResult(response, 187);
        }
    }

    @Override
    public void onError(Throwable e) {
        ResultCallback callback = presenter.view;
        if(null != callback){
            callback.onStart2();
        }
        if (presenter.isViewAttached()) {
            presenter.view.onProgress(187);
        }
    }

    @Override
    public void onComplete() {

    }
}
