/*
 * Delivers one ReservePresenter response or failure to the presenter's view under request code
 * 200, through onResult or onProgress.
 */
package com.obvelix.exercise.module.reserve;

import okhttp3.ResponseBody;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class ReserveCgInfoObserver implements Observer<ResponseBody> {

    ReserveCgInfoObserver(ReservePresenter presenter) {
        this.owner = presenter;
    }

    /**
     * Set once by the constructor above; every callback goes through it to reach the presenter's
     * view.
     */
    final ReservePresenter owner;

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResponseBody response) {
        if (owner.view != null) {
            owner.view.onStart2();
        }
        if (owner.isViewAttached()) {
            owner.view.onResult(response, 200);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (owner.view != null) {
            owner.view.onStart2();
        }
        if (owner.isViewAttached()) {
            owner.view.onProgress(200);
        }
    }

    @Override
    public void onComplete() {

    }

}
