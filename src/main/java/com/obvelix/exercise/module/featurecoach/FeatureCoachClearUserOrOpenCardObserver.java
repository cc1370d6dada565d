/*
 * Hands the replies of FeatureCoachPresenter's clearUser and openCard requests to its view, under
 * the code 59 that getShopOrder's observer also uses. Both outcomes call onStart2 only inside the
 * attach check, so a detached view gets no call at all.
 */
package com.obvelix.exercise.module.featurecoach;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class FeatureCoachClearUserOrOpenCardObserver implements Observer<okhttp3.ResponseBody> {
  /**
   * Read again on each callback, which runs on the main thread, so a detachView made before the
   * reply arrives stops delivery.
   */
  final FeatureCoachPresenter presenter;

  FeatureCoachClearUserOrOpenCardObserver(FeatureCoachPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onNext(okhttp3.ResponseBody response) {
    // onStart2, then the result or error, reach the view only while it is attached, tagged 59.
    if (presenter.isViewAttached()) {
      presenter.view.onStart2();
      presenter.view.onResult(response,59);
    }
  }

  @Override
  public void onError(Throwable throwable) {
    if (presenter.isViewAttached()) {
      presenter.view.onStart2();
      // Only the code 59 reaches the view; the Throwable itself is dropped.
      presenter.view.onProgress(59);
    }
  }

  @Override
  public void onComplete() {
  }

  /**
   * The Disposable is not kept, so detaching leaves the request running and only the attach checks
   * drop its outcome.
   */
  @Override
  public void onSubscribe(Disposable disposable) {
  }
}
