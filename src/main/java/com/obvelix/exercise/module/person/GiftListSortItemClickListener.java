/*
 * On a tap in the sort list, stores the tapped index on GiftListActivity, highlights it in the
 * sort adapter and searches gifts again with the current search text and that sort's id.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class GiftListSortItemClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {

    GiftListSortItemClickListener(GiftListActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        activity.position = i;
        activity.sortAdapter.setSelectedPosition(i);
        activity.presenter.searchGiftList(activity.etSearsh.getText().toString(), activity.sorts.get(activity.position).getId());
    }

    final GiftListActivity activity;
}
