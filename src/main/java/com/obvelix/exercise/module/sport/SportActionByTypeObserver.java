package com.obvelix.exercise.module.sport;

import com.obvelix.exercise.app.ResultCallback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

/**
 * Hands this request's reply to the presenter's view with tag 99, so onResult can tell it apart
 * from other requests, and the type it asked for as the presenter's actionType.
 */
class SportActionByTypeObserver
  implements Observer<ResponseBody>
{
  final SportDataPresenter presenter;
  final String type;
  
  SportActionByTypeObserver(SportDataPresenter presenter, String type)
  {
    this.presenter = presenter;
    this.type = type;
  }
  
  @Override
  public void onComplete() {}
  
  @Override
  public void onError(Throwable throwable)
  {
    // Failure reaches the view as onProgress(99) instead of onResult. onStart2 needs only a
    // non-null view, while the second call also needs isViewAttached.
    ResultCallback callback = presenter.view;
    if (callback != null) {
      callback.onStart2();
    }
    if (presenter.isViewAttached()) {
      presenter.view.onProgress(99);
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
      presenter.actionType = type;
      presenter.view.onResult(response, 99);
    }
  }
  
  @Override
  public void onSubscribe(Disposable disposable) {}
}
