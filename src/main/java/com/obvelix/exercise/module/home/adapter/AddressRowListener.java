/*
 * Click handler for one row of NewDialogAdapter that looks up that row's entry in the adapter's
 * addresses list and passes it to the adapter's item callback.
 */
package com.obvelix.exercise.module.home.adapter;

import android.view.View;

/**
 * Reports the address at the fixed position to onItemClickListenerItem.
 */
class AddressRowListener implements View.OnClickListener {
    final NewDialogAdapter adapter;
    /**
     * Fixed when the listener is made; if addresses shrinks below it, get() throws.
     */
    final int position;

    AddressRowListener(NewDialogAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.onItemClickListenerItem.onItemClick(adapter.addresses.get(position));
    }
}
