/*
 * Forwards the result of a coach food-order request to the presenter's view under request code
 * 218. A response goes to onResult and an error goes to onProgress. Both paths first call onStart2
 * to dismiss loading.
 */
package com.obvelix.exercise.module.food;

import io.reactivex.disposables.Disposable;

class CoachFoodOrdersObserver implements io.reactivex.Observer<okhttp3.ResponseBody> {
    final ShopDetailPresenter presenter;

    CoachFoodOrdersObserver(ShopDetailPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(okhttp3.ResponseBody r) {
        // onStart2 only needs a non-null view, so loading is dismissed even when isViewAttached
        // then rejects the result.
        if (presenter.view != null) {
            presenter.view.onStart2();
        }
        if (presenter.isViewAttached()) {
            presenter.view.onResult(r, 218);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.view != null) {
            presenter.view.onStart2();
        }
        if (presenter.isViewAttached()) {
            presenter.view.onProgress(218);
        }
    }

    @Override
    public void onComplete() {

    }
}
