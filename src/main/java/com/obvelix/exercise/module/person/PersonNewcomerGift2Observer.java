/*
 * Delivers the response body of a PersonPresenter request to the view as onResult with code 174,
 * or calls onProgress(174) on error. Both need isViewAttached().
 */
package com.obvelix.exercise.module.person;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class PersonNewcomerGift2Observer implements Observer<okhttp3.ResponseBody> {
  final PersonPresenter owner;

  PersonNewcomerGift2Observer(PersonPresenter owner) {
      this.owner = owner;
  }

  @Override
  public void onNext(okhttp3.ResponseBody result) {
      // onStart2 runs whenever view is non-null, even when isViewAttached() is false, and before
      // the result goes out.
      if (owner.view != null) {
          owner.view.onStart2();
      }

      if (owner.isViewAttached()) {
          owner.view.onResult(result, 174);
      }
  }

  @Override
  public void onSubscribe(Disposable disposable) {

  }

  @Override
  public void onError(Throwable e) {
      if (owner.view != null) {
          owner.view.onStart2();
      }

      if (owner.isViewAttached()) {
          owner.view.onProgress(174);
      }
  }

  @Override
  public void onComplete() {

  }
}
