/*
 * Binds orders into list rows. The avatar, name, status label, status color and up to three action
 * buttons depend on the order's state code and on coachMode. In coach mode a row shows the booking
 * user, otherwise the coach. Clicks leave the adapter in two ways. The second button goes through
 * the adapter's item-child click listener. The first and third buttons post IdTextPair events on
 * the default EventBus, carrying the row position and a tag string for the subscriber to act on.
 */
package com.obvelix.exercise.module.neworder.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.module.neworder.data.OrderItem;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.widget.CircleImageView;

public class OrderListAdapter extends BaseQuickAdapter<OrderItem, BaseViewHolder> {

    private CircleImageView avatarView;
    private TextView nameView;
    private TextView timeView;
    private TextView stateView;
    private TextView firstButton;
    private TextView secondButton;
    private TextView thirdButton;

    private LinearLayout buttonLayout;

    Context mContext;

    /**
     * Set by the owning screen; a change only reaches rows bound after it unless the adapter is
     * notified.
     */
    private boolean coachMode = false;

    public OrderListAdapter(Context mContext) {
        super(R.layout.order_list_item);
        this.mContext = mContext;
    }

    public void setCoachMode(boolean coachMode) {
        this.coachMode = coachMode;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderItem item) {

        avatarView = helper.getView(R.id.avatar);
        nameView = helper.getView(R.id.name);
        timeView = helper.getView(R.id.time);
        stateView = helper.getView(R.id.state);
        firstButton = helper.getView(R.id.button_first);
        secondButton = helper.getView(R.id.button_second);
        thirdButton = helper.getView(R.id.button_third);
        buttonLayout = helper.getView(R.id.button_layout);

        // Coach mode shows the U-prefixed fields, user mode the C-prefixed ones.
        if (coachMode){
            ImageLoader.loadDomainImageOrDefault(mContext, item.getUheadimg(), avatarView);
            nameView.setText(item.getUname());
        }else{
            ImageLoader.loadDomainImageOrDefault(mContext, item.getCheadimg(), avatarView);
            nameView.setText(item.getCname());
        }

        timeView.setText(item.getDatetime());

        // State codes are compared as strings, so getState() must not return null. A code outside
        // 0 to 4 matches no branch, and the recycled row keeps the labels and visibility that the
        // previous bind set.
        if (item.getState().equals("0")) {
            buttonLayout.setVisibility(View.VISIBLE);
            firstButton.setVisibility(View.VISIBLE);
            secondButton.setVisibility(View.VISIBLE);

            // State 0 (awaiting payment): the user sees a pay button and a cancel button, while
            // the coach sees only the cancel button.
            if (!coachMode) {
                firstButton.setText("去支付");
                firstButton.setVisibility(View.VISIBLE);
            } else {
                firstButton.setVisibility(View.GONE);
            }

            stateView.setText("待支付");
            secondButton.setText("取消预约");
            thirdButton.setVisibility(View.GONE);
            stateView.setBackgroundColor(mContext.getResources().getColor(R.color.mainChange));
        } else if (item.getState().equals("1")) {
            buttonLayout.setVisibility(View.VISIBLE);
            stateView.setText("待确认");
            firstButton.setVisibility(View.VISIBLE);
            secondButton.setVisibility(View.VISIBLE);
            // State 1 (awaiting confirmation): the first button reads "change time". In coach mode
            // the second button confirms instead of cancelling, and the third button is shown.
            firstButton.setText("修改时间");

            if (!coachMode) {
                secondButton.setText("取消预约");
                thirdButton.setVisibility(View.GONE);
            } else {
                secondButton.setText("确认预约");
                thirdButton.setVisibility(View.VISIBLE);
            }

            stateView.setBackgroundColor(mContext.getResources().getColor(R.color.mainChange));
        } else if (item.getState().equals("2")) {
            buttonLayout.setVisibility(View.VISIBLE);
            stateView.setText("预约成功");
            firstButton.setVisibility(View.VISIBLE);
            secondButton.setVisibility(View.VISIBLE);
            // State 2 (booked): the cancel and course-finished buttons are shown in both modes.
            firstButton.setText("取消预约");
            secondButton.setText("课程完结");
            thirdButton.setVisibility(View.GONE);
            stateView.setBackgroundColor(mContext.getResources().getColor(R.color.mainChange));
        } else if (item.getState().equals("3")) {
            buttonLayout.setVisibility(View.VISIBLE);
            stateView.setText("已完成");
            buttonLayout.setVisibility(View.GONE);
            thirdButton.setVisibility(View.GONE);
            // States 3 and 4 hide the whole button row and give the status label the main4 color
            // instead of mainChange.
            stateView.setBackgroundColor(mContext.getResources().getColor(R.color.main4));
        } else if (item.getState().equals("4")) {
            stateView.setText("已取消");
            buttonLayout.setVisibility(View.GONE);
            thirdButton.setVisibility(View.GONE);
            stateView.setBackgroundColor(mContext.getResources().getColor(R.color.main4));
        }
        // Registers button_second with BaseQuickAdapter, so its clicks reach the
        // OnItemChildClickListener set on this adapter.
        helper.addOnClickListener(R.id.button_second);

        // Fresh listeners are made on each bind and hold the holder, so the row position is read
        // at click time rather than at bind time.
        firstButton.setOnClickListener(new OrderListPayRescheduleCancelClickListener(this,helper));
        thirdButton.setOnClickListener(new OrderListCoachCancelClickListener(this,helper));
    }

}
