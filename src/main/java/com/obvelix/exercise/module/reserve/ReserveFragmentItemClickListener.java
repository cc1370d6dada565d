/*
 * Item click handler for ReserveFragment's class list. It opens the home module's
 * ClassDetailActivity and passes the tapped class id under the key "id".
 */
package com.obvelix.exercise.module.reserve;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.model.ReserveClass;

class ReserveFragmentItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final ReserveFragment target;

    ReserveFragmentItemClickListener(ReserveFragment reserveFragment) {
        this.target = reserveFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The position indexes reserveClasses directly, so that list must match the adapter's rows
        // one-to-one.
        bundle.putInt("id", this.target.reserveClasses.get(position).getId());
        this.target.launchActivityWithBundle(com.obvelix.exercise.module.home.ClassDetailActivity.class, bundle);
    }
}
