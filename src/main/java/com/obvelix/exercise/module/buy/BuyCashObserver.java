/*
 * Feeds one RxJava ResponseBody stream into BuyPresenter's view, tagged 119 so a shared
 * ResultCallback can tell this request from others; completion and subscription do nothing.
 */
package com.obvelix.exercise.module.buy;

import com.obvelix.exercise.app.ResultCallback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * For tag 119, onStart2 runs only on the error path. Success goes straight to onResult.
 */
class BuyCashObserver implements Observer<okhttp3.ResponseBody> {
  final BuyPresenter presenter;

  BuyCashObserver(BuyPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onNext(okhttp3.ResponseBody value) {
    // A result that arrives while no view is attached is dropped, not queued.
    if (presenter.isViewAttached()) {
      presenter.view.onResult(value, 119);
    }
  }

  @Override
  public void onComplete() {

  }

  @Override
  public void onError(Throwable t) {
    // The view is read once into a local, so onStart2 runs whenever the reference is set, even if
    // isViewAttached returns false.
    ResultCallback view = presenter.view;
    if (view != null) {
      view.onStart2();
    }
    // Only 119 reaches the view; the Throwable itself is not passed on.
    if (presenter.isViewAttached()) {
      presenter.view.onProgress(119);
    }
  }

  @Override
  public void onSubscribe(Disposable d) {

  }
}
