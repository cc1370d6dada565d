/*
 * Opens OrderMakeActivity for the tapped coach card. It passes the coach's shop id, coach id and
 * name, plus this adapter's shopName, as intent extras.
 */
package com.obvelix.exercise.module.neworder.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.module.neworder.OrderMakeActivity;
import com.obvelix.exercise.module.neworder.data.CoachDetail2.CoachItem;

class ShopOrderClickListener implements View.OnClickListener {
    final ShopOrderCladdAdapter adapter;
    final BaseViewHolder holder;

    ShopOrderClickListener(ShopOrderCladdAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.adapter.mContext, OrderMakeActivity.class);
        // Each extra is read from the row at the holder's adapter position at click time, so the
        // values match the row as it stands when tapped.
        intent.putExtra("shop_id", this.adapter.getData().get(this.holder.getAdapterPosition()).getShop_id());
        intent.putExtra("coach_id", this.adapter.getData().get(this.holder.getAdapterPosition()).getCoach_id());
        intent.putExtra("coachname", this.adapter.getData().get(this.holder.getAdapterPosition()).getName());
        intent.putExtra("shopname", this.adapter.shopName);
        this.adapter.mContext.startActivity(intent);
    }
}
