/*
 * Sends each click to RelevanceAdatper.showUnbindDialog with this binding's id converted through
 * Integer.valueOf; the Relevance.Bind item is fixed when the row sets up the listener.
 */
package com.obvelix.exercise.module.reserve.adapter;

import android.view.View;

import com.obvelix.exercise.model.Relevance;

class RelevanceUnbindClickListener implements android.view.View.OnClickListener {

    final RelevanceAdatper adapter;
    final Relevance.Bind item;

    RelevanceUnbindClickListener(RelevanceAdatper adapter, Relevance.Bind item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        adapter.showUnbindDialog(Integer.valueOf(item.getId()));
    }
}
