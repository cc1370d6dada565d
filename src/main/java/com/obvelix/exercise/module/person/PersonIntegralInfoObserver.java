/*
 * Relays the outcome of request code 158 to the view held by PersonPresenter. Both onNext and
 * onError first call onStart2 whenever a view is set. They then report to the view only if
 * isViewAttached: onNext passes the body with 158, and onError only calls onProgress(158).
 */
package com.obvelix.exercise.module.person;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Delivers the okhttp3.ResponseBody result of request 158 to the presenter's view.
 */
class PersonIntegralInfoObserver implements Observer<okhttp3.ResponseBody> {
  final PersonPresenter presenter;

  PersonIntegralInfoObserver(final PersonPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onComplete() {

  }

  @Override
  public void onError(Throwable throwable) {
    if (presenter.view != null) {
      presenter.view.onStart2();
    }
    if (presenter.isViewAttached()) {
      // 158 is the request code of this call
      presenter.view.onProgress(158);
    }
  }

  @Override
  public void onNext(okhttp3.ResponseBody response) {
    if (presenter.view != null) {
      presenter.view.onStart2();
    }
    if (presenter.isViewAttached()) {
      presenter.view.onResult(response, 158);
    }
  }

  @Override
  public void onSubscribe(Disposable disposable) {

  }
}
