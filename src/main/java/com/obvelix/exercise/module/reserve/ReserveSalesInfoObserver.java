package com.obvelix.exercise.module.reserve;

import okhttp3.ResponseBody;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class ReserveSalesInfoObserver implements Observer<ResponseBody> {

    final ReservePresenter owner;

    ReserveSalesInfoObserver(ReservePresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResponseBody s) {
        // Same order as ReserveConsumeInfoByDateObserver, but success and error both report 199, so the view
        // must tell them apart by which callback fires.
        if (owner.view != null) {
            owner.view.onStart2();
        }
        if (owner.isViewAttached()) {
            owner.view.onResult(s, 199);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (owner.view != null) {
            owner.view.onStart2();
        }
        if (owner.isViewAttached()) {
            owner.view.onProgress(199);
        }
    }

    @Override
    public void onComplete() {

    }
}
