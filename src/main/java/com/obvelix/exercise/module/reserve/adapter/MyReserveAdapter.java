/*
 * Binds Reserve records into my_reserve_item rows showing lesson, coach, status, date and shop,
 * colours the status text by its content, and gives each cancel button a
 * MyReserveCancelClickListener holding this adapter. The static showNoticeDialog builds and shows
 * a notice dialog with a fixed title and message that ignores touches outside it.
 */
package com.obvelix.exercise.module.reserve.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.Reserve;

public class MyReserveAdapter extends BaseQuickAdapter<Reserve, BaseViewHolder> {
    Context mContext;
    TextView statusText;

    TextView cancelButton;

    private double amount = 0;
    public MyReserveAdapter(Context context) {
        super(R.layout.my_reserve_item);
        this.mContext = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, Reserve item) {
        statusText = helper.getView(R.id.status);
        cancelButton = helper.getView(R.id.cancelReserve);
        // The layout's original status colours are saved in the view's own tag, keyed by
        // R.id.status, on the first bind of each view, before any cancel colour can be applied.
        // Later binds read them back to undo that colour on a recycled view.
        if (statusText.getTag(R.id.status) == null) {
            statusText.setTag(R.id.status, statusText.getTextColors());
        }

        helper
                .setText(R.id.lesson_name, item.getLessonname() + " • ")
                .setText(R.id.lesson_type, item.getCoachname())
                .setText(R.id.status, item.getStatus())
                .setText(R.id.date, item.getDate() +" / " + item.getShopname());

        // Statuses containing 旷课 or 已过期 get the cancel colour. Other statuses get the layout's
        // original text colour back.
        if (item.getStatus().contains("旷课")){
            statusText.setTextColor(ContextCompat.getColor(mContext,R.color.cancelColor));
        }else  if (item.getStatus().contains("已过期")){
            statusText.setTextColor(ContextCompat.getColor(mContext,R.color.cancelColor));
        }else {
            statusText.setTextColor((ColorStateList) statusText.getTag(R.id.status));
        }
        cancelButton.setOnClickListener(new MyReserveCancelClickListener(this));

    }


    /**
     * The dialog is shown before its views are looked up and filled, and its message is fixed text
     * rather than a computed count.
     */
    public static  void showNoticeDialog(Context context) {
        final Dialog dialog = new Dialog(context, R.style.ACDialogStyle);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.notice_center_validate_dialog, null);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(dialogView);
        if (!dialog.isShowing()) {
            dialog.show();
        }

        TextView cancelButton = (TextView) dialogView.findViewById(R.id.dialog_cancel);
        TextView confirmButton = (TextView) dialogView.findViewById(R.id.dialog_submit);

        TextView messageText = (TextView) dialogView.findViewById(R.id.dialog_message);
        TextView titleText = (TextView) dialogView.findViewById(R.id.dialog_title);
        titleText.setText("提示");
        messageText.setText("当月已累计未签到1/3次，满3次系统将暂停预约功能？");
        // The cancel button is hidden though it still gets a listener, which leaves the confirm
        // button as the only visible action.
        cancelButton.setVisibility(View.GONE);
        cancelButton.setOnClickListener(new MyReserveNoticeCancelListener(dialog));
        confirmButton.setOnClickListener(new MyReserveNoticeConfirmListener(dialog));
    }


}
