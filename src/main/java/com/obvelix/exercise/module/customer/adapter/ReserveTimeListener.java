package com.obvelix.exercise.module.customer.adapter;

import android.view.View;

import com.obvelix.exercise.model.Customer;

/**
 * Handles the change-time button. It stores the customer's id, opens the adapter's time-picker
 * popup for that customer, and hides the operation panel. The picker uses whatever reserveInfos
 * the adapter currently holds, even if that is null.
 */
class ReserveTimeListener implements View.OnClickListener {
    final NewLessReserveAdapter adapter;
    final Customer customer;

    ReserveTimeListener(NewLessReserveAdapter adapter, Customer customer) {
        this.adapter = adapter;
        this.customer = customer;
    }

    @Override
    public void onClick(View v) {
        adapter.selectedCustomerId = customer.getId();
        adapter.showTimePicker(adapter.selectedCustomerId);
        adapter.operationLayout.setVisibility(View.GONE);
    }
}
