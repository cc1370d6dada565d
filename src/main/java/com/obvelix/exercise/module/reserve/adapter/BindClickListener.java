/*
 * Clicks on the bound view post a RelevanceEvent with the tag "bind" and the value -1 to the
 * default EventBus, for whichever subscriber handles it.
 */
package com.obvelix.exercise.module.reserve.adapter;

import android.view.View;

import com.obvelix.exercise.model.RelevanceEvent;

import org.greenrobot.eventbus.EventBus;

class BindClickListener implements View.OnClickListener {

    final RelevanceAdatper adapter;

    BindClickListener(RelevanceAdatper adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new RelevanceEvent("bind", -1));
    }
}
