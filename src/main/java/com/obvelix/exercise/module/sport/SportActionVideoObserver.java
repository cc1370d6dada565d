package com.obvelix.exercise.module.sport;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

/**
 * Forwards each reply to the presenter's view, while one is attached, with tag 2012. Errors are
 * ignored, and completion only writes a log line.
 */
class SportActionVideoObserver
  implements Observer<ResponseBody>
{
  final SportDataPresenter presenter;
  
  SportActionVideoObserver(SportDataPresenter presenter)
  {
    this.presenter = presenter;
  }
  
  @Override
  public void onComplete()
  {
    Log.e("testtest", "test: 4444");
  }
  
  @Override
  public void onError(Throwable throwable) {}
  
  @Override
  public void onNext(ResponseBody response)
  {
    if (presenter.view != null) {
      presenter.view.onResult(response, 2012);
    }
  }
  
  @Override
  public void onSubscribe(Disposable disposable) {}
}
