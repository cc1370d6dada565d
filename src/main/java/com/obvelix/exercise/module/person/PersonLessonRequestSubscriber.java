/*
 * Observer for a PersonPresenter request whose ResponseBody reaches the view's onResult tagged 91.
 * A failure calls onProgress(91) and discards the throwable. The empty onSubscribe and onComplete
 * mean nothing is kept for cancelling.
 */
package com.obvelix.exercise.module.person;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class PersonLessonRequestSubscriber implements Observer<okhttp3.ResponseBody> {

    PersonLessonRequestSubscriber(PersonPresenter personpresenter) {
        presenter = personpresenter;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable throwable) {
        // A non-null view gets onStart2 on both success and error, before and apart from the
        // isViewAttached check on delivery.
        if (presenter.view != null) {
            presenter.view.onStart2();
        }
        if (presenter.isViewAttached()) {
            presenter.view.onProgress(91);
        }
    }

    @Override
    public void onNext(okhttp3.ResponseBody httpresponse) {
        if (presenter.view != null) {
            presenter.view.onStart2();
        }
        if (presenter.isViewAttached()) {
            presenter.view.onResult(httpresponse, 91);
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    final PersonPresenter presenter;
}
