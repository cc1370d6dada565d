/*
 * Gives a grid layout its span sizes: the item at position 0 takes two spans and every other item
 * takes one, so only the first item can be wider than the rest.
 */
package com.obvelix.exercise.module.customer;

import android.support.v7.widget.GridLayoutManager;

class CoachResultSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    final ShopCoachResultFragment fragment;

    CoachResultSpanSizeLookup(ShopCoachResultFragment shopCoachResultFragment) {
        this.fragment = shopCoachResultFragment;
    }

    @Override
    public int getSpanSize(int position) {
        if (position == 0) {
            return 2;
        } else {
            return 1;
        }
    }
}
