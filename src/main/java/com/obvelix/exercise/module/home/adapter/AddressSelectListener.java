/*
 * Handles a tap on an address row by making that row the only checked one in the adapter's
 * checkedStates, then passing the row's address to onItemClickListener.
 */
package com.obvelix.exercise.module.home.adapter;

import android.view.View;

class AddressSelectListener implements View.OnClickListener {
    final NewDialogAdapter adapter;
    final int position;

    AddressSelectListener(NewDialogAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The reset runs only when checkedStates is non-null and non-empty, and it clears one flag
        // per address, so checkedStates must be at least as long as addresses.
        if (adapter.checkedStates != null && adapter.checkedStates.size() > 0) {
            for (int i = 0; i < adapter.addresses.size(); i++) {
                adapter.checkedStates.set(i, false);
            }
            adapter.checkedStates.set(position, true);
        }
        adapter.onItemClickListener.onItemClick(adapter.addresses.get(position));
    }
}
