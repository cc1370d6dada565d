package com.obvelix.exercise.module.customer.adapter;

import android.view.View;

import com.obvelix.exercise.model.Customer;

/**
 * Reschedule button: remembers the customer, asks the presenter to cancel the reservation (178)
 * and hides the operation panel.
 */
class ReserveCancelListener implements View.OnClickListener {
    final NewLessReserveAdapter adapter;
    final Customer customer;

    ReserveCancelListener(NewLessReserveAdapter adapter, Customer customer) {
        this.adapter = adapter;
        this.customer = customer;
    }

    @Override
    public void onClick(View v) {
        adapter.selectedCustomerId = customer.getId();
        adapter.presenter.cancelCustomerReserve(adapter.selectedCustomerId);
        adapter.operationLayout.setVisibility(View.GONE);
    }
}
