/*
 * Each interim order callback reports back to the presenter's view under the code 130. onStart2
 * runs whenever the view is non-null. Then onNext sends the body to onResult and onError calls
 * onProgress, only while isViewAttached holds. onComplete and onSubscribe are empty.
 */
package com.obvelix.exercise.module.buy;

import com.obvelix.exercise.app.ResultCallback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class BuyInterimOrderObserver implements Observer<okhttp3.ResponseBody> {
  final BuyPresenter presenter;

  BuyInterimOrderObserver(BuyPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onNext(okhttp3.ResponseBody value) {
    ResultCallback view = presenter.view;
    if (view != null) {
      view.onStart2();
    }
    if (presenter.isViewAttached()) {
      presenter.view.onResult(value, 130);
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
      presenter.view.onProgress(130);
    }
  }

  @Override
  public void onSubscribe(Disposable d) {

  }
}
