/*
 * Applies the "已认证" member filter. It sets cardFilter to "1" and page to 1, empties the adapter's
 * list, requests page 1 with the other sort and filter fields unchanged, and closes the popup.
 */
package com.obvelix.exercise.module.customer;

import android.view.View;

import java.util.ArrayList;

class CustomerVerifiedFilterClickListener implements View.OnClickListener {
    final CustomerFragment fragment;

    CustomerVerifiedFilterClickListener(CustomerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.resetFilterVisibility();
        fragment.cardFilter = "1";
        fragment.page = 1;
        fragment.customers = new ArrayList<>();
        fragment.tvMember.setText("已认证");
        fragment.customers.clear();
        // Emptying the adapter first keeps stale rows from mixing with the first page returned for
        // filter "1".
        fragment.adapter.replaceData(fragment.customers);
        fragment.presenter.getCoachUserInfoPage("" + fragment.page, fragment.cardFilter, fragment.timeOrder,
                fragment.stateOrder, fragment.cardType, fragment.keyword);
        fragment.memberPopView.dismiss();
    }
}
