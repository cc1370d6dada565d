/*
 * RxJava observer that, on success or error, calls onStart2 when a view exists. It then, if the
 * view is attached, passes the response to onResult or calls onProgress, both with code 169.
 */
package com.obvelix.exercise.module.person;

import okhttp3.ResponseBody;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class PersonNewcomerInfo1Observer implements Observer<ResponseBody> {
    final PersonPresenter presenter;

    PersonNewcomerInfo1Observer(PersonPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void onSubscribe(Disposable d) {

    }

    @Override public void onNext(ResponseBody response) {
        if (presenter.view != null) {
            presenter.view.onStart2();
        }
        if (presenter.isViewAttached()) presenter.view.onResult(response, 169);
    }

    @Override public void onError(Throwable e) {
        if (presenter.view != null) {
            presenter.view.onStart2();
        }
        // On failure the view learns only the code 169, not the Throwable.
        if (presenter.isViewAttached()) presenter.view.onProgress(169);
    }

    @Override public void onComplete() {

    }
}
