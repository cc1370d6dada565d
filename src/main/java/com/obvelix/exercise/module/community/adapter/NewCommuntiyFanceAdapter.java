/*
 * Binds follower entries in the community message list. Each row shows the avatar, loaded with a
 * default fallback, followed by the user name and the remark text in a fixed item layout.
 */
package com.obvelix.exercise.module.community.adapter;

import android.content.Context;
import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.CommnityFance;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.widget.CircleImageView;

public class NewCommuntiyFanceAdapter extends BaseQuickAdapter<CommnityFance,BaseViewHolder> {
    Context mContext;
    CircleImageView avatarView;
    public NewCommuntiyFanceAdapter(Context context) {
        super(R.layout.item_community_fance_message);
        mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommnityFance fance) {
        // Logs every bind at error level and carries no item data.
        Log.e(TAG, "convert: ");
        // Keeps only the last bound avatar view, because each bind overwrites this field.
        avatarView = helper.getView(R.id.iv_item_community_comment_avatar);

        ImageLoader.loadDomainImageOrDefault(mContext, fance.getHeadimg(), avatarView);
        helper.setText(R.id.tv_name,fance.getUsername())
                .setText(R.id.tv_item_community_message_content,fance.getRemark());

    }
}
