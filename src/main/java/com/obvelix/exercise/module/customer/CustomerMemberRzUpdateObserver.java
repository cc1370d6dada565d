/*
 * Passes each response body of one request to the presenter's view as result code 8, but only
 * while a view is attached. On error it calls onFinish whenever the view field is non-null, then
 * onProgress(8) only if a view is still attached.
 */
package com.obvelix.exercise.module.customer;

import com.obvelix.exercise.app.ResultCallback;

class CustomerMemberRzUpdateObserver implements io.reactivex.Observer<okhttp3.ResponseBody> {
    final CustomerPresenter presenter;

    CustomerMemberRzUpdateObserver(CustomerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }

    @Override
    public void onNext(okhttp3.ResponseBody response) {
        if (presenter.isViewAttached()) {
            presenter.view.onResult(response, 8);
        }
    }

    @Override
    public void onError(Throwable e) {
        ResultCallback callback= presenter.view;
        if (callback != null) {
            callback.onFinish();
        }
        if (presenter.isViewAttached()) {
            presenter.view.onProgress(8);
        }

    }

    @Override
    public void onComplete() {

    }
}
