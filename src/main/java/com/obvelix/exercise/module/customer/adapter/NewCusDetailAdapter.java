/*
 * Binds a CusDetail.MyCard to a row showing the card name, the use count, the buy count with a "天"
 * suffix, and a tag whose visibility and text depend on the card type. mContext is the context
 * field inherited from BaseQuickAdapter, set in the constructor.
 */
package com.obvelix.exercise.module.customer.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.CusDetail;

public class NewCusDetailAdapter extends BaseQuickAdapter<CusDetail.MyCard, BaseViewHolder> {

    private TextView tagView;
    private TextView useCountView;
    private TextView buyCountView;

    public NewCusDetailAdapter(Context context) {
        super(R.layout.item_new_cus_detail);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CusDetail.MyCard item) {
        helper.setText(R.id.coach_cus_card_name, item.getCardNameDet());

        tagView = helper.getView(R.id.coach_cus_tag);
        useCountView = helper.getView(R.id.coach_cus_card_use_count);
        buyCountView = helper.getView(R.id.coach_cus_card_buy_date);

        useCountView.setText(item.getUseCount());
        buyCountView.setText(item.getBuyCount() + "天");

        // "1" hides the tag, and "2" and "3" show it with their own text. Any other type leaves
        // the tag's visibility and text as the recycled row last had them. A null type throws.
        if (item.getCardType().equals("1")) {
            tagView.setVisibility(View.GONE);
        } else if (item.getCardType().equals("2")) {
            tagView.setVisibility(View.VISIBLE);
            tagView.setText("课程计划");
        } else if (item.getCardType().equals("3")) {
            tagView.setVisibility(View.VISIBLE);
            tagView.setText("下节课教案");
        }
        // The listener is attached whatever the card type, and it receives this adapter and the
        // row's helper.
        tagView.setOnClickListener(new NewCusDetailTagClickListener(this,helper));
    }
}
