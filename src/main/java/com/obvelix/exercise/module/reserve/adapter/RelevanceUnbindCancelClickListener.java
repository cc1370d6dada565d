/*
 * Click handler that only dismisses the dialog held by the given RelevanceAdatper and changes
 * nothing else.
 */
package com.obvelix.exercise.module.reserve.adapter;

import android.view.View;

class RelevanceUnbindCancelClickListener implements View.OnClickListener {
    final RelevanceAdatper adapter;

    RelevanceUnbindCancelClickListener(RelevanceAdatper adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.dialog.dismiss();
    }
}
