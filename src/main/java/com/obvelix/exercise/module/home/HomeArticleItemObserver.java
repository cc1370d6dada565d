/*
 * Passes a response body from an RxJava stream to the presenter's view with the tag 113, or calls
 * onProgress(113) on error.
 */
package com.obvelix.exercise.module.home;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class HomeArticleItemObserver implements Observer<okhttp3.ResponseBody> {
  final HomePresenter presenter;

  HomeArticleItemObserver(HomePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSubscribe(Disposable d) {

  }

  @Override
  public void onNext(okhttp3.ResponseBody response) {
    // This null check and isViewAttached are separate tests, so onStart2 can run while the call
    // below is skipped.
    if (presenter.view != null) {
      presenter.view.onStart2();
    }
    if (presenter.isViewAttached()) {
      presenter.view.onResult(response, 113);
    }
  }

  @Override
  public void onError(Throwable e) {
    if (presenter.view != null) {
      presenter.view.onStart2();
    }
    if (presenter.isViewAttached()) {
      presenter.view.onProgress(113);
    }
  }

  @Override
  public void onComplete() {

  }
}
