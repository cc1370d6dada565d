/*
 * Opens HeadBigActivity when an item in the fragment's order-class list is tapped.
 */
package com.obvelix.exercise.module.neworder;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.module.home.HeadBigActivity;

class NewOrderClassItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final NewOrderFragment fragment;

    NewOrderClassItemClickListener(NewOrderFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        // A fresh Bundle is built on each tap, so no extra from an earlier item carries over.
        Bundle bundle = new Bundle();
        // The item's memo is passed to HeadBigActivity as the "url" extra.
        bundle.putString("url",fragment.orderClassAdapter.getData().get(i).getMemo());
        fragment.startPage(fragment.activity, HeadBigActivity.class,bundle);
    }
}
