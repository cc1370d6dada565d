/*
 * Binds coach users to item_new_coach_home rows, loading each head image into a circular avatar
 * and showing the user name.
 */
package com.obvelix.exercise.module.home.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.CoachDetailUser;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.widget.CircleImageView;

public class NewCoachHomeAdapter extends BaseQuickAdapter<CoachDetailUser, BaseViewHolder> {

    CircleImageView avatarImage;
    TextView nameText;
    /**
     * Hides the base class's mContext within this class; it holds the context passed to the
     * constructor and is used for image loading.
     */
    Context mContext;

    public NewCoachHomeAdapter(Context context) {
        super(R.layout.item_new_coach_home);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CoachDetailUser item) {
        avatarImage = helper.getView(R.id.coachAvatarImage);
        nameText = helper.getView(R.id.nameText);

        ImageLoader.loadDomainImageOrDefault(mContext,item.getHeadimg(),avatarImage);

        nameText.setText(item.getUser_name());
   }
}
