/*
 * RxJava observer that, for each outcome, calls onStart2 on a non-null view. While the view is
 * attached, it then hands the body to onResult or calls onProgress, both tagged with 165.
 */
package com.obvelix.exercise.module.person;

import okhttp3.ResponseBody;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class PersonSearchGiftListObserver implements Observer<ResponseBody> {
    final PersonPresenter presenter;

    PersonSearchGiftListObserver(PersonPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void onSubscribe(Disposable disposable) {

    }

    @Override public void onNext(ResponseBody response) {
        if (presenter.view != null) {
            presenter.view.onStart2();
        }
        if (presenter.isViewAttached()) presenter.view.onResult(response, 165);
    }

    @Override public void onError(Throwable e) {
        if (presenter.view != null) {
            presenter.view.onStart2();
        }
        // The Throwable is not passed on; the attached view receives only onProgress with 165.
        if (presenter.isViewAttached()) presenter.view.onProgress(165);
    }

    @Override public void onComplete() {

    }
}
