/*
 * Forwards the result of one presenter request to its view under request code 103. Both a response
 * and an error first send onStart2, which needs only a non-null view; the result or the error code
 * is passed on only while isViewAttached() holds.
 */
package com.obvelix.exercise.module.home;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class HomeCancelShopReserveObserver implements Observer<okhttp3.ResponseBody> {
  final HomePresenter presenter;

  HomeCancelShopReserveObserver(HomePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onNext(okhttp3.ResponseBody response) {
    if (presenter.view != null) {
      presenter.view.onStart2();
    }
    if (presenter.isViewAttached()) {
      // The raw body goes on unread, so the view's onResult does the parsing.
      presenter.view.onResult(response, 103);
    }
  }

  @Override
  public void onError(Throwable e) {
    if (presenter.view != null) {
      presenter.view.onStart2();
    }
    if (presenter.isViewAttached()) {
      // The Throwable is dropped; the view learns of the failure only as onProgress(103).
      presenter.view.onProgress(103);
    }
  }

  @Override
  public void onComplete() {

  }

  @Override
  public void onSubscribe(Disposable d) {

  }
}
