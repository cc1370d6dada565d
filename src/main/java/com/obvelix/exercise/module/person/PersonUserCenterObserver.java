/*
 * Observer for a PersonPresenter request: each outcome calls onStart2 on a non-null view. An
 * attached view then gets onResult with the body, or onProgress, both under code 167.
 */
package com.obvelix.exercise.module.person;

import okhttp3.ResponseBody;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class PersonUserCenterObserver implements Observer<ResponseBody> {
    final PersonPresenter presenter;

    PersonUserCenterObserver(PersonPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void onSubscribe(Disposable d) {

    }

    @Override public void onNext(ResponseBody response) {
        if (presenter.view != null) {
            presenter.view.onStart2();
        }
        if (presenter.isViewAttached()) presenter.view.onResult(response, 167);
    }

    @Override public void onError(Throwable e) {
        if (presenter.view != null) {
            presenter.view.onStart2();
        }
        // On error, only the code 167 reaches the view, and only after the attachment check.
        if (presenter.isViewAttached()) presenter.view.onProgress(167);
    }

    @Override public void onComplete() {

    }
}
