/*
 * Observer for a PersonPresenter request that calls onStart2 when a view exists. It then, if the
 * view is attached, delivers the body to onResult or reports failure through onProgress, both
 * under code 168.
 */
package com.obvelix.exercise.module.person;

import okhttp3.ResponseBody;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class PersonReceiveNewUserGiftObserver implements Observer<ResponseBody> {
    final PersonPresenter presenter;

    PersonReceiveNewUserGiftObserver(PersonPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void onSubscribe(Disposable d) {

    }

    @Override public void onNext(ResponseBody response) {
        if (presenter.view != null) {
            presenter.view.onStart2();
        }
        if (presenter.isViewAttached()) presenter.view.onResult(response, 168);
    }

    @Override public void onError(Throwable e) {
        if (presenter.view != null) {
            presenter.view.onStart2();
        }
        // Only the code 168 reaches the view on failure, and only after the isViewAttached check.
        if (presenter.isViewAttached()) presenter.view.onProgress(168);
    }

    @Override public void onComplete() {

    }
}
