/*
 * Mirrors CustomerUserLessonObserver but tags its outcome with request code 98. onNext and onError
 * both call onStart2 on a non-null view. Then, if the view is still attached, onNext passes the
 * body to onResult and onError calls onProgress(98).
 */
package com.obvelix.exercise.module.customer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;

class LessonSubmitObserver implements Observer<ResponseBody> {
    final CustomerPresenter presenter;
    LessonSubmitObserver(CustomerPresenter presenter){
        this.presenter=presenter;
    }
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResponseBody value) {
        if(presenter.view!=null)
            presenter.view.onStart2();
        if(presenter.isViewAttached())
            presenter.view.onResult(value,98);
    }

    @Override
    public void onError(Throwable e) {
        if(presenter.view!=null)
            presenter.view.onStart2();
        if(presenter.isViewAttached())
            presenter.view.onProgress(98);
    }

    @Override
    public void onComplete() {

    }
}
