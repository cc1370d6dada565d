/*
 * Row adapter for String items. On each bind it looks up the order number, total, method and
 * rest-time text views of the row and stores them in fields. Those fields are replaced on every
 * bind, so they refer only to the most recently bound row.
 */
package com.obvelix.exercise.module.featurecoach.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;

public class CashDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CashDetailAdapter(Context context) {
        super(2131427584);
        mContext = context;
    }

    Context mContext;

    TextView firstText;
    TextView secondText;
    TextView thirdText;
    TextView fourthText;

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        firstText = helper.getView(R.id.order_num);
        secondText = helper.getView(R.id.total);
        thirdText = helper.getView(R.id.method);
        fourthText = helper.getView(R.id.rest_time);
    }
}
