/*
 * Delivers the ResponseBody of a PersonPresenter request to the view's onResult with code 8, or
 * calls onProgress(8) on error while dropping the throwable. onSubscribe ignores its Disposable,
 * and onComplete is empty.
 */
package com.obvelix.exercise.module.person;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class PersonUpdateProfileSubscriber implements Observer<okhttp3.ResponseBody> {

    PersonUpdateProfileSubscriber(PersonPresenter personpresenter) {
        presenter = personpresenter;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable throwable) {
        if (presenter.view != null) {
            presenter.view.onStart2();
        }
        if (presenter.isViewAttached()) {
            presenter.view.onProgress(8);
        }
    }

    @Override
    public void onNext(okhttp3.ResponseBody httpresponse) {
        // The null check alone gates onStart2, while onResult below also needs isViewAttached to
        // be true.
        if (presenter.view != null) {
            presenter.view.onStart2();
        }
        if (presenter.isViewAttached()) {
            presenter.view.onResult(httpresponse, 8);
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    final PersonPresenter presenter;
}
