/*
 * Posts a CouPonEvent tagged "tv" to the default EventBus when the view is clicked. The event
 * carries the position passed at construction, not a position read from the row at click time.
 */
package com.obvelix.exercise.module.customer.adapter;

import android.view.View;

import com.obvelix.exercise.model.CouPonEvent;

import org.greenrobot.eventbus.EventBus;

class CusSysLessTableCheckClickListener implements View.OnClickListener {
    final CusSysLessAdapter adapter;
    final int position;

    CusSysLessTableCheckClickListener(CusSysLessAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new CouPonEvent("tv", position));
    }
}
