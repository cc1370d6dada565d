/*
 * Binds rows of a friend-recommendation list, showing each FriendInfo's nickname and reason and
 * picking the row's add button or state label from friend.state. While binding, it asks
 * JMessageClient for the user's info; if the server reports them as already a friend, the local
 * record is marked accepted and saved, and an addFriend FriendEvent is posted on EventBus when no
 * friend-request record exists. For an invited row, tapping the add button accepts the invitation
 * under a loading dialog and then updates the record, the row, EventBus and the single
 * conversation. Rows are recycled, so view tags hold the original reason color and the friend each
 * row currently shows.
 */
package com.obvelix.exercise.module.chat.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.TextView;

import cn.jpush.im.android.api.ContactManager;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.app.App;
import com.obvelix.exercise.jiguangchat.database.FriendRequestDao;
import com.obvelix.exercise.jiguangchat.database.FriendInfo;
import com.obvelix.exercise.jiguangchat.DialogUtils;
import com.obvelix.exercise.jiguangchat.FriendEvent;
import com.obvelix.exercise.jiguangchat.DraftEventType;
import com.obvelix.exercise.jiguangchat.FriendState;
import com.obvelix.exercise.widget.CircleImageView;

import org.greenrobot.eventbus.EventBus;

/**
 * Raw BaseQuickAdapter, so every item is cast to FriendInfo in convert; any other item type fails
 * that cast.
 */
public class FriendAdapter extends BaseQuickAdapter {
    /**
     * Reassigned on every bind, so it refers to the avatar view of the most recently bound row.
     */
    CircleImageView avatarView;
    /**
     * Needed for the loading dialog, colors and strings used while binding and after async
     * callbacks.
     */
    Context context;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Each row, new or recycled, goes through bindItem, which must reset every view it may
        // have changed on an earlier bind.
        bindItem(helper, (FriendInfo) item);
    }

    public FriendAdapter(Context context) {
        // Every row inflates the same item layout, so all views looked up in bindItem exist in
        // each row.
        super(R.layout.item_friend_recomend);
        this.context = context;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void bindItem(final BaseViewHolder helper, final FriendInfo friend) {
        avatarView = helper.getView(R.id.iv_icon);
        TextView nameView = helper.getView(R.id.item_name);
        final TextView reasonView = helper.getView(R.id.item_reason);
        final TextView addButton = helper.getView(R.id.item_add_btn);
        final TextView stateView = helper.getView(R.id.item_state);
        // The click callback compares this tag with its own friend before touching views, because
        // the row may be rebound to another friend before the server answers.
        addButton.setTag(friend);
        // The first bind saves the layout's original reason colors in the tag; later binds restore
        // them, since the refused branch recolors the reason and a recycled row would otherwise
        // keep that color.
        if (reasonView.getTag() == null) {
            reasonView.setTag(reasonView.getTextColors());
        }
        reasonView.setTextColor((ColorStateList) reasonView.getTag());

        nameView.setText(friend.nickname);
        reasonView.setText(friend.reason);
        // Asynchronous: the callback can run after this row is rebound, so it only changes the
        // FriendInfo record and posts an event, never the views. A result code of 0 means success.
        JMessageClient.getUserInfo(friend.username, new GetUserInfoCallback() {
            @Override
            public void gotResult(int i, String s, UserInfo userInfo) {
                if (i == 0) {
                    //本地更新是否是好友
                    if (userInfo.isFriend()) {
                        // Only the stored state changes here; the row still shows the state read
                        // at bind time until it is bound again.
                        friend.state = FriendState.ACCEPTED.getValue();
                        friend.save();
                        //查看好友请求表中是否存在这条数据
                        if (FriendRequestDao.getFriendRequest(App.getUserTable(), friend.username, friend.appKey) == null)
                            EventBus.getDefault().post(new FriendEvent.Builder()
                                    .setType(DraftEventType.addFriend)
                                    .setFriendId(friend.getId())
                                    .build());
                    }
                }
            }
        });
        // friend.state must be non-null, since equals is called on it in each branch.
        if (friend.state.equals(FriendState.INVITED.getValue())) {
            addButton.setVisibility(View.VISIBLE);
            stateView.setVisibility(View.GONE);
            addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Kept final so the result callback can dismiss it, whatever the outcome.
                    final Dialog dialog = DialogUtils.showLoadingDialog(context, "正在加载");
                    ContactManager.acceptInvitation(friend.username, friend.appKey, new BasicCallback() {
                        @Override
                        public void gotResult(int i, String s) {
                            // The loading dialog closes on every result. The row changes only when
                            // the code is 0 and the row still shows this friend.
                            dialog.dismiss();
                            if (i == 0) {
                                friend.state = FriendState.ACCEPTED.getValue();
                                friend.save();
                                if (addButton.getTag() == friend) {
                                    addButton.setVisibility(View.GONE);
                                    stateView.setVisibility(View.VISIBLE);
                                    stateView.setTextColor(context.getResources().getColor(R.color.contacts_pinner_txt));
                                    stateView.setText("已添加");
                                }
                                EventBus.getDefault().post(new FriendEvent.Builder()
                                        .setType(DraftEventType.addFriend)
                                        .setFriendId(friend.getId())
                                        .build());
                                // Fetches the single conversation with the new friend once the
                                // invitation is accepted.
                                JMessageClient.getSingleConversation(friend.username, friend.appKey);
                            }
                        }
                    });
                }
            });
        //已经是好友
        } else if (friend.state.equals(FriendState.ACCEPTED.getValue())) {
            // Accepted friends get a fixed label and no button.
            addButton.setVisibility(View.GONE);
            stateView.setVisibility(View.VISIBLE);
            stateView.setTextColor(context.getResources().getColor(R.color.contacts_pinner_txt));
            stateView.setText(context.getString(R.string.added));
            //正在邀请中
        } else if (friend.state.equals(FriendState.INVITING.getValue())) {
            addButton.setVisibility(View.GONE);
            stateView.setVisibility(View.VISIBLE);
            stateView.setTextColor(context.getResources().getColor(R.color.finish_btn_clickable_color));
            stateView.setText(context.getString(R.string.friend_inviting));
            stateView.setTextColor(context.getResources().getColor(R.color.wait_inviting));
        } else if (friend.state.equals(FriendState.BE_REFUSED.getValue())) {
            addButton.setVisibility(View.GONE);
            // The only branch that recolors the reason text, which is why the original colors are
            // restored near the top of each bind.
            reasonView.setTextColor(context.getResources().getColor(R.color.contacts_pinner_txt));
            stateView.setVisibility(View.VISIBLE);
            stateView.setTextColor(context.getResources().getColor(R.color.contacts_pinner_txt));
            stateView.setText(context.getString(R.string.decline_friend_invitation));
        } else {
            // Any other state, including an unknown value, is shown with the refused label.
            addButton.setVisibility(View.GONE);
            stateView.setVisibility(View.VISIBLE);
            stateView.setTextColor(context.getResources().getColor(R.color.contacts_pinner_txt));
            stateView.setText(context.getString(R.string.refused));
        }
    }
}
