/*
 * Applies the "未认证" member filter. It sets cardFilter to "2" and page to 1, empties the adapter's
 * list, requests page 1 with the other sort and filter fields unchanged, and closes the popup.
 */
package com.obvelix.exercise.module.customer;

import android.view.View;

import java.util.ArrayList;

class CustomerUnverifiedFilterClickListener implements View.OnClickListener {
    final CustomerFragment fragment;

    CustomerUnverifiedFilterClickListener(CustomerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.resetFilterVisibility();
        fragment.cardFilter = "2";
        fragment.page = 1;
        fragment.customers = new ArrayList<>();
        fragment.tvMember.setText("未认证");
        fragment.customers.clear();
        // Rows from the previous filter are cleared from the adapter before the first page for "2"
        // is requested.
        fragment.adapter.replaceData(fragment.customers);
        fragment.presenter.getCoachUserInfoPage("" + fragment.page, fragment.cardFilter, fragment.timeOrder,
                fragment.stateOrder, fragment.cardType, fragment.keyword);
        fragment.memberPopView.dismiss();
    }
}
