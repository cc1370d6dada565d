/*
 * Binds a list of coaches to item_coach_subscribe rows, showing avatar, name, skill and average
 * score, and highlights one row. A caller marks the highlighted row through setSelectedPosition,
 * which stores the index and redraws every row. convert then compares each holder's adapter
 * position with that index to choose between two backgrounds and two sets of text colors. Because
 * selectedPosition starts at 0, the first row is drawn highlighted until another index is set.
 */
package com.obvelix.exercise.module.home.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.Subscribe;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.RoundImageView;

public class CoachSubscribeAdapter extends BaseQuickAdapter<Subscribe.Coach, BaseViewHolder> {

    /**
     * These view fields are overwritten on every convert call, so they only hold the views of the
     * row bound last and carry no per-row state.
     */
    private RoundImageView avatarImage;
    private TextView nameText,skillText,averageText,levelText;
    private LinearLayout itemLayout;

    private int selectedPosition;

    public CoachSubscribeAdapter(Context context) {
        super(R.layout.item_coach_subscribe);
        // Fills the base class's mContext, which convert reads for image loading, drawables and
        // colors.
        super.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Subscribe.Coach item) {
        avatarImage = helper.getView(R.id.avatarImage);
        nameText = helper.getView(R.id.coachNameText);
        skillText = helper.getView(R.id.skillText);
        averageText = helper.getView(R.id.averageText);
        levelText = helper.getView(R.id.levelText);
        itemLayout = helper.getView(R.id.itemLayout);

        ImageLoader.loadRemoteImageBanner(mContext,item.getHeadimg(),avatarImage);
        nameText.setText(item.getName());
        skillText.setText("擅长:"+item.getSkill());
        // Concatenating with an empty string makes the value a String, so setText never treats it
        // as a resource id.
        averageText.setText(item.getAverage()+"");

        // Both branches set every styled property, so a recycled view that was highlighted is
        // fully reset when it now shows an unselected coach.
        if (helper.getAdapterPosition() == selectedPosition){
            itemLayout.setBackground(mContext.getResources().getDrawable(R.drawable.coach_item_select));
            skillText.setTextColor(mContext.getResources().getColor(R.color.white));
            nameText.setTextColor(mContext.getResources().getColor(R.color.white));
            averageText.setTextColor(mContext.getResources().getColor(R.color.white));
            levelText.setTextColor(mContext.getResources().getColor(R.color.white));
        }else {
            itemLayout.setBackground(mContext.getResources().getDrawable(R.drawable.coach_item_not_select));
            skillText.setTextColor(mContext.getResources().getColor(R.color.nine_hint_color));
            nameText.setTextColor(mContext.getResources().getColor(R.color.nine_hint_color_666666));
            averageText.setTextColor(mContext.getResources().getColor(R.color.nine_theme_color));
            levelText.setTextColor(mContext.getResources().getColor(R.color.nine_theme_color));
        }
    }

    public void setSelectedPosition(int selectedPosition){
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

}
