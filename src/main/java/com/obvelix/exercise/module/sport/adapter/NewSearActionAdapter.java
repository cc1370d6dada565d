/*
 * Binds sport-action search results. Each row shows a title image, the action and apparatus
 * titles, and a three-icon difficulty indicator derived from the item's difficulty id.
 */
package com.obvelix.exercise.module.sport.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.NewSportListBean;
import com.obvelix.exercise.utils.ImageLoader;

/**
 * 搜索动作Adapter
 */

public class NewSearActionAdapter extends BaseQuickAdapter<NewSportListBean.SportDetailBean, BaseViewHolder> {


    private Context mContext;

    public NewSearActionAdapter(Context context) {
        super(R.layout.item_search_action);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewSportListBean.SportDetailBean item) {
        ImageView levelView1 = helper.getView(R.id.iv_thumbnail);
        ImageView levelView2 = helper.getView(R.id.iv_thumbnail_1);
        ImageView levelView3 = helper.getView(R.id.iv_thumbnail_2);
        TextView title = helper.getView(R.id.action_title);
        TextView title_2 = helper.getView(R.id.tv_apparatus);
        // The title image view is fetched inline; the other views are held in locals for the
        // difficulty switch below.
        ImageLoader.loadDomainImageOrDefault(mContext, item.getTitle_img(),
                helper.getView(R.id.iv_title));
        title_2.setText(item.getApparatus_title());
        title.setText(item.getAction_title());
        // Difficulty id "1" lights the first two icons and grays the third, "2" lights only the
        // first, and any other value lights all three. The id is compared as a string and must not
        // be null.
        if (item.getDifficulty_id().equals("1")) {
            levelView1.setImageResource(R.mipmap.action_level);
            levelView2.setImageResource(R.mipmap.action_level);
            levelView3.setImageResource(R.mipmap.action_level_gray);
        } else if (item.getDifficulty_id().equals("2")) {
            levelView1.setImageResource(R.mipmap.action_level);
            levelView2.setImageResource(R.mipmap.action_level_gray);
            levelView3.setImageResource(R.mipmap.action_level_gray);
        } else {

            levelView1.setImageResource(R.mipmap.action_level);
            levelView2.setImageResource(R.mipmap.action_level);
            levelView3.setImageResource(R.mipmap.action_level);
        }
    }
}
