/*
 * Renders chat rows of several kinds in a RecyclerView, and also receives the replies to its own
 * ChatPresenter's requests. convert hands each XmppChat to bindItem, which switches on the row's
 * registered view type to fill text, status icons and avatars. View types 0 to 3 show
 * otherAvatarUrl and types 4 to 6 show selfAvatarUrl. onResponse parses each JSON reply, handles a
 * few special statuses first, and then acts on the request type, mostly by posting a CouPonEvent
 * on EventBus.
 */
package com.obvelix.exercise.module.chat.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.CouPonEvent;
import com.obvelix.exercise.model.Subscribe;
import com.obvelix.exercise.model.XmppChat;
import com.obvelix.exercise.module.home.ChatPresenter;
import com.obvelix.exercise.module.home.HomeCallbacks;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.WindowUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.widget.CircleImageView;

import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class ChatAdapter extends BaseMultiItemQuickAdapter implements HomeCallbacks.ResponseListener {
    ChatPresenter presenter;
    List<Subscribe.ReserveInfo> reserveInfos;
    /**
     * Scratch view references reused by bindItem. Every bind overwrites them, so they point only
     * at the last row bound and cannot be used to reach a particular row.
     */
    TextView timeView;
    TextView contentView;
    TextView hintView;
    CircleImageView headImage;
    LinearLayout bottomLayout;
    TextView timeDialogView;
    TextView addressView;
    TextView nameView;
    TextView adjustView;
    TextView okView;
    TextView cancelView;
    List<XmppChat> chatList;
    private String statusFilter = "1";
    private Activity activity;
    /**
     * Id carried by every CouPonEvent that onResponse posts.
     */
    private int couponId;
    String selfAvatarUrl;
    String otherAvatarUrl;

    /**
     * data becomes the base adapter's displayed list, and both avatar URLs stay fixed for the
     * adapter's lifetime.
     */
    public ChatAdapter(List<XmppChat> data, String selfAvatarUrl, String otherAvatarUrl, Activity activity) {
        super(data);
        this.activity = activity;
        this.selfAvatarUrl = selfAvatarUrl;
        this.otherAvatarUrl = otherAvatarUrl;
        // The presenter gets this adapter as its listener, so its replies arrive in onResponse,
        // onError and the request start and end callbacks.
        presenter = new ChatPresenter(this);
        // Types 2 and 3 share item_chat3, and types 6 and 7 share item_chat6. bindItem has no case
        // for 7, so rows of that type reach default and get no text or avatar set.
        addItemType(0, R.layout.item_chat1);
        addItemType(1, R.layout.item_chat2);
        addItemType(2, R.layout.item_chat3);
        addItemType(3, R.layout.item_chat3);
        addItemType(4, R.layout.item_chat4);
        addItemType(5, R.layout.item_chat5);
        addItemType(6, R.layout.item_chat6);
        addItemType(7, R.layout.item_chat6);
    }

    public void setStatusFilter(String statusFilter) {
        this.statusFilter = statusFilter;
        notifyDataSetChanged();
    }

    /**
     * Keeps a separate reference to the list and redraws all rows. The base adapter's own data
     * set, given in the constructor, is not replaced.
     */
    public void setChatList(List<XmppChat> chatList) {
        this.chatList = chatList;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (XmppChat) item);
    }

    protected void bindItem(BaseViewHolder helper, XmppChat item) {
        // Picks the case by the row's view type, not by item.getType(). Within cases 2, 3 and 4
        // the string type then chooses the status icon and whether the hint shows.
        switch (helper.getItemViewType()) {
            case 0:
                contentView = helper.getView(R.id.tv_content);
                contentView.setText(item.getText());
                timeView = helper.getView(R.id.tv_time);
                contentView.setText(item.getText());
                hideView(timeView, helper.getAdapterPosition());
                headImage = helper.getView(R.id.iv_headimg);
                ImageLoader.loadImage(mContext, otherAvatarUrl, headImage);
                break;
            case 1:
                contentView = helper.getView(R.id.tv_content2);
                contentView.setText(item.getText());
                hintView = helper.getView(R.id.tv_hint);
                WindowUtils.highlightText(12, 14, hintView, this.activity);
                timeView = helper.getView(R.id.tv_time);
                hideView(timeView, helper.getAdapterPosition());
                headImage = helper.getView(R.id.iv_headimg);
                ImageLoader.loadImage(mContext, otherAvatarUrl, headImage);
                break;
            case 2:
                contentView = helper.getView(R.id.tv_content);
                hintView = helper.getView(R.id.tv_hint);
                // The hint is reset to VISIBLE first because a recycled row may have had it set to
                // GONE by an earlier item.
                hintView.setVisibility(View.VISIBLE);
                contentView.setText(item.getText());
                // The string comparison throws NullPointerException if getType() is null. For
                // example, type "2" or "3" puts subscire_accept1 at the right end and keeps the
                // hint, while "4" takes the else branch: subscire_refuse, and the hint set to
                // GONE.
                if (item.getType().equals("2")) {
                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.subscire_accept1);
                    // setCompoundDrawables draws nothing unless bounds are set, so each drawable
                    // is first given its minimum width and height.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    contentView.setCompoundDrawables(null, null, drawable, null);
                    contentView.setText(item.getText());
                } else if (item.getType().equals("3")) {
                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.subscire_accept1);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    contentView.setCompoundDrawables(null, null, drawable, null);
                    contentView.setText(item.getText());
                } else {
                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.subscire_refuse);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    contentView.setCompoundDrawables(null, null, drawable, null);
                    contentView.setText(item.getText());
                    hintView.setVisibility(View.GONE);
                }
                timeView = helper.getView(R.id.tv_time);
                hideView(timeView, helper.getAdapterPosition());
                headImage = helper.getView(R.id.iv_headimg);
                ImageLoader.loadImage(mContext, otherAvatarUrl, headImage);
                break;
            // Same layout as case 2, but the icon goes on the left and only "3" counts as
            // accepted. Any other type gets subscire_refuse1 and the hint hidden.
            case 3:
                hintView = helper.getView(R.id.tv_hint);
                hintView.setVisibility(View.VISIBLE);
                contentView = helper.getView(R.id.tv_content);
                contentView.setText(item.getText());
                timeView = helper.getView(R.id.tv_time);
                hideView(timeView, helper.getAdapterPosition());
                WindowUtils.highlightText(12, 14, hintView, this.activity);
                if (item.getType().equals("3")) {
                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.subscire_accept);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    contentView.setCompoundDrawables(drawable, null, null, null);
                    contentView.setText(item.getText());
                } else {
                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.subscire_refuse1);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    contentView.setCompoundDrawables(drawable, null, null, null);
                    contentView.setText(item.getText());
                    hintView.setVisibility(View.GONE);
                }
                headImage = helper.getView(R.id.iv_headimg);
                ImageLoader.loadImage(mContext, otherAvatarUrl, headImage);
                break;
            // Only "3", "4" and "5" change the icon. Any other type keeps whatever compound
            // drawable a recycled row already had, though the hint is still reset to VISIBLE
            // above.
            case 4:
                contentView = helper.getView(R.id.tv_content);
                contentView.setText(item.getText());
                timeView = helper.getView(R.id.tv_time);
                hintView = helper.getView(R.id.tv_hint);
                hintView.setVisibility(View.VISIBLE);
                WindowUtils.highlightText(12, 14, hintView, this.activity);
                if (item.getType().equals("3")) {
                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.subscire_accept);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    contentView.setCompoundDrawables(drawable, null, null, null);
                    contentView.setText(item.getText());
                } else if (item.getType().equals("4")) {
                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.subscire_refuse1);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    contentView.setCompoundDrawables(drawable, null, null, null);
                    contentView.setText(item.getText());
                    hintView.setVisibility(View.GONE);
                } else if (item.getType().equals("5")) {
                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.subscire_subscribe);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    contentView.setCompoundDrawables(drawable, null, null, null);
                    contentView.setText(item.getText());
                }
                headImage = helper.getView(R.id.iv_headimg);
                ImageLoader.loadImage(mContext, selfAvatarUrl, headImage);
                break;
            case 5:
                contentView = helper.getView(R.id.tv_content);
                contentView.setText(item.getText());
                timeView = helper.getView(R.id.tv_time);
                hideView(timeView, helper.getAdapterPosition());
                headImage = helper.getView(R.id.iv_headimg);
                ImageLoader.loadImage(mContext, selfAvatarUrl, headImage);
                break;
            // Fills the lesson time, address and name from the item and writes item.getText() into
            // both tv_content and chatdialog_title. The ok, cancel and adjust views and
            // bottomLayout are looked up but given no listeners here.
            case 6:
                cancelView = helper.getView(R.id.chatdialog_cancle);
                okView = helper.getView(R.id.chatdialog_ok);
                adjustView = helper.getView(R.id.chatdialog_adjust);
                timeDialogView = helper.getView(R.id.chatdialog_time);
                addressView = helper.getView(R.id.chatdialog_address);
                nameView = helper.getView(R.id.chatdialog_name);
                bottomLayout = helper.getView(R.id.lin_chatdialog_bottom);
                timeDialogView.setText(item.getLessonTime());
                addressView.setText(item.getAddress());
                nameView.setText(item.getLessonName());
                contentView = helper.getView(R.id.tv_content);
                contentView.setText(item.getText());
                helper.setText(R.id.chatdialog_title, item.getText());
                headImage = helper.getView(R.id.iv_headimg);
                ImageLoader.loadImage(mContext, selfAvatarUrl, headImage);
                break;
            default:
                break;
        }
    }

    // Message timestamps are always hidden.
    private void hideView(TextView mTextView, int position) {
        mTextView.setVisibility(View.GONE);
    }

    @Override
    public void onResponse(ResponseBody response, int type) {
        try {
            // ResponseBody.string() reads the whole body and closes it, so it can be read only
            // once. An IOException from it, or any JSONException below, falls to the catch and is
            // only printed.
            String res = response.string();
            JSONObject jsonObject = new JSONObject(res);
            if (jsonObject == null) {
                return;
            }
            // getString also returns a numeric status as text, so -97 matches whether it is sent
            // as a number or a string. This status opens LoginActivity and finishes the host
            // activity, and nothing further is done with the reply.
            if (jsonObject.getString("status").equals("-97")) {
                ToastUtils.show(activity, "您的登录已过期，请重新登录");
                Intent intent = new Intent(
                        activity, LoginActivity.class);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            // These three statuses only show a toast.
            if (jsonObject.getString("status").equals("-99") || jsonObject.getString("status").equals("-98") || jsonObject.getString("status").equals("-96")) {
                ToastUtils.show(activity, "服务器繁忙，请稍后再试");
                return;
            }
            // getInt accepts a number or a numeric string. A non-numeric status throws here and
            // ends in the catch.
            int status = jsonObject.getInt("status");
            String msg = "";
            // msg stays empty when the key is absent, so a non-1 status without msg shows an empty
            // toast.
            if (jsonObject.has("msg")) {
                msg = jsonObject.getString("msg");
            }
            // Only status 1 is handled as success. A success whose type is outside 175 to 178 does
            // nothing.
            if (status == 1) {
                if (type == 175) {
                    // Type 175 stores the parsed data array in reserveInfos without redrawing any
                    // row.
                    reserveInfos = JsonUtils.parseArray(jsonObject.getString("data"),
                            Subscribe.ReserveInfo.class);
                } else if (type == 176) {
                    ToastUtils.show(activity, "课程时间更改成功！");
                    // Types 176, 177 and 178 each post a CouPonEvent whose tag string tells
                    // subscribers which request succeeded. Only 176 also shows a toast.
                    EventBus.getDefault().post(new CouPonEvent("ChatAdapter", this.couponId));
                } else if (type == 177) {
                    EventBus.getDefault().post(new CouPonEvent("ChatAdapter_Confirm", this.couponId));
                } else if (type == 178) {
                    EventBus.getDefault().post(new CouPonEvent("ChatAdapter_Cancleshopreserve1", this.couponId));
                }
            } else {
                ToastUtils.show(activity, msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Errors are ignored, so a failed request gives no feedback from this adapter. The start and
     * end callbacks below are empty as well.
     */
    @Override
    public void onError(int loadingState) {

    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRequestEnd() {

    }
}
