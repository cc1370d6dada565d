/*
 * Toggles a single selection in the fragment's adapterTop2. A tap selects the tapped row when
 * nothing is selected and otherwise clears the selection, whichever row is tapped.
 */
package com.obvelix.exercise.module.customer;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class LessonReservePTCPItemClickListener
    implements BaseQuickAdapter.OnItemClickListener {
  final LessonReserveFragment fragment;

  LessonReservePTCPItemClickListener(final LessonReserveFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
    // For example, with row 2 selected, tapping row 5 sets -1, and a second tap on row 5 then
    // selects it.
    if (this.fragment.adapterTop2.getSelectedPosition() == -1) {
      this.fragment.adapterTop2.setSelectedPosition(position);
    } else {
      this.fragment.adapterTop2.setSelectedPosition(-1);
    }
  }
}
