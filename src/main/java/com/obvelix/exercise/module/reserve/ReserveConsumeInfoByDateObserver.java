package com.obvelix.exercise.module.reserve;

import okhttp3.ResponseBody;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class ReserveConsumeInfoByDateObserver implements Observer<ResponseBody> {

    final ReservePresenter owner;

    ReserveConsumeInfoByDateObserver(ReservePresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResponseBody s) {

        // onStart2 runs whenever a view exists, even a detached one; the result goes only to an
        // attached view. Codes 10 and 198 differ from ReserveSalesInfoObserver's.
        if (owner.view != null) {
            owner.view.onStart2();
        }
        if (owner.isViewAttached()) {
            owner.view.onResult(s, 10);
        }
    }

    @Override
    public void onError(Throwable e) {

        if (owner.view != null) {
            owner.view.onStart2();
        }
        if (owner.isViewAttached()) {
            owner.view.onProgress(198);
        }
    }

    @Override
    public void onComplete() {

    }
}
