/*
 * Binds coaches to item_new_set_coach_assess rows. Each row has two avatar views loaded from the
 * same head image: a plain circle and a main-color round version. setSelectedPosition stores an
 * index and redraws all rows, and convert then shows the main-color avatar only on the row at that
 * index and the circle on every other row.
 */
package com.obvelix.exercise.module.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.Coach;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.MainColorRoundImageView;
import com.obvelix.exercise.widget.CircleImageView;

public class NewSetAssessCoachAdapter extends BaseQuickAdapter<Coach, BaseViewHolder> {

    private Context mContext;
    private TextView nameText;
    private CircleImageView circleAvatar;
    private MainColorRoundImageView mainColorAvatar;

    /**
     * Starts at -1, so no row shows as selected until an index is set.
     */
    private int selectedPosition = -1;

    public NewSetAssessCoachAdapter(Context context) {
        super(R.layout.item_new_set_coach_assess);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Coach item) {
        circleAvatar = helper.getView(R.id.circleAvatar);
        mainColorAvatar = helper.getView(R.id.avatarImage);
        nameText = helper.getView(R.id.nameText);

        nameText.setText(item.getName());
        // Both avatars load on every bind, so the visibility switch below needs no image work of
        // its own.
        ImageLoader.loadRemoteImageBanner(mContext, item.getHeadimg(), circleAvatar);
        ImageLoader.loadRemoteImageBanner(mContext, item.getHeadimg(), mainColorAvatar);

        // Setting both visibilities in each branch resets a recycled row that was shown as
        // selected before.
        if (selectedPosition == helper.getAdapterPosition()) {
            circleAvatar.setVisibility(View.GONE);
            mainColorAvatar.setVisibility(View.VISIBLE);
        } else {
            mainColorAvatar.setVisibility(View.GONE);
            circleAvatar.setVisibility(View.VISIBLE);
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

}
