/*
 * Binds Integral.IntegralType tasks to item_integral_result. Each row shows the name and reward
 * text, a state button styled by the task's state, and a progress line, and gets a click listener
 * on the button.
 */
package com.obvelix.exercise.module.person.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.Integral;

public class IntegralAdapter extends BaseQuickAdapter<com.obvelix.exercise.model.Integral.IntegralType, BaseViewHolder> {

    public IntegralAdapter(Context context) {
        super(R.layout.item_integral_result);
        mContext = context;
    }

    protected void convert(BaseViewHolder baseviewholder, Integral.IntegralType integraltype) {
        baseviewholder.setText(R.id.tv_mid, integraltype.getName()).setText(R.id.tv_title, integraltype.getReward());
        stateView = (TextView) baseviewholder.getView(R.id.btn_integral);
        // States "0", "1" and "2" each set their own text, background and text colour. getState()
        // must not be null, and any other state keeps whatever styling a recycled row had.
        if (integraltype.getState().equals("0")) {
            stateView.setText("\u672A\u5B8C\u6210");
            stateView.setBackgroundResource(R.drawable.button_cycle2);
            stateView.setTextColor(mContext.getResources().getColor(R.color.main_color));
        } else if (integraltype.getState().equals("1")) {
            stateView.setText("\u5DF2\u9886\u53D6");
            stateView.setBackgroundResource(R.drawable.button_cycle5);
            stateView.setTextColor(mContext.getResources().getColor(R.color.chat_color));
        } else if (integraltype.getState().equals("2")) {
            stateView.setText("\u9886\u53D6");
            stateView.setBackgroundResource(R.drawable.button_cycle7);
            stateView.setTextColor(mContext.getResources().getColor(R.color.white));
        }
        // The progress line is a fixed prefix, then canReceive, a slash and fre; e.g. 2 and 5 give
        // the prefix followed by 2/5.
        baseviewholder.setText(R.id.tv_bottom, (new StringBuilder()).append("\u5B8C\u6210").append(integraltype.getCanReceive()).append("/").append(integraltype.getFre()).toString());
        // The listener gets the adapter, the task and the holder, and is attached whatever the
        // state.
        stateView.setOnClickListener(new IntegralClickListener(this, integraltype, baseviewholder));
    }

    TextView stateView;
}
