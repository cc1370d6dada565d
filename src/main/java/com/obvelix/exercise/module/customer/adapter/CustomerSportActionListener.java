/*
 * Opens ActionActivity from the adapter's context for the CustomerTable bound when the listener
 * was created. The activity gets two extras: "id", holding the table's id, and "size", holding 0.
 */
package com.obvelix.exercise.module.customer.adapter;

import android.content.Intent;
import android.view.View;

import com.obvelix.exercise.model.CustomerTable;
import com.obvelix.exercise.module.sport.ActionActivity;

class CustomerSportActionListener implements View.OnClickListener {
    final CustomerSportAdapter adapter;
    final CustomerTable table;

    CustomerSportActionListener(CustomerSportAdapter adapter, CustomerTable table) {
        this.adapter = adapter;
        this.table = table;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, ActionActivity.class);
        // Integer.valueOf makes sure the extra is stored as an Integer, so the receiver must read
        // it as an int extra.
        intent.putExtra("id", Integer.valueOf(table.getId()));
        intent.putExtra("size", 0);
        adapter.context.startActivity(intent);
    }
}
