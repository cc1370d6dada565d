/*
 * Each delete order callback reports back to the presenter's view under the code 100. onStart2 is
 * called on any non-null view. After that, onNext passes the response body to onResult and onError
 * calls onProgress, both only while isViewAttached is true. onComplete and onSubscribe are empty.
 */
package com.obvelix.exercise.module.buy;

import com.obvelix.exercise.app.ResultCallback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class BuyDeleteOrderObserver implements Observer<okhttp3.ResponseBody> {
  final BuyPresenter presenter;

  BuyDeleteOrderObserver(BuyPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onNext(okhttp3.ResponseBody value) {
    ResultCallback view = presenter.view;
    if (view != null) {
      view.onStart2();
    }
    if (presenter.isViewAttached()) {
      presenter.view.onResult(value, 100);
    }
  }

  @Override
  public void onComplete() {

  }

  @Override
  public void onError(Throwable t) {
    ResultCallback view = presenter.view;
    if (view != null) {
      view.onStart2();
    }
    if (presenter.isViewAttached()) {
      presenter.view.onProgress(100);
    }
  }

  @Override
  public void onSubscribe(Disposable d) {

  }
}
