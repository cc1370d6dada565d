/*
 * Lists SystemLess lessons in the exercise row layout and makes each row open that lesson's detail
 * screen through LessonOpenListener.
 */
package com.obvelix.exercise.module.sport.adapter;

import android.content.Context;
import android.util.Log;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.SystemLess;
import com.obvelix.exercise.utils.Logger;

/**
 * 精品课程Adapter
 */

public class LessonAdapter extends BaseQuickAdapter<SystemLess, BaseViewHolder> {

    LinearLayout clickArea;

    public LessonAdapter(Context context) {
        super(R.layout.item_exercise);
        // This assigns the mContext inherited from BaseQuickAdapter, since no field of that name
        // is declared here.
        this.mContext = context;

    }

    // Gives the click listener access to the protected TAG and mContext of BaseQuickAdapter
    static String getLogTag() {
        return TAG;
    }

    Context getAdapterContext() {
        return mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemLess item) {
        Log.e("convert", "convert: " + helper.getAdapterPosition());
        Logger.logText(item.toString() + "----------------------------------");
        helper.setText(R.id.exercise_name, item.getAction())
                .setText(R.id.runing_time, item.getTime() + "")
                .setText(R.id.lesson_sub, item.getDay());
        clickArea = helper.getView(R.id.cl_item_lesson);
        // Each bind attaches a new listener that holds the current item, so a recycled row opens
        // the lesson it now shows.
        clickArea.setOnClickListener(new LessonOpenListener(this, item));

    }
}
