/*
 * Observer for one PersonPresenter request. On success or error it calls onStart2 on a non-null
 * view. If attached, the view then gets onResult with the body or onProgress, both tagged 172.
 */
package com.obvelix.exercise.module.person;

import okhttp3.ResponseBody;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class PersonNewcomerLottery2Observer implements Observer<ResponseBody> {
    final PersonPresenter presenter;

    PersonNewcomerLottery2Observer(PersonPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void onSubscribe(Disposable d) {

    }

    @Override public void onNext(ResponseBody response) {
        if (presenter.view != null) {
            presenter.view.onStart2();
        }
        if (presenter.isViewAttached()) presenter.view.onResult(response, 172);
    }

    @Override public void onError(Throwable e) {
        if (presenter.view != null) {
            presenter.view.onStart2();
        }
        // The error itself is not forwarded; onProgress carries only the code 172.
        if (presenter.isViewAttached()) presenter.view.onProgress(172);
    }

    @Override public void onComplete() {

    }
}
