/*
 * Forwards a network response body to the presenter's view through onResult with the code 216, and
 * on failure calls onProgress with the same code. Each call happens only while the presenter
 * reports its view as attached.
 */
package com.obvelix.exercise.module.featurecoach;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class FeatureCoachShopOnlineInfoOrCardListObserver implements Observer<okhttp3.ResponseBody> {
    final FeatureCoachPresenter presenter;

    FeatureCoachShopOnlineInfoOrCardListObserver(FeatureCoachPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(okhttp3.ResponseBody response) {
        if (presenter.isViewAttached()) {
            presenter.view.onResult(response, 216);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            presenter.view.onProgress(216);
        }
    }

    @Override
    public void onComplete() {

    }
}
