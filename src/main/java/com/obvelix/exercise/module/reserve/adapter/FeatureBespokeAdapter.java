/*
 * Binds FeatureBasepoke bookings into feature_bespoke_item rows that show the lesson name, a time
 * range, and either an action button or a plain status text. The state string decides which of the
 * two is visible and what it says. The action button gets a
 * FeatureBespokeStateActionClickListener, holding this adapter and the row's holder, whatever the
 * state.
 */
package com.obvelix.exercise.module.reserve.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.FeatureBasepoke;

public class FeatureBespokeAdapter extends BaseQuickAdapter<FeatureBasepoke, BaseViewHolder> {
    Context mContext;
    TextView lessonNameText;
    TextView timeText;
    TextView statusText;
    TextView actionButton;

    public FeatureBespokeAdapter(Context context) {
        super(R.layout.feature_bespoke_item);
        this.mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, FeatureBasepoke item) {
        lessonNameText = helper.getView(R.id.lesson_name);
        timeText = helper.getView(R.id.date);
        statusText = helper.getView(R.id.status);
        actionButton = helper.getView(R.id.state_action);
        lessonNameText.setText(item.getLesson_name());
        // The range joins reser_time and lesson_time with 至 between them.
        timeText.setText(item.getReser_time()+"至" +item.getLesson_time());
        actionButton.setOnClickListener(new FeatureBespokeStateActionClickListener(this,helper));

        // States 1, 3 and 7 show the action button with their own label and hide the status text;
        // states 2, 4, 5 and 6 show the status text and hide the button. A state outside these
        // seven changes neither view, so a recycled row keeps whatever the last bound item set.
        if (item.getState().equals("1")){

            actionButton.setVisibility(View.VISIBLE);
            actionButton.setText("待确认");
            statusText.setVisibility(View.GONE);
        }
        else if (item.getState().equals("3")){
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setText("待评价");
            statusText.setVisibility(View.GONE);

        }
        else if (item.getState().equals("7")){
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setText("确认结课");
            statusText.setVisibility(View.GONE);

        }
        else if (item.getState().equals("2")){
            statusText.setVisibility(View.VISIBLE);
            statusText.setText("待上课");
            actionButton.setVisibility(View.GONE);
        }
        else if (item.getState().equals("4")){
            statusText.setVisibility(View.VISIBLE);
            statusText.setText("未进店");
            actionButton.setVisibility(View.GONE);

        }
        else if (item.getState().equals("5")){
            statusText.setVisibility(View.VISIBLE);
            statusText.setText("已取消");
            actionButton.setVisibility(View.GONE);

        }
        else if (item.getState().equals("6")){

            statusText.setVisibility(View.VISIBLE);
            statusText.setText("已完成");
            actionButton.setVisibility(View.GONE);

        }

    }
}
