/*
 * LinearLayoutManager, vertical by default, that reports it cannot scroll vertically, so the
 * RecyclerView it lays out never scrolls itself. It keeps a CouponActivity reference.
 */
package com.obvelix.exercise.module.buy;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

class CouponUsableNonScrollLinearLayoutManager extends LinearLayoutManager {
    final CouponActivity activity;
    CouponUsableNonScrollLinearLayoutManager(CouponActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
