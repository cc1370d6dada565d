/*
 * Item click handler that toggles selection in ReserveActivity's reserveAdapter. With nothing
 * selected (-1), the tapped row becomes selected. With any row selected, any tap clears the
 * selection.
 */
package com.obvelix.exercise.module.reserve;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ReserveActivityItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final ReserveActivity target;

    ReserveActivityItemClickListener(ReserveActivity reserveActivity) {
        this.target = reserveActivity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (this.target.reserveAdapter.getSelectedPosition() == -1) {
            this.target.reserveAdapter.setSelectedPosition(position);
        } else {
            // For example, with row 3 selected, tapping row 5 sets -1 instead of moving the
            // selection to 5.
            this.target.reserveAdapter.setSelectedPosition(-1);
        }
    }
}
