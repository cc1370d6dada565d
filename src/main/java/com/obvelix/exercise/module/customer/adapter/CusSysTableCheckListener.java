/*
 * Handles a tap on a table row's check view. It posts a CouPonEvent tagged "tv" with the row
 * position, then flips the chek flag of that entry in the adapter's tables list.
 */
package com.obvelix.exercise.module.customer.adapter;

import android.view.View;

import com.obvelix.exercise.model.CouPonEvent;

import org.greenrobot.eventbus.EventBus;

class CusSysTableCheckListener implements View.OnClickListener {
    final CusSysTableNewAdapter adapter;
    final int position;
    final CusSysTableNewAdapter.TableViewHolder holder;

    CusSysTableCheckListener(CusSysTableNewAdapter adapter, int position, CusSysTableNewAdapter.TableViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new CouPonEvent("tv", position));
        adapter.tables.get(position).setChek(!adapter.tables.get(position).isChek());
        // The holder's check view is set directly to match the new flag rather than rebinding the
        // row, so only this one view changes on screen.
        if (adapter.tables.get(position).isChek()) {
            holder.checkView.setSelected(true);
        } else {
            holder.checkView.setSelected(false);
        }
    }
}
