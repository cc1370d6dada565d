/*
 * Lists training goals and keeps one of them selected by name. Each row's name view gets a
 * GoalSelectListener, which stores the tapped goal's name here and redraws the list. convert marks
 * a row selected when its name equals selectedName.
 */
package com.obvelix.exercise.module.sport.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.ExerciseModel;
import com.obvelix.exercise.utils.StringUtils;

/**
 * 训练目标Adapter
 */

public class ExerciseGoalAdapter extends BaseQuickAdapter<ExerciseModel, BaseViewHolder> {

    private Context mContext;
    private TextView nameView;
    /**
     * This must be set through setSelectedName before the first bind, because convert calls equals
     * on it.
     */
    String selectedName;

    public String getSelectedName() {
        return selectedName;
    }

    public void setSelectedName(String selectedName) {
        this.selectedName = selectedName;
    }

    public ExerciseGoalAdapter(Context context) {
        super(R.layout.item_exercise_goal);
        this.mContext = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, ExerciseModel item) {
        nameView = helper.getView(R.id.tv_exercise_goal);
        nameView.setOnClickListener(new GoalSelectListener(this,item));
        if (selectedName.equals(item.getName())) {
            nameView.setSelected(true);
        } else {
            nameView.setSelected(false);
        }
        helper.setText(R.id.tv_exercise_goal, item.getName());
        // Blank info clears the text, so a recycled row does not keep its old value.
        if (!StringUtils.isBlank(item.getInfo())) {
            helper.setText(R.id.exercise_info, item.getInfo());
        } else {
            helper.setText(R.id.exercise_info, "");
        }
    }

}
