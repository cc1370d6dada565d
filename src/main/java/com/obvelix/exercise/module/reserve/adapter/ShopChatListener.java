/*
 * Opens a chat with a reservation's coach. The item's id is recorded in adapter.time and the
 * detail layout is hidden. ChatActivity is then started with the coach's IM account, head image
 * and name as extras, and the adapter's selection is cleared before every row is redrawn.
 */
package com.obvelix.exercise.module.reserve.adapter;

import android.content.Intent;
import android.view.View;

import com.obvelix.exercise.model.ShopResetve;
import com.obvelix.exercise.module.chat.ChatActivity;

class ShopChatListener implements View.OnClickListener {

    final MyShopReserveAdapter adapter;
    final ShopResetve.ShopResetveList item;

    ShopChatListener(MyShopReserveAdapter adapter, ShopResetve.ShopResetveList item) {
        this.adapter = adapter;
        this.item = item;
    }
    @Override
    public void onClick(View v) {
        adapter.time = item.getId();
        adapter.detailLayout.setVisibility(View.GONE);
        Intent intent = new Intent(adapter.mContext, ChatActivity.class);
        // These extra keys are plain strings, and ChatActivity must read them under exactly the
        // same names.
        intent.putExtra("too", item.getCoachImAccount());
        intent.putExtra("HTIMChatMessageKeyPersonIcon",item.getHeadimg());
        intent.putExtra("personName",item.getCoach_name());
        adapter.mContext.startActivity(intent);
        // -1 is stored as the selected position, and notifyDataSetChanged then rebinds every row
        // with that value.
        adapter.selectedPosition = -1;
        adapter.notifyDataSetChanged();
    }
}
