/*
 * Binds a NewCustomer to the same row layout as CustomerAdapter. The row shows the name, the age,
 * the remaining days of membership, an out-time status, an avatar and a sex icon. The status text
 * also decides the status view's selected state and its colour.
 */
package com.obvelix.exercise.module.customer.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.NewCustomer;
import com.obvelix.exercise.utils.ImageLoader;

public class NewCustomerAdapter extends BaseQuickAdapter<NewCustomer, BaseViewHolder> {

    private TextView nameView;
    private TextView yearView;
    private TextView surplusView;
    private TextView outTimeView;
    ImageView avatarView;
    ImageView sexView;

    public NewCustomerAdapter(Context context) {
        super(R.layout.item_tea_customer);
        // Sets the context field inherited from BaseQuickAdapter, which convert uses for colours
        // and image loading.
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewCustomer item) {
        nameView = helper.getView(R.id.item_cus_name);
        yearView = helper.getView(R.id.item_cus_age);
        surplusView = helper.getView(R.id.item_cus_surplus);
        outTimeView = helper.getView(R.id.item_cus_less_count);
        avatarView = helper.getView(R.id.item_cus_avatar);
        sexView = helper.getView(R.id.item_cus_sex);

        nameView.setText(item.getName());
        yearView.setText(item.getUserYear() + "岁");
        surplusView.setText("会员权益剩余" + item.getNumSurplus() + "天");
        outTimeView.setText(item.getOutTime());

        // An exact string match on "已认证" sets both the selected state and the colour: qcolor_ff
        // when it matches, theme_color otherwise. A null getOutTime throws.
        outTimeView.setSelected(item.getOutTime().equals("已认证"));
        outTimeView.setTextColor(item.getOutTime().equals("已认证") ?
                mContext.getResources().getColor(R.color.qcolor_ff) :
                mContext.getResources().getColor(R.color.theme_color));

        // Only the string "1" gives the man icon. Any other value, including an empty string,
        // gives the woman icon, and a null value throws.
        if (item.getSex().equals("1")) {
            ImageLoader.loadResourceImage(mContext, R.drawable.icon_man, sexView);
        } else {
            ImageLoader.loadResourceImage(mContext, R.drawable.icon_woman, sexView);
        }
        ImageLoader.loadDomainImageOrDefault(mContext, item.getHeadimg(), avatarView);
    }
}
