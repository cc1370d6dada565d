/*
 * Forwards the HomePresenter request tagged 140 to its view, and success and failure differ only
 * in whether onResult or onProgress is called. presenter.view and isViewAttached are read at each
 * callback rather than kept. The error itself is dropped, and onSubscribe and onComplete do
 * nothing.
 */
package com.obvelix.exercise.module.home;

/**
 * Request 140: onStart2 runs whenever a view exists; onResult, or onProgress on error, gets tag
 * 140 only while attached.
 */
class HomeVisioCfTestDataByDateObserver implements io.reactivex.Observer<okhttp3.ResponseBody> {

    final HomePresenter presenter;

    HomeVisioCfTestDataByDateObserver(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
    }

    @Override
    public void onNext(okhttp3.ResponseBody response) {
        if (presenter.view!=null){presenter.view.onStart2();}
        if (presenter.isViewAttached()){
            presenter.view.onResult(response,140);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.view!=null){presenter.view.onStart2();}
        if (presenter.isViewAttached()){
            presenter.view.onProgress(140);
        }
    }

    @Override
    public void onComplete() {
    }
}
