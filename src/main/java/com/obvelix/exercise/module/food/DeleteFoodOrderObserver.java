/*
 * Receives the reply of a delete-order request for ShopDetailPresenter and passes it to the
 * presenter's view. A reply goes to onResult and a failure goes to onProgress.
 */
package com.obvelix.exercise.module.food;

import okhttp3.ResponseBody;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Delivers delete-food-order answers as code 219. deleteFoodOrder shows no loading indicator, so nothing is hidden
 * here.
 */
class DeleteFoodOrderObserver implements Observer<ResponseBody> {

    final ShopDetailPresenter presenter;

    DeleteFoodOrderObserver(ShopDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResponseBody result) {
        // This is checked on every event, and while the view is detached the reply is dropped
        // here.
        if (presenter.isViewAttached()) {
            presenter.view.onResult(result, 219);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            // The Throwable is not passed on, so the view learns of the failure only because code
            // 219 arrives through onProgress instead of onResult.
            presenter.view.onProgress(219);
        }
    }

    @Override
    public void onComplete() {

    }
}
