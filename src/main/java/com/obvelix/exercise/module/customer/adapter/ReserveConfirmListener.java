package com.obvelix.exercise.module.customer.adapter;

import android.view.View;

import com.obvelix.exercise.model.Customer;

/**
 * Handles the confirm button. It stores the customer's id in the adapter's selectedCustomerId,
 * asks the presenter to confirm that reservation, and hides the adapter's operation panel. The
 * presenter was built with the adapter as its view.
 */
class ReserveConfirmListener implements View.OnClickListener {
    final NewLessReserveAdapter adapter;
    final Customer customer;

    ReserveConfirmListener(NewLessReserveAdapter adapter, Customer customer) {
        this.adapter = adapter;
        this.customer = customer;
    }

    @Override
    public void onClick(View v) {
        adapter.selectedCustomerId = customer.getId();
        adapter.presenter.confirmReserve(adapter.selectedCustomerId);
        adapter.operationLayout.setVisibility(View.GONE);
    }
}
