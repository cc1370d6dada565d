/*
 * Observer for the upload in App.sendLog; every callback is empty, so the response and any error
 * are dropped.
 */
package com.obvelix.exercise.app;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

final class SendLogObserver implements Observer<ResponseBody> {
    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(ResponseBody response) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
