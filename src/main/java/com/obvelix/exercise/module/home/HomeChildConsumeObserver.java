/*
 * RxJava observer that hands one HomePresenter request's response or failure to the presenter's
 * view, holding no state besides the presenter.
 */
package com.obvelix.exercise.module.home;

/**
 * Request 143: onStart2 runs whenever a view exists; onResult, or onProgress on error, gets tag
 * 143 only while attached.
 */
class HomeChildConsumeObserver implements io.reactivex.Observer<okhttp3.ResponseBody> {

    final HomePresenter presenter;

    HomeChildConsumeObserver(HomePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The Disposable is not kept, so this observer offers no way to cancel the request.
     */
    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
    }

    @Override
    public void onNext(okhttp3.ResponseBody response) {
        if (presenter.view!=null){presenter.view.onStart2();}
        if (presenter.isViewAttached()){
            presenter.view.onResult(response,143);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.view!=null){presenter.view.onStart2();}
        if (presenter.isViewAttached()){
            // The error itself is discarded; the view learns only that request 143 failed.
            presenter.view.onProgress(143);
        }
    }

    @Override
    public void onComplete() {
    }
}
