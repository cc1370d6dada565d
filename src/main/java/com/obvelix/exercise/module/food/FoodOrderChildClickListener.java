/*
 * Routes taps on child views of a food order row. For the operator button, it branches on the
 * button's current label. "评价" opens NewSetAssessActivity, and "去核销" opens the order page in
 * CommunityCommonActivity. "商家配送" and "确认送达" each open a TextDialog whose OK listener does the
 * work. Any other label reorders through buyCardAgain. A tap on order_show_info requests deletion
 * and records the position in a static field.
 */
package com.obvelix.exercise.module.food;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.FoodOrderListResponse;
import com.obvelix.exercise.module.community.CommunityCommonActivity;
import com.obvelix.exercise.module.home.NewSetAssessActivity;
import com.obvelix.exercise.widget.dialog.TextDialog;

class FoodOrderChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final FoodOrderListFragment fragment;

    FoodOrderChildClickListener(FoodOrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {

        // The item comes from the fragment's adapter, not the adapter1 argument, so both must be
        // the same adapter. A null item ends the handler.
        FoodOrderListResponse.Data data = fragment.adapter.getItem(position);
        if (data == null) {
            return;
        }
        if (view.getId() == R.id.group_operator) {
            // findViewById on the tapped view returns that view itself when the ids match, so this
            // is the button.
            TextView operatingTextView = view.findViewById(R.id.group_operator);
            // Dispatch depends on exact label strings, so any change to the button text in the row
            // binding must be matched here.
            if (operatingTextView.getText().toString().equals("评价")) {
                Bundle bundle = new Bundle();
                bundle.putString("food_Order_id", String.valueOf(data.getId()));
                bundle.putString("type", "1");
                fragment.launchActivityWithBundle(NewSetAssessActivity.class, bundle);
            } else if (operatingTextView.getText().toString().equals("去核销")) {
                Bundle bundle = new Bundle();
                bundle.putInt("fragment_tag", 7);
                bundle.putString("shop_name", data.getShopname());
                bundle.putInt("id", data.getId());
                bundle.putBoolean("isManager", fragment.coachMode);
                fragment.launchActivityWithBundle(CommunityCommonActivity.class, bundle);
            } else if (operatingTextView.getText().toString().equals("商家配送")) {
                TextDialog textDialog = new TextDialog(fragment.getActivity());
                textDialog.setTitleText("修改配送");
                textDialog.setMessage("确定要改为商家配送吗？");
                textDialog.setOKOnClickListener(new ShopDeliveryClickListener(this, data, textDialog));
                textDialog.show();
            } else if (operatingTextView.getText().toString().equals("确认送达")) {
                String transporterName = data.getTransporterName();
                String orderId = String.valueOf(data.getId());
                // Without a transporter name, no dialog is shown and the tap does nothing.
                if (TextUtils.isEmpty(transporterName)) {
                    return;
                }
                TextDialog textDialog = new TextDialog(fragment.getActivity());
                textDialog.setTitleText("确认送达");
                textDialog.setMessage("确认该订单已送达吗?");
                textDialog.setOKOnClickListener(new ConfirmDeliveredClickListener(this, orderId, textDialog));
                textDialog.show();
            } else {
                // Any label not matched above, including an empty one, falls through to buying
                // again by order number.
                fragment.presenter.buyCardAgain(data.getOrderNum());
            }
        } else if (view.getId() == R.id.order_show_info) {
            fragment.presenter.deleteFoodOrder(data.getId().intValue());
            // Set after the request is sent; being static, it is shared by every instance of the
            // fragment.
            FoodOrderListFragment.selectedPosition = position;
        }
    }
}
