/*
 * Passes the result of one RxJava request to the presenter's view, tagged 134 on both success and
 * failure so the view can tell the two outcomes of this request apart. On error the Throwable is
 * dropped.
 */
package com.obvelix.exercise.module.person;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

class PersonLessonTypeObserver implements Observer<ResponseBody> {
    final PersonPresenter presenter;

    PersonLessonTypeObserver(PersonPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(ResponseBody response) {
        // onStart2 needs only a non-null view, so it runs even while isViewAttached is false.
        // onResult waits for attachment.
        if (presenter.view != null) presenter.view.onStart2();
        if (presenter.isViewAttached()) presenter.view.onResult(response, 134);
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.view != null) presenter.view.onStart2();
        if (presenter.isViewAttached()) presenter.view.onProgress(134);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

}
