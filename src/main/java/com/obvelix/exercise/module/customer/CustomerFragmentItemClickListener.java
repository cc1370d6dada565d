/*
 * Opens NewCusDetailActivity for a tapped customer row, passing that row's aid under the key "id".
 */
package com.obvelix.exercise.module.customer;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.model.NewCustomer;

class CustomerFragmentItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final CustomerFragment fragment;

    CustomerFragmentItemClickListener(CustomerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // position indexes fragment.customers, so that list must match the adapter's rows.
        // Otherwise the wrong customer is opened or an IndexOutOfBoundsException is thrown.
        bundle.putString("id", fragment.customers.get(position).getAid());
        fragment.launchActivityWithBundle(NewCusDetailActivity.class, bundle);
    }
}
