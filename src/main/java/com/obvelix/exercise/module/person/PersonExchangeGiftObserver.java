/*
 * Relays one network response to the presenter's view under request code 157. A value leads to
 * onStart2 and then onResult; an error leads to onStart2 and then onProgress(157). Subscription
 * and completion are ignored.
 */
package com.obvelix.exercise.module.person;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class PersonExchangeGiftObserver implements Observer<okhttp3.ResponseBody> {
  final PersonPresenter presenter;

  PersonExchangeGiftObserver(PersonPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSubscribe(Disposable disposable) {
  }

  @Override
  public void onNext(okhttp3.ResponseBody response) {
    // onStart2 needs only a non-null view, while delivering the result also requires
    // isViewAttached.
    if(presenter.view != null) {
      presenter.view.onStart2();
    }

    if(presenter.isViewAttached()) {
      presenter.view.onResult(response, 157);
    }
  }

  @Override
  public void onError(Throwable throwable) {
    if(presenter.view != null) {
      presenter.view.onStart2();
    }

    if(presenter.isViewAttached()) {
      presenter.view.onProgress(157);
    }
  }

  @Override
  public void onComplete() {
  }
}
