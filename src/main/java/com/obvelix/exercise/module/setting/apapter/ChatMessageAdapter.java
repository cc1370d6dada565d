/*
 * Binds each XmppMessage to a row from layout 2131427592, showing the sender name, the last
 * content and an avatar that ImageLoader loads from the head URL.
 */
package com.obvelix.exercise.module.setting.apapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.XmppMessage;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.obvelix.exercise.widget.CircleImageView;

public class ChatMessageAdapter extends BaseQuickAdapter<XmppMessage, BaseViewHolder> {
    Context mContext;
    /**
     * Reassigned on every convert call, so it refers to the avatar of the most recently bound row.
     */
    CircleImageView avatar;
    public ChatMessageAdapter(Context context) {
        super(2131427592);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, XmppMessage item) {

        avatar = helper.getView(R.id.iv_avatar);

        ModelCacheUtils.loadUser();

        helper.setText(R.id.tv_user_name, item.getFromName());
        helper.setText(R.id.tv_message, item.getLastcontent());
        ImageLoader.loadDomainImageOrDefault(mContext, item.getHeadUrl(), avatar);
    }
}
