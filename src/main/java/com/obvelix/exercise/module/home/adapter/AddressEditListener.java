/*
 * Forwards a click to the adapter's onItemClickListenerBj callback with the address stored at the
 * position captured when this listener was built; it changes no checked state.
 */
package com.obvelix.exercise.module.home.adapter;

import android.view.View;

class AddressEditListener implements View.OnClickListener {
    final NewDialogAdapter adapter;
    final int position;

    AddressEditListener(NewDialogAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.onItemClickListenerBj.onItemClick(adapter.addresses.get(position));
    }
}
