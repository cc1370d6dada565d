/*
 * Shows coaches for a second round of selection and highlights one row. setSelectedPosition stores
 * an adapter position and rebinds all rows. convert then picks the selected or unselected
 * background by comparing each row's adapter position with it. Each row also shows the head image,
 * name and skill.
 */
package com.obvelix.exercise.module.sport.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.Coach;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.StringUtils;

/**
 * 二次选教练Adapter
 */

public class SecChoiceCocaAdapter extends BaseQuickAdapter<Coach, BaseViewHolder> {

    private Context mContext;
    private LinearLayout itemLayout;
    private TextView nameView;
    private TextView skillView;
    private TextView labelView;
    private TextView statusView;
    private ImageView avatar;
    /**
     * -1 means no row is highlighted, because no adapter position equals it.
     */
    private int selectedPosition = -1;
    private TextView skillLabel;

    public SecChoiceCocaAdapter(Context context) {
        super(R.layout.item_sec_choice_coach);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Coach item) {

        itemLayout = helper.getView(R.id.cl_item_sec_choice);
        nameView = helper.getView(R.id.tv_coach_name);
        skillView = helper.getView(R.id.tv_coach_skill);
        labelView = helper.getView(R.id.coach_label);
        statusView = helper.getView(R.id.coach_status);
        avatar = helper.getView(R.id.iv_good_infos);
        skillLabel = helper.getView(R.id.tv_skill);
        ImageLoader.loadDomainImageOrDefault(mContext, item.getHeadimg(), avatar);
        nameView.setText(item.getName());
        // A blank skill shows the placeholder text and hides the skill label. Otherwise the label
        // is shown again, which matters because rows are recycled.
        if (!StringUtils.isBlank(item.getSkill())) {
            skillView.setText(item.getSkill());
            skillLabel.setVisibility(View.VISIBLE);
        } else {
            skillView.setText("暂无");
            skillLabel.setVisibility(View.GONE);
        }

        // The comparison uses the position at bind time, so after items are inserted or removed
        // the highlight stays on the position, not on the coach.
        if (helper.getAdapterPosition() == selectedPosition) {
            itemLayout.setBackgroundResource(R.drawable.bg_coach_select);
        } else {
            itemLayout.setBackgroundResource(R.drawable.bg_coach_unselect);
        }

    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
