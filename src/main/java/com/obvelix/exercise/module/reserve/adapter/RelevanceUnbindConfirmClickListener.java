/*
 * Click handler that closes the RelevanceAdatper's dialog and then posts an "unbind"
 * RelevanceEvent carrying the row position on the default EventBus, for subscribers to act on.
 */
package com.obvelix.exercise.module.reserve.adapter;

import android.view.View;

import com.obvelix.exercise.model.RelevanceEvent;

import org.greenrobot.eventbus.EventBus;

class RelevanceUnbindConfirmClickListener implements View.OnClickListener {
    final RelevanceAdatper adapter;
    final int position;

    RelevanceUnbindConfirmClickListener(RelevanceAdatper adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.dialog.dismiss();
        EventBus.getDefault().post(new RelevanceEvent("unbind", position));
    }
}
