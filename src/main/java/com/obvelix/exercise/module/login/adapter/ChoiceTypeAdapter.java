/*
 * Renders each identity row from one layout, turning known keys into Chinese labels and marking
 * the row whose key equals the activity's current typeName. typeName is read at bind time, so a
 * row's selection changes only when it is rebound.
 */
package com.obvelix.exercise.module.login.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.User;
import com.obvelix.exercise.module.login.ChoiceTypeActivity;

/**
 * One row per identity of the user: 会员 (user), 教练 (coach), 特约教练 (interim_coach). The row of
 * the chosen identity is shown selected.
 */
public class ChoiceTypeAdapter extends BaseQuickAdapter<User.Identity, BaseViewHolder> {
    private final ChoiceTypeActivity activity;

    public ChoiceTypeAdapter(ChoiceTypeActivity activity) {
        super(R.layout.item_choice_type);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, User.Identity item) {
        // Keys other than the three known ones are shown exactly as they are.
        String name = item.getKey();
        if ("user".equals(name)) {
            name = "会员";
        } else if ("coach".equals(name)) {
            name = "教练";
        } else if ("interim_coach".equals(name)) {
            name = "特约教练";
        }
        helper.setText(R.id.tv_choice_type, name);
        // A null key never matches, so its row is never selected.
        helper.getView(R.id.tv_choice_type).setSelected(item.getKey() != null && item.getKey().equals(activity.typeName));
    }
}
