/*
 * Relays one request's outcome from an RxJava stream to the presenter's view, reading
 * presenter.view afresh on every callback instead of keeping its own copy.
 */
package com.obvelix.exercise.module.person;

/**
 * Same flow as PersonGiftListObserver but tagged 160; errors go to onProgress instead of onResult.
 */
class PersonCheckInInfoObserver implements io.reactivex.Observer<okhttp3.ResponseBody> {
  final PersonPresenter presenter;

  PersonCheckInInfoObserver(PersonPresenter resource) {
    presenter = resource;
  }

  @Override
  public void onSubscribe(io.reactivex.disposables.Disposable d) {

  }

  @Override
  public void onNext(okhttp3.ResponseBody o) {
    if (presenter.view != null) presenter.view.onStart2();
    // The body is handed on only while the view is attached; otherwise it is dropped.
    if (presenter.isViewAttached())
      presenter.view.onResult(o, 160);
  }

  @Override
  public void onError(Throwable e) {
    if (presenter.view != null) presenter.view.onStart2();
    // The Throwable itself never reaches the view; only the code does.
    if (presenter.isViewAttached())
      presenter.view.onProgress(160);
  }

  @Override
  public void onComplete() {

  }
}
