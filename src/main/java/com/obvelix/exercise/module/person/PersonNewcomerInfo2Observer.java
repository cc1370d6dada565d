/*
 * Observer for a PersonPresenter request: each outcome calls onStart2 on a non-null view. An
 * attached view then gets onResult with the body, or onProgress, tagged 170.
 */
package com.obvelix.exercise.module.person;

import okhttp3.ResponseBody;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class PersonNewcomerInfo2Observer implements Observer<ResponseBody> {
    final PersonPresenter presenter;

    PersonNewcomerInfo2Observer(PersonPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void onSubscribe(Disposable d) {

    }

    @Override public void onNext(ResponseBody response) {
        if (presenter.view != null) {
            presenter.view.onStart2();
        }
        if (presenter.isViewAttached()) presenter.view.onResult(response, 170);
    }

    @Override public void onError(Throwable e) {
        if (presenter.view != null) {
            presenter.view.onStart2();
        }
        // The Throwable is discarded, so the view cannot tell one failure from another beyond the
        // code 170.
        if (presenter.isViewAttached()) presenter.view.onProgress(170);
    }

    @Override public void onComplete() {

    }
}
