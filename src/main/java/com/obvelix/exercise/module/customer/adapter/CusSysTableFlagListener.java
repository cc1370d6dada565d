/*
 * Flips the flag value of the entry at the captured position in the adapter's tables list. It then
 * asks the adapter to rebind just that row so its view shows the new value.
 */
package com.obvelix.exercise.module.customer.adapter;

import android.view.View;

class CusSysTableFlagListener implements View.OnClickListener {
    final CusSysTableNewAdapter adapter;
    final int position;

    CusSysTableFlagListener(CusSysTableNewAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.tables.get(position).setFlag(!adapter.tables.get(position).isFlag());
        adapter.notifyItemChanged(position);
    }
}
