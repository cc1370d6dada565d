/*
 * Binds Exercise records for a free-training list, showing the action name, the duration with
 * difficulty, and how long ago the user last trained.
 */
package com.obvelix.exercise.module.sport.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.Exercise;

/**
 * 个人中心自由训练Adapter
 * */
public class ExerciseAdapter extends BaseQuickAdapter<Exercise, BaseViewHolder> {


    private Context mContext;

    public ExerciseAdapter(Context context) {
        super(R.layout.item_frequent_exercise);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Exercise item) {
        // A day count of 0 reads as today; any other count is inserted into the days-ago text, so
        // 3 yields three days ago.
        helper.setText(R.id.tv_action_name, item.getAction_name()).
                setText(R.id.action_time, item.getTime() + "分钟" + " • " + item.getDiff()).
                setText(R.id.action_last_time,
                        item.getDay()==0?"上次训练今天":"上次训练" + item.getDay() + "天前");

    }
}
