/*
 * Manages a single selection in adapterTop1 in response to row taps.
 */
package com.obvelix.exercise.module.customer;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class LessonReserveRegularItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final LessonReserveFragment fragment;

    LessonReserveRegularItemClickListener(LessonReserveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Toggles the selection: select the tapped item when none is selected, otherwise clear it.
        if (fragment.adapterTop1.getSelectedPosition() == -1) {
            fragment.adapterTop1.setSelectedPosition(position);
        } else {
            // With nothing selected, tapping row 2 selects it. A later tap on any row, say row 5,
            // resets the selection to -1 rather than moving it to row 5.
            fragment.adapterTop1.setSelectedPosition(-1);
        }
    }
}
