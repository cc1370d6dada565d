package com.obvelix.exercise.app;

import c.a.m;

import e.Q;

/**
 * Observer for sendLog. Every callback is empty, so upload results and errors are dropped.
 */
final class SendLogObserver implements m<Q> {
    @Override
    public void onSubscribe(c.a.b.b_2 disposable) {

    }

    @Override
    public void onNext(Q response) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
