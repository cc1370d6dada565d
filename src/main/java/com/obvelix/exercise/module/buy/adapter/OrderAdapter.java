/*
 * Shows each Order in item_order_list with the card name, order number, creation time, paid total,
 * a state label, and pay and delete buttons. orderType 2 adds the renew and sale lines and hides
 * payment. selectedPosition marks one row with the selected background and a visible delete
 * button. BuyAgainClickListener and OrderClearClickListener are built with the adapter and holder
 * on each bind, so clicks can act on the tapped row.
 */
package com.obvelix.exercise.module.buy.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.Order;

public class OrderAdapter extends BaseQuickAdapter<Order, BaseViewHolder> {

    Context mContext;
    /**
     * -1 never equals an adapter position, so no row starts highlighted.
     */
    int selectedPosition = -1;
    TextView stateText, payButton, deleteButton;
    /**
     * Set once in the constructor; a value of 2 turns on the renew and sale lines and keeps the
     * pay button hidden.
     */
    private int orderType;

    LinearLayout itemLayout;

    public OrderAdapter(Context context, int orderType) {
        super(R.layout.item_order_list);
        mContext = context;
        this.orderType = orderType;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, Order item) {
        payButton = helper.getView(R.id.pay_button);
        stateText = helper.getView(R.id.state);
        itemLayout = helper.getView(R.id.order_layout);
        deleteButton = helper.getView(R.id.delete_button);

        // The switch below runs after this. For state 1 it shows payButton only when orderType is
        // not 2. Other order types never set renew or sale here, so those keep the layout's
        // default visibility.
        if (orderType == 2) {
            helper.setVisible(R.id.renew, true).setVisible(R.id.sale, true);
            helper.setText(R.id.renew, "开卡用户：" + item.getName()).setText(R.id.sale, "业绩归属：" + item.getSaleUser());
            helper.setVisible(R.id.pay_button, false);
        }

        // Any state other than 1 through 5 matches no case, so the label, its colour and the pay
        // button keep whatever the row's views already had.
        switch (item.getOrder_state()) {
            case 1:
                stateText.setText("待支付");
                // Example: state 1 with orderType 2 gives GONE, matching the earlier hide, while
                // with orderType 1 the button shows.
                payButton.setVisibility(orderType == 2 ? View.GONE : View.VISIBLE);
                stateText.setTextColor(mContext.getResources().getColor(R.color.color_danger));
                break;
            case 2:
                stateText.setText("已支付");
                payButton.setVisibility(View.GONE);
                stateText.setTextColor(mContext.getResources().getColor(R.color.text_tip));
                break;
            case 3:
                stateText.setText("已关闭");
                payButton.setVisibility(View.GONE);
                stateText.setTextColor(mContext.getResources().getColor(R.color.text_tip));
                break;
            case 4:
                stateText.setText("已删除");
                payButton.setVisibility(View.GONE);
                stateText.setTextColor(mContext.getResources().getColor(R.color.text_tip));
                break;
            case 5:
                stateText.setText("退款");
                payButton.setVisibility(View.GONE);
                stateText.setTextColor(mContext.getResources().getColor(R.color.text_tip));
                break;

        }
        payButton.setOnClickListener(new BuyAgainClickListener(this, helper));
        helper.setText(R.id.order_card_name, item.getCard_name())
                .setText(R.id.card_order_code_tv, "订单号: " + item.getOrder_number())
                .setText(R.id.create_time_tv, "创建时间: " + item.getCreate_time())
                .setText(R.id.pay_toatl_tv, "￥" + item.getPay_total());
        // This compares the holder's current adapter position rather than the item, so the
        // highlight stays with a position even if the items shift.
        if (selectedPosition == helper.getAdapterPosition()) {
            itemLayout.setBackgroundColor(mContext.getResources().getColor(R.color.color_selected));
            deleteButton.setVisibility(View.VISIBLE);
        } else {
            itemLayout.setBackgroundColor(mContext.getResources().getColor(R.color.color_f5));
            deleteButton.setVisibility(View.GONE);
        }
        deleteButton.setOnClickListener(new OrderClearClickListener(this, helper));
    }

    /**
     * Stores the position without notifying the adapter, so the highlight changes only when the
     * caller refreshes the rows.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
