/*
 * Applies the "全部" member filter. It sets cardFilter to "0" and page to 1, empties the adapter's
 * list, and requests page 1 with the other sort and filter fields unchanged. It then closes the
 * popup.
 */
package com.obvelix.exercise.module.customer;

import android.view.View;

import java.util.ArrayList;

class CustomerAllFilterClickListener implements View.OnClickListener {
    final CustomerFragment fragment;

    CustomerAllFilterClickListener(CustomerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.resetFilterVisibility();

        fragment.cardFilter = "0";
        fragment.page = 1;
        fragment.customers = new ArrayList<>();
        fragment.tvMember.setText("全部");
        fragment.customers.clear();
        // Emptying the adapter before the request keeps rows from the previous filter from mixing
        // with the reloaded first page.
        fragment.adapter.replaceData(fragment.customers);
        fragment.presenter.getCoachUserInfoPage("" + fragment.page, fragment.cardFilter, fragment.timeOrder,
                fragment.stateOrder, fragment.cardType, fragment.keyword);
        fragment.memberPopView.dismiss();
    }
}
