/*
 * Observer for a PersonPresenter request that calls onStart2 on any non-null view. While the view
 * is attached, it delivers the body to onResult, or reports failure through onProgress, under code
 * 173.
 */
package com.obvelix.exercise.module.person;

import okhttp3.ResponseBody;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class PersonNewcomerGift1Observer implements Observer<ResponseBody> {
    final PersonPresenter presenter;

    PersonNewcomerGift1Observer(PersonPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void onSubscribe(Disposable d) {

    }

    @Override public void onNext(ResponseBody response) {
        if (presenter.view != null) {
            presenter.view.onStart2();
        }
        if (presenter.isViewAttached()) presenter.view.onResult(response, 173);
    }

    @Override public void onError(Throwable e) {
        if (presenter.view != null) {
            presenter.view.onStart2();
        }
        // onStart2 needs only a non-null view, but onProgress also needs isViewAttached; the error
        // object is dropped.
        if (presenter.isViewAttached()) presenter.view.onProgress(173);
    }

    @Override public void onComplete() {

    }
}
