/*
 * Binds orders into simple rows showing the booking user's avatar, name and date-time, read from
 * the U-prefixed getters of each OrderItem.
 */
package com.obvelix.exercise.module.neworder.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.module.neworder.data.OrderItem;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.widget.CircleImageView;

public class NewCoachOrderAdapter extends BaseQuickAdapter<OrderItem, BaseViewHolder> {

    /**
     * These fields are reassigned on every convert call and only hold the views of the last row
     * bound; they carry nothing from one row to another.
     */
    private CircleImageView avatarView;
    private TextView nameView;
    private TextView timeView;

    Context mContext;

    public NewCoachOrderAdapter(Context mContext) {
        super(R.layout.order_item_coach_new);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderItem item) {
        avatarView = helper.getView(R.id.avatar);
        nameView = helper.getView(R.id.name);
        timeView = helper.getView(R.id.time);

        ImageLoader.loadDomainImageOrDefault(mContext, item.getUheadimg(), avatarView);
        nameView.setText(item.getUname());
        timeView.setText(item.getDatetime());

    }
}
