/*
 * Opens Action_BigImageViewActivity when a photo in a coach card's image strip is tapped. It
 * passes the tapped index under "position" and the full URL array under "imgs".
 */
package com.obvelix.exercise.module.neworder.adapter;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.module.sport.Action_BigImageViewActivity;

class ShopImageClickListener implements BaseQuickAdapter.OnItemClickListener {
    final ShopOrderCladdAdapter adapter;
    final  String[] images;

    ShopImageClickListener(ShopOrderCladdAdapter adapter,  String[] images) {
        this.adapter = adapter;
        this.images = images;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle b = new Bundle();
        // The index is sent as text; tapping the third image sends "2".
        b.putString("position", position + "");
        b.putStringArray("imgs", this.images);
        this.adapter.startActivity(this.adapter.mContext, Action_BigImageViewActivity.class, b);
    }
}
