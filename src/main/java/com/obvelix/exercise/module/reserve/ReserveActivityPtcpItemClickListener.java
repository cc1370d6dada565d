/*
 * Item click handler that toggles selection in ReserveActivity's ptcpAdapter. The tapped row is
 * selected only when nothing is selected (-1), and any tap otherwise clears the selection.
 */
package com.obvelix.exercise.module.reserve;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ReserveActivityPtcpItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final ReserveActivity target;

    ReserveActivityPtcpItemClickListener(ReserveActivity reserveActivity) {
        this.target = reserveActivity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (this.target.ptcpAdapter.getSelectedPosition() == -1) {
            this.target.ptcpAdapter.setSelectedPosition(position);
        } else {
            this.target.ptcpAdapter.setSelectedPosition(-1);
        }
    }
}
