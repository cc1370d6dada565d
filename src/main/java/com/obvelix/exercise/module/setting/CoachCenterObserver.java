package com.obvelix.exercise.module.setting;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;

/**
 * Result handler for loadCoachCenter; 179 tags every callback so the view can tell it from the
 * updateReceiveReserve reply.
 */
class CoachCenterObserver implements Observer<ResponseBody> {
    final SettingPresenter presenter;

    CoachCenterObserver(SettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResponseBody responseBody) {
        // The reply can arrive after detachView, so the view is checked again here.
        if (presenter.isAttached()) {
            presenter.view.onResult(responseBody, 179);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Failures reach the view only as onProgress with the tag; the exception itself is
        // dropped.
        if (presenter.isAttached()) {
            presenter.view.onProgress(179);
        }
    }

    @Override
    public void onComplete() {

    }
}
