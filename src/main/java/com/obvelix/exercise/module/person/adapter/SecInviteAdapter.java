/*
 * Binds ShareInfo records into item_inv rows: a name, a registration time, and two status lines
 * for the first in-store experience and the first purchase. Each status line shows its timestamp
 * in baseColor_sport when the field is non-blank, and otherwise shows a fixed placeholder text in
 * baseColor_news.
 */
package com.obvelix.exercise.module.person.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.ShareInfo;
import com.obvelix.exercise.utils.StringUtils;

public class SecInviteAdapter extends BaseQuickAdapter<ShareInfo, BaseViewHolder> {

    private Context mContext;

    /**
     * These fields are overwritten on every convert call, so they only point at the views of the
     * most recently bound row.
     */
    private TextView nameView, experienceView, firstBuyView;
    private TextView registerTimeView;


    public SecInviteAdapter(Context context) {
        super(R.layout.item_inv);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareInfo item) {

        nameView = helper.getView(R.id.item_username);
        experienceView = helper.getView(R.id.item_experience);
        firstBuyView = helper.getView(R.id.item_first);
        registerTimeView = helper.getView(R.id.item_register_time);

        // The registration time is printed without a blank check, unlike the two fields below.
        registerTimeView.setText("注册时间：" + item.getGettime());

        nameView.setText(item.getName());
        // Both text and colour are set in each branch; otherwise a recycled holder would keep the
        // previous row's values.
        if (!StringUtils.isBlank(item.getFirstjoin())) {
            experienceView.setText("体验时间：" + item.getFirstjoin());
            experienceView.setTextColor(mContext.getResources().getColor(R.color.baseColor_sport));
        } else {
            experienceView.setText("未到店体验");
            experienceView.setTextColor(mContext.getResources().getColor(R.color.baseColor_news));
        }

        if (!StringUtils.isBlank(item.getFirstbuy())) {
            firstBuyView.setText("首购时间：" + item.getFirstbuy());
            firstBuyView.setTextColor(mContext.getResources().getColor(R.color.baseColor_sport));
        } else {
            firstBuyView.setText("未购买会员权益");
            firstBuyView.setTextColor(mContext.getResources().getColor(R.color.baseColor_news));
        }
    }
}
