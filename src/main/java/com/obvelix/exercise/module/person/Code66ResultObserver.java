package com.obvelix.exercise.module.person;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer for request code 66. It hides loading whenever a view is set, but reports success or
 * failure only while attached.
 */
class Code66ResultObserver implements Observer<e.Q> {
  final PersonPresenter owner;

  Code66ResultObserver(PersonPresenter owner) {
    this.owner = owner;
  }

  @Override
  public void onSubscribe(Disposable disposable) {

  }

  @Override
  public void onNext(e.Q hr) {
    if (owner.view != null)
      owner.view.hideLoading();
    if (owner.isViewAttached()) {
      owner.view.onSuccess(hr, 66);
    }
  }

  @Override
  public void onError(Throwable throwable) {
    if (owner.view != null) {
      owner.view.hideLoading();
    }
    if (owner.isViewAttached()) {
      owner.view.onFailure(66);
    }
  }

  @Override
  public void onComplete() {

  }

}
