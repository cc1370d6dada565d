/*
 * Passes the result of the door-open request from HomePresenter's Rx chain to its view under
 * request code 45. On success the view gets onStart2 and then onResult; on error it gets onStart2
 * and then onProgress with the same code, and the message is logged.
 */
package com.obvelix.exercise.module.home;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

/**
 * Holds the presenter and reads its view field each time, so results go to whichever view is
 * present when they arrive.
 */
class DoorOpenObserver implements Observer<ResponseBody> {
    final HomePresenter presenter;

    DoorOpenObserver(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    /**
     * onStart2 needs only a non-null view, but the result is delivered only when
     * isViewAttached() holds. The two checks are separate.
     */
    @Override
    public void onNext(ResponseBody response) {
        if (presenter.view != null) {
            presenter.view.onStart2();
        }
        if (presenter.isViewAttached()) {
            // Code 45 marks this response as the door-open result in the view's onResult.
            presenter.view.onResult(response,
                    45);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.view != null) {
            presenter.view.onStart2();
        }
        if (presenter.isViewAttached()) {
            // On error the view is told through onProgress(45), not onResult, so it must treat
            // that callback as the failure signal.
            presenter.view.onProgress(45);
        }
        Log.e("开门", "onError: " + e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
