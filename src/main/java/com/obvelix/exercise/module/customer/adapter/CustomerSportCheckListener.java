/*
 * Handles a tap on a sport row's check view. It logs the click, posts a CouPonEvent tagged "table"
 * with the captured position, and then flips the chek flag of that entry in the adapter's tables
 * list.
 */
package com.obvelix.exercise.module.customer.adapter;

import android.util.Log;
import android.view.View;

import com.obvelix.exercise.model.CouPonEvent;

import org.greenrobot.eventbus.EventBus;

class CustomerSportCheckListener implements View.OnClickListener {
    final CustomerSportAdapter adapter;
    final int position;
    final CustomerSportAdapter.SportViewHolder holder;

    CustomerSportCheckListener(CustomerSportAdapter adapter, int position, CustomerSportAdapter.SportViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Log.e("onClick", "onClick: ===");
        EventBus.getDefault().post(new CouPonEvent("table", position));
        adapter.tables.get(position).setChek(!adapter.tables.get(position).isChek());
        // The holder's check view is selected or deselected to match the flipped flag. No rebind
        // is requested, so only this view changes.
        if (adapter.tables.get(position).isChek()) {
            holder.checkView.setSelected(true);
        } else {
            holder.checkView.setSelected(false);
        }
    }
}
