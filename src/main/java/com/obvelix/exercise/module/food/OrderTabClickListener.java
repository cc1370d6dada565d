/*
 * Click handler for one tab title that switches the activity's ViewPager to the tab's position,
 * fixed when the handler is built.
 */
package com.obvelix.exercise.module.food;

import android.view.View;

class OrderTabClickListener implements View.OnClickListener {
    final OrderTabNavigatorAdapter parent;
    final int position;

    OrderTabClickListener(OrderTabNavigatorAdapter orderTabNavigatorAdapter, int i) {
        this.parent = orderTabNavigatorAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        this.parent.activity.viewPager.setCurrentItem(this.position);
    }
}
