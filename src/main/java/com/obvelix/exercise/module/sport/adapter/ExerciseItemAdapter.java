/*
 * Binds LessonItemBean entries into the exercise row layout, showing each item's name and its time
 * with a minutes suffix appended.
 */
package com.obvelix.exercise.module.sport.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.LessonItemBean;

/**
 * 个人中心自由训练Adapter
 */

public class ExerciseItemAdapter extends BaseQuickAdapter<LessonItemBean, BaseViewHolder> {


    private Context mContext;

    public ExerciseItemAdapter(Context context) {
        super(R.layout.item_exercise);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LessonItemBean item) {
        // The time is joined to the unit as text, so a value of 20 is shown as 20 followed by the
        // minutes unit.
        helper.setText(R.id.exercise_name, item.getName()).
                setText(R.id.runing_time, item.getTime() + "分钟");

    }
}
