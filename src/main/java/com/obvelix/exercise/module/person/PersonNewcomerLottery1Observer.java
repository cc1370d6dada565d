/*
 * RxJava observer that first calls onStart2 on a non-null view. Then, only while the view is
 * attached, it hands the body to onResult or signals failure through onProgress, both with code
 * 171.
 */
package com.obvelix.exercise.module.person;

import okhttp3.ResponseBody;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class PersonNewcomerLottery1Observer implements Observer<ResponseBody> {
    final PersonPresenter presenter;

    PersonNewcomerLottery1Observer(PersonPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void onSubscribe(Disposable d) {

    }

    @Override public void onNext(ResponseBody response) {
        if (presenter.view != null) {
            presenter.view.onStart2();
        }
        if (presenter.isViewAttached()) presenter.view.onResult(response, 171);
    }

    @Override public void onError(Throwable e) {
        if (presenter.view != null) {
            presenter.view.onStart2();
        }
        // onStart2 runs on any non-null view; onProgress runs only when isViewAttached is true,
        // and it gets no error details.
        if (presenter.isViewAttached()) presenter.view.onProgress(171);
    }

    @Override public void onComplete() {

    }
}
