/*
 * Handles the chat button of a reservation row. It records the customer's id on the adapter, hides
 * the operation panel, and opens ChatActivity with the customer's IM account, avatar and name as
 * extras. It then resets selectedPosition to -1 and rebinds every row, so no row keeps its panel
 * open.
 */
package com.obvelix.exercise.module.customer.adapter;

import android.content.Intent;
import android.view.View;

import com.obvelix.exercise.model.Customer;
import com.obvelix.exercise.module.chat.ChatActivity;

class ReserveChatListener implements View.OnClickListener {
    final NewLessReserveAdapter adapter;
    final Customer customer;

    ReserveChatListener(NewLessReserveAdapter adapter, Customer customer) {
        this.adapter = adapter;
        this.customer = customer;
    }

    @Override
    public void onClick(View v) {
        adapter.selectedCustomerId = customer.getId();
        adapter.operationLayout.setVisibility(View.GONE);
        Intent intent = new Intent(adapter.mContext, ChatActivity.class);
        intent.putExtra("too", customer.getUserImAccount());
        intent.putExtra("HTIMChatMessageKeyPersonIcon", customer.getHeadimg());
        intent.putExtra("personName", customer.getUsername());
        adapter.mContext.startActivity(intent);
        adapter.selectedPosition = -1;
        adapter.notifyDataSetChanged();

    }
}
