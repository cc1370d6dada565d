/*
 * Shows linked-account entries as BaseQuickAdapter rows with an avatar, a name and a status label.
 * The userType given as mode picks which side of each entry is shown, and the entry's state picks
 * the label.
 */
package com.obvelix.exercise.module.reserve.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.Relevance;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.widget.CircleImageView;

public class NewRelevanceAdatper extends BaseQuickAdapter<Relevance.Bind,BaseViewHolder> {
    Context mContext;
    CircleImageView avatarView;
    TextView titleView;
    TextView stateView;
    String userType;
    String state;

    /**
     * mode is kept as userType and compared with "1" in every bind, so it must not be null.
     */
    public NewRelevanceAdatper(Context context, String mode) {
        super(2131427662);
        this.mContext = context;
        this.userType = mode;
    }

    @Override
    protected void convert(BaseViewHolder helper, Relevance.Bind item) {

        avatarView = (CircleImageView) helper.getView(R.id.iv_avatar);
        titleView = (TextView) helper.getView(R.id.title);
        stateView = (TextView) helper.getView(R.id.tvState);

        // "1" shows the c-prefixed image and name (getCimg, getCname), and any other value shows
        // the f-prefixed pair.
        if (userType.equals("1")){
            ImageLoader.loadImage(mContext, item.getCimg(), avatarView);
            titleView.setText(item.getCname());
        } else {
            ImageLoader.loadImage(mContext, item.getFimg(), avatarView);
            titleView.setText(item.getFname());
        }

        state = item.getState();
        // Only state "0" gets the "agree to link" label; every other state, and a null state would
        // throw here, shows "waiting for link".
        if (state.equals("0")){
            stateView.setText("同意关联");
        } else {
            stateView.setText("等待关联");
        }

    }

}
