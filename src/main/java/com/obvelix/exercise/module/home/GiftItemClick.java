/*
 * Handles a tap on a gift list row by reading the same position from GiftFragment.gifts. That list
 * must line up with the adapter's rows.
 */
package com.obvelix.exercise.module.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.module.person.GiftDetailActivity;

class GiftItemClick implements BaseQuickAdapter.OnItemClickListener {

    final GiftFragment fragment;

    GiftItemClick(GiftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // An id of "0" sends the row's info_img to UrlActivity as the "url" extra. Any other id
        // opens GiftDetailActivity instead.
        if (fragment.gifts.get(position).getId().equals("0")) {
            Intent intent = new Intent(fragment.getActivity(), UrlActivity.class);
            intent.putExtra("url", fragment.gifts.get(position).getInfo_img());
            fragment.startActivity(intent);
        } else {
            // The detail screen receives the gift object under "gift" and the fragment's integral
            // string under "integralCount".
            Bundle bundle = new Bundle();
            bundle.putSerializable("gift", fragment.gifts.get(position));
            bundle.putString("integralCount", fragment.integral);
            fragment.launchActivityWithBundle(GiftDetailActivity.class, bundle);
        }
    }
}
