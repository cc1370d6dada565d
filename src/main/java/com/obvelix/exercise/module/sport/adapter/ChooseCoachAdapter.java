/*
 * Renders Coach entries for picking a coach. Each row fills the name, skill and further text
 * fields behind fixed Chinese prefixes, shows a star rating, and loads the coach's head image into
 * a square avatar sized from the screen width.
 */
package com.obvelix.exercise.module.sport.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.Coach;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.WindowUtils;

/**
 * 选择教练列表
 */

public class ChooseCoachAdapter extends BaseQuickAdapter<Coach, BaseViewHolder> {
    private Context mContext;
    private RatingBar ratingBar;
    private ImageView avatar;

    public ChooseCoachAdapter(Context context) {
        super(R.layout.item_choose_coach);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Coach item) {

        helper.setText(R.id.coach_name, item.getName())
                .setText(R.id.coach_skill, "擅长：" + item.getSkill())
                .setText(R.id.occupation, "专业认证：" + item.getName())
                .setText(R.id.introduce, "介绍：" + item.getName());

        ratingBar = helper.getView(R.id.rt_star);
        // The rating is the constant 4 for every row and is not read from the item.
        ratingBar.setRating(4);
        avatar = helper.getView(R.id.iv_head);
        // The avatar is a square one third of the screen width, for example 360 by 360 on a
        // 1080-pixel screen, set through RelativeLayout parameters.
        avatar.setLayoutParams(new RelativeLayout.LayoutParams(WindowUtils.getScreenWidth(mContext) / 3,WindowUtils.getScreenWidth(mContext) / 3));
        ImageLoader.loadDomainImageOrDefault(mContext, item.getHeadimg(), avatar);
    }
}
