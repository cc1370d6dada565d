/*
 * RxJava observer for a presenter request that returns a raw response body; it hands the body or
 * the failure to the presenter's view, each tagged with the code 217.
 */
package com.obvelix.exercise.module.featurecoach;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class FeatureCoachExecuteBtnOrOrderStateObserver implements Observer<okhttp3.ResponseBody> {
  final FeatureCoachPresenter presenter;

  FeatureCoachExecuteBtnOrOrderStateObserver(FeatureCoachPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onNext(okhttp3.ResponseBody response) {
    // The view is called only while attached, so a reply arriving after the view has gone is
    // dropped.
    if (presenter.isViewAttached()) {
      presenter.view.onResult(response,217);
    }
  }

  @Override
  public void onError(Throwable throwable) {
    // A failure is reported through onProgress with the same code, not through onResult.
    if (presenter.isViewAttached()) {
      presenter.view.onProgress(217);
    }
  }

  @Override
  public void onComplete() {
  }

  @Override
  public void onSubscribe(Disposable disposable) {
  }
}
