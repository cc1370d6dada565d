/*
 * Binds one CoachDetailUser per row, filling in avatar, sex icon, name, age, aims, join time and a
 * visit-count line.
 */
package com.obvelix.exercise.module.home.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.CoachDetailUser;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.widget.CircleImageView;

public class CoachHomeAdapter extends BaseQuickAdapter<CoachDetailUser, BaseViewHolder> {

    /**
     * These fields are shared across rows, and each bind reassigns them from the holder.
     */
    CircleImageView avatarView;
    ImageView sexIcon;
    TextView nameView;
    TextView ageView;
    TextView aimsView;
    TextView joinTimeView;
    TextView visitCountView;

    Context mContext;

    public CoachHomeAdapter(Context context) {
        super(R.layout.view_coach_home_user_info);

        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CoachDetailUser item) {
        avatarView = helper.getView(R.id.id_avatar);
        sexIcon = helper.getView(R.id.id_sex);
        nameView = helper.getView(R.id.id_nickname);
        ageView = helper.getView(R.id.id_age);
        aimsView = helper.getView(R.id.id_plans);
        joinTimeView = helper.getView(R.id.id_time);
        visitCountView = helper.getView(R.id.id_total_rzdj);

        ImageLoader.loadDomainImageOrDefault(mContext, item.getHeadimg(), avatarView);
        // Only "1" and "2" load a sex icon. Any other value clears the icon the recycled view
        // already had.
        if ("1".equals(item.getSex())) {
            ImageLoader.loadResourceImage(mContext, R.mipmap.male, sexIcon);
        } else if ("2".equals(item.getSex())) {
            ImageLoader.loadResourceImage(mContext, R.mipmap.female, sexIcon);
        } else {
            sexIcon.setImageDrawable(null);
        }
        nameView.setText(item.getUser_name());
        // Appending "" makes the argument a String, so setText treats it as text. A number passed
        // directly would be looked up as a string resource id.
        ageView.setText(item.getAge()+"");
        aimsView.setText(item.getAims_name());
        joinTimeView.setText(item.getJoin_time());
        // The count is wrapped in a fixed prefix and suffix; for example, count 3 gives 第3次进店.
        visitCountView.setText("第"+item.getCount()+"次进店");

    }
}
