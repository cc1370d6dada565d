package com.obvelix.exercise.module.customer;

import okhttp3.ResponseBody;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Unlike the observers for 116, 187 and 197, this one never calls onStart2. It only reports code 9
 * to an attached view, as a result or, on error, through onProgress.
 */
class CustomerUploadPolicyObserver implements Observer<ResponseBody> {

    final CustomerPresenter presenter;

    CustomerUploadPolicyObserver(CustomerPresenter customerPresenter) {
        this.presenter = customerPresenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResponseBody response) {
        if (presenter.isViewAttached()) {
            presenter.view.onResult(response, 9);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            presenter.view.onProgress(9);
        }
    }

    @Override
    public void onComplete() {

    }
}
