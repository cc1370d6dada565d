/*
 * Delivers the tag 59 request outcome to BuyPresenter's view: onStart2 first, then onResult or
 * onProgress with 59, but only when isViewAttached holds; completion and subscription do nothing.
 */
package com.obvelix.exercise.module.buy;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class BuyOrderInfoObserver implements Observer<okhttp3.ResponseBody> {
  final BuyPresenter presenter;

  BuyOrderInfoObserver(BuyPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onNext(okhttp3.ResponseBody value) {
    // No null check here, so presenter.view must be set whenever this emits or fails.
    presenter.view.onStart2();
    // onStart2 has already run above, so a detached view still receives it, but not the result.
    if (presenter.isViewAttached()) {
      presenter.view.onResult(value, 59);
    }
  }

  @Override
  public void onComplete() {

  }

  @Override
  public void onError(Throwable t) {
    // The same unguarded call as in onNext.
    presenter.view.onStart2();
    // Keep 59 here matching onNext so the view pairs this failure with the same request.
    if (presenter.isViewAttached()) {
      presenter.view.onProgress(59);
    }
  }

  @Override
  public void onSubscribe(Disposable d) {

  }
}
