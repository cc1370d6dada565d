/*
 * Starts OrderMakeActivity for the coach in the tapped row. It passes the adapter's searchKey as
 * shop_id and searchValue as shopname, together with the coach's uid, name and head image.
 */
package com.obvelix.exercise.module.home.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.module.neworder.OrderMakeActivity;

class CoachOrderClickListener implements View.OnClickListener {
    final CoachAdapter adapter;
    final BaseViewHolder holder;

    CoachOrderClickListener(CoachAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The position is read at click time and is negative when the row is no longer bound to an
        // item, so such clicks are ignored.
        if (holder.getAdapterPosition() < 0) {
            return;
        }
        Intent intent = new Intent(adapter.mContext, OrderMakeActivity.class);
        intent.putExtra("shop_id", adapter.searchKey);
        // Prepending an empty string makes the uid a String extra.
        intent.putExtra("coach_id", "" + adapter.getData().get(holder.getAdapterPosition()).getUid());
        intent.putExtra("coachname", adapter.getData().get(holder.getAdapterPosition()).getName());
        intent.putExtra("coachurl", adapter.getData().get(holder.getAdapterPosition()).getHeadimg());
        intent.putExtra("shopname", adapter.searchValue);
        adapter.mContext.startActivity(intent);
    }
}
