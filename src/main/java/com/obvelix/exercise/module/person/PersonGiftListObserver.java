/*
 * RxJava observer that hands a raw response body to the presenter's view under request code 159.
 * On success and on error it first calls onStart2 whenever a view exists. Then, only while the
 * view is attached, it forwards the body to onResult, or on error just the request code to
 * onProgress.
 */
package com.obvelix.exercise.module.person;

class PersonGiftListObserver implements io.reactivex.Observer<okhttp3.ResponseBody> {
  final PersonPresenter presenter;

  PersonGiftListObserver(PersonPresenter resource) {
    presenter = resource;
  }

  @Override
  public void onSubscribe(io.reactivex.disposables.Disposable d) {

  }

  @Override
  public void onNext(okhttp3.ResponseBody o) {
    if (presenter.view != null) presenter.view.onStart2();
    if (presenter.isViewAttached())
      presenter.view.onResult(o, 159);
  }

  @Override
  public void onError(Throwable e) {
    // The error itself is not passed on; the view learns of the failure only through onProgress
    // with code 159.
    if (presenter.view != null) presenter.view.onStart2();
    if (presenter.isViewAttached())
      presenter.view.onProgress(159);
  }

  @Override
  public void onComplete() {

  }
}
