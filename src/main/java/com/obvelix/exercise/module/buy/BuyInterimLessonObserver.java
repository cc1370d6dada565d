/*
 * Feeds one RxJava ResponseBody stream into BuyPresenter's view, tagged 129 so the shared
 * ResultCallback can match it to its request; completion and subscription are ignored.
 */
package com.obvelix.exercise.module.buy;

import com.obvelix.exercise.app.ResultCallback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * For tag 129, onStart2 runs only on error. Success goes straight to an attached view.
 */
class BuyInterimLessonObserver implements Observer<okhttp3.ResponseBody> {
  final BuyPresenter presenter;

  BuyInterimLessonObserver(BuyPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onNext(okhttp3.ResponseBody value) {
    // A result that arrives while no view is attached is dropped, not queued.
    if (presenter.isViewAttached()) {
      presenter.view.onResult(value, 129);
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
    // The failure reaches the view only as onProgress(129); the Throwable is not forwarded.
    if (presenter.isViewAttached()) {
      presenter.view.onProgress(129);
    }
  }

  @Override
  public void onSubscribe(Disposable d) {

  }
}
