/*
 * Pull-to-refresh handler for BodyTestActivity. A pull is allowed only when rvBody can be pulled
 * down, and each refresh restarts paging at page 1.
 */
package com.obvelix.exercise.module.reserve;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class BodyTestPtrHandler implements PtrHandler {
    final BodyTestActivity target;

    BodyTestPtrHandler(BodyTestActivity bodyTestActivity) {
        this.target = bodyTestActivity;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View view, View view2) {
        // This checks rvBody instead of the content view the layout passes in, so only that list's
        // scroll position decides whether the gesture starts.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, this.target.rvBody, view2);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        this.target.page = 1;
        this.target.presenter.requestBodyTestList(this.target.page);
    }
}
