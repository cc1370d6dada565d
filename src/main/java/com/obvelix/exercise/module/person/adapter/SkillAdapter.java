/*
 * Lists Skill items in item_skill rows showing each name, with a check icon visible only when the
 * skill reports itself as selected.
 */
package com.obvelix.exercise.module.person.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.Skill;

public class SkillAdapter extends BaseQuickAdapter<Skill, BaseViewHolder> {


    private Context mContext;
    private ImageView checkedIcon;

    public SkillAdapter(Context context) {
        super(R.layout.item_skill);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Skill item) {
        checkedIcon = helper.getView(R.id.item_check_icon);
        helper.setText(R.id.item_text, item.getName());
        // Both branches set visibility, because a recycled row would otherwise keep the icon state
        // of the skill it showed before; GONE also frees the icon's space.
        if (item.isSelected()) {
            checkedIcon.setVisibility(View.VISIBLE);
        } else {
            checkedIcon.setVisibility(View.GONE);
        }
    }
}
