/*
 * Each user card callback reports back to the presenter's view under the code 21. onStart2 runs on
 * any non-null view. Then onNext passes the body to onResult and onError calls onProgress, guarded
 * by isViewAttached. onComplete and onSubscribe do nothing.
 */
package com.obvelix.exercise.module.buy;

import com.obvelix.exercise.app.ResultCallback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class BuyUserCardObserver implements Observer<okhttp3.ResponseBody> {
  final BuyPresenter presenter;

  BuyUserCardObserver(BuyPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onNext(okhttp3.ResponseBody value) {
    ResultCallback view = presenter.view;
    if (view != null) {
      view.onStart2();
    }
    if (presenter.isViewAttached()) {
      presenter.view.onResult(value, 21);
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
      presenter.view.onProgress(21);
    }
  }

  @Override
  public void onSubscribe(Disposable d) {

  }
}
