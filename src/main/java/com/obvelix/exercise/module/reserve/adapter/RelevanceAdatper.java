/*
 * Shows linked-account rows with an agree button and an action button. convert picks the avatar
 * and name side from userType, labels the action button for states "0" and "2", and gives the
 * agree button a BindClickListener and the action button a RelevanceUnbindClickListener for the
 * item. showUnbindDialog builds a confirmation dialog whose cancel listener holds this adapter and
 * whose confirm listener holds this adapter and the row position. The dialog is kept in the dialog
 * field.
 */
package com.obvelix.exercise.module.reserve.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.Relevance;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.widget.CircleImageView;

public class RelevanceAdatper extends BaseQuickAdapter<Relevance.Bind,BaseViewHolder> {

    Context mContext;

    Dialog dialog;
    CircleImageView avatarView;
    TextView titleView, actionView,agreeView;
    String userType;
    String state;

    public RelevanceAdatper(Context context, String mode) {
        super(2131427674);
        this.mContext = context;
        this.userType = mode;
    }

    /**
     * Each call builds a fresh Dialog and overwrites the dialog field; touches outside the dialog
     * do not dismiss it.
     */
    final void showUnbindDialog(int position){

        dialog = new Dialog(mContext, 2131755337);
        View contentView = LayoutInflater.from(mContext).inflate(2131427501, null);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(contentView);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        TextView title = (TextView)contentView.findViewById(R.id.dialog_title);
        TextView cancelBtn = (TextView)contentView.findViewById(R.id.cancelBtn);
        TextView enableBtn = (TextView)contentView.findViewById(R.id.enableBtn);
        TextView message = (TextView)contentView.findViewById(R.id.message);
        // Only the message is shown, asking whether to unlink the associated account.
        title.setVisibility(View.GONE);
        message.setText("确定要解除关联账户吗?");

        cancelBtn.setOnClickListener(new RelevanceUnbindCancelClickListener(this));
        enableBtn.setOnClickListener(new RelevanceUnbindConfirmClickListener(this, position));
    }

    @Override
    protected void convert(BaseViewHolder helper, Relevance.Bind item) {

        avatarView = (CircleImageView) helper.getView(R.id.iv_avatar);
        titleView = (TextView) helper.getView(R.id.title);
        actionView = (TextView) helper.getView(R.id.btnRelove);
        agreeView = (TextView) helper.getView(R.id.btnAgree);

        // "1" shows the c-prefixed image and name, and any other userType shows the f-prefixed
        // pair.
        if (userType.equals("1")){
            ImageLoader.loadImage(mContext, item.getCimg(), avatarView);
            titleView.setText(item.getCname());
        } else {
            ImageLoader.loadImage(mContext, item.getFimg(), avatarView);
            titleView.setText(item.getFname());
        }

        state = item.getState();
        // States "0" and "2" both get the "unlink" label; any other state leaves the button text
        // as the layout or the row's previous bind set it.
        if (state.equals("0")){
            actionView.setText("解除关联");
        } else if (state.equals("2")){
            actionView.setText("解除关联");
            // result is not used
            userType.equals("1");
        }

        // Both listeners are created on every bind, so a recycled row never keeps the previous
        // item's listener.
        agreeView.setOnClickListener(new BindClickListener(this));

        actionView.setOnClickListener(new RelevanceUnbindClickListener(this, item));
    }
}
