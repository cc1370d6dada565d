/*
 * Delivers the buyCardAgain response to the presenter's view as request code 87, passing the body
 * to onResult on success and only the code to onProgress on error.
 */
package com.obvelix.exercise.module.food;

import okhttp3.ResponseBody;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class BuyCardAgainObserver implements Observer<ResponseBody> {

    final ShopDetailPresenter presenter;

    BuyCardAgainObserver(ShopDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResponseBody result) {
        // onStart2 pairs with the onFinish call in buyCardAgain and is skipped when the view is
        // null.
        if (presenter.view != null) {
            presenter.view.onStart2();
        }
        if (presenter.isViewAttached()) {
            presenter.view.onResult(result, 87);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.view != null) {
            presenter.view.onStart2();
        }
        if (presenter.isViewAttached()) {
            presenter.view.onProgress(87);
        }
    }

    @Override
    public void onComplete() {

    }
}
