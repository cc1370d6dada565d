/*
 * Forwards tag 11 outcomes from a ResponseBody stream to BuyPresenter's view; completion and
 * subscription are ignored, and nothing is kept for a detached view.
 */
package com.obvelix.exercise.module.buy;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Tag 11 never calls onStart2. Only an attached view hears of success or failure.
 */
class BuyShopCardListObserver implements Observer<okhttp3.ResponseBody> {
  final BuyPresenter presenter;

  BuyShopCardListObserver(BuyPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onNext(okhttp3.ResponseBody value) {
    // onResult carries the body and 11.
    if (presenter.isViewAttached()) {
      presenter.view.onResult(value, 11);
    }
  }

  @Override
  public void onComplete() {

  }

  @Override
  public void onError(Throwable t) {
    // The error is reduced to onProgress(11); the Throwable is not passed on.
    if (presenter.isViewAttached()) {
      presenter.view.onProgress(11);
    }
  }

  @Override
  public void onSubscribe(Disposable d) {

  }
}
