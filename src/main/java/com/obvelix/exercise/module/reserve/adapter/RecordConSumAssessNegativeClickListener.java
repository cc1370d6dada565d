/*
 * Posts a CouPonEvent tagged "ConSumAdapter" with the row position captured when the row was
 * bound; RecordConSumAdapter rebuilds this listener on each getView, so the value tracks view
 * reuse.
 */
package com.obvelix.exercise.module.reserve.adapter;

import android.view.View;

import com.obvelix.exercise.model.CouPonEvent;

import org.greenrobot.eventbus.EventBus;

class RecordConSumAssessNegativeClickListener implements android.view.View.OnClickListener {

    final RecordConSumAdapter adapter;
    final int position;

    RecordConSumAssessNegativeClickListener(RecordConSumAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new CouPonEvent("ConSumAdapter", position));
    }
}
