/*
 * Relays the outcome of one presenter request to its view under tag 52. A reply goes to
 * onResult(response, 52); a failure is reported as onProgress(52), and the throwable is dropped.
 */
package com.obvelix.exercise.module.sport;

import com.obvelix.exercise.app.ResultCallback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

class SportActionPageObserver
  implements Observer<ResponseBody>
{
  final SportDataPresenter presenter;
  
  SportActionPageObserver(SportDataPresenter presenter)
  {
    this.presenter = presenter;
  }
  
  @Override
  public void onComplete() {}
  
  @Override
  public void onError(Throwable throwable)
  {
    // onStart2 runs whenever a view is set, even if isViewAttached is false; only the tagged call
    // waits until the view is attached.
    ResultCallback callback = presenter.view;
    if (callback != null) {
      callback.onStart2();
    }
    if (presenter.isViewAttached()) {
      presenter.view.onProgress(52);
    }
  }
  
  @Override
  public void onNext(ResponseBody response)
  {
    ResultCallback callback = presenter.view;
    if (callback != null) {
      callback.onStart2();
    }
    if (presenter.isViewAttached()) {
      presenter.view.onResult(response, 52);
    }
  }
  
  @Override
  public void onSubscribe(Disposable disposable) {}
}
