/*
 * Contract for a time-detail screen: ResultCallback plus showing and hiding progress.
 */
package com.obvelix.exercise.module.customer;

import com.obvelix.exercise.app.ResultCallback;

public interface CustomerTimeDetailView extends ResultCallback {

    void showProgress();

    void hideProgress();
}
