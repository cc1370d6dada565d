/*
 * Binds one order card in the order list, with two layouts chosen by the fragment's coachMode
 * flag. Both layouts show the shop image, a group-buy badge, shop name, time, amount and item
 * summary. They then map the order state to a state label and decide whether the group_operator
 * button is shown. BaseViewHolder.setGone(id, true) makes a view visible and false makes it gone.
 * Each layout registers child clicks on group_operator and order_show_info so the list's
 * child-click listener receives them.
 */
package com.obvelix.exercise.module.food;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.FoodOrderListResponse;
import com.obvelix.exercise.utils.ImageLoader;

class FoodOrderListAdapter extends BaseQuickAdapter<FoodOrderListResponse.Data,BaseViewHolder> {
    final FoodOrderListFragment fragment;

    FoodOrderListAdapter(FoodOrderListFragment foodOrderListFragment, int i) {
        super(i);
        this.fragment = foodOrderListFragment;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FoodOrderListResponse.Data data) {
        // shopimg holds a JSON array string and only its first element is loaded. When parsing
        // yields null or an empty array, the image view is left as it was.
        JSONArray parseArray = JSON.parseArray(data.getShopimg());
        if (parseArray != null && !parseArray.isEmpty()) {
            ImageLoader.loadDomainImageOrDefault(this.fragment.getContext(), parseArray.get(0).toString(),
                    (ImageView) baseViewHolder.getView(R.id.shop_img));
        }
        // group_buy is shown only when order_type is 1; getOrder_type returns a boxed value, read
        // with intValue.
        if (data.getOrder_type().intValue() == 1) {
            baseViewHolder.getView(R.id.group_buy).setVisibility(View.VISIBLE);
        } else {
            baseViewHolder.getView(R.id.group_buy).setVisibility(View.GONE);
        }
        baseViewHolder.setText(R.id.shop_name, data.getShopname())
                .setText(R.id.order_time, data.getCreatetime())
                .setText(R.id.order_amount, "￥" + data.getTotal())
                .setText(R.id.food_name, data.getShoppings());
        // Coach layout: the operator button, right block and info link are hidden, and order_type
        // instead shows the buyer, for example "Name(phone)".
        if (this.fragment.coachMode) {
            baseViewHolder.setGone(R.id.group_operator, false)
                    .setGone(R.id.ll_right, false)
                    .setGone(R.id.order_type, true)
                    .setGone(R.id.order_show_info, false);
            baseViewHolder.setText(R.id.order_type, data.getName() + "(" + data.getPhone() + ")");
            // States 3 and any unlisted value set no state text and leave the operator hidden. In
            // coach mode, only state 5, and state 6 with a rider name, show the operator.
            switch (data.getState()) {
                case 0:
                    baseViewHolder.setText(R.id.order_state, "未支付");
                    break;
                case 1:
                    baseViewHolder.setText(R.id.order_state, "待核销");
                    break;
                case 2:
                    baseViewHolder.setText(R.id.order_state, "已完成");
                    break;
                case 3:
                default:
                    break;
                case 4:
                    baseViewHolder.setText(R.id.order_state, "已取消");
                    baseViewHolder.setGone(R.id.group_operator, false);
                    break;
                case 5:
                    baseViewHolder.setText(R.id.order_state, "待骑手接单");
                    baseViewHolder.setText(R.id.group_operator, "商家配送");
                    baseViewHolder.setGone(R.id.group_operator, true);
                    break;
                case 6:
                    baseViewHolder.setText(R.id.order_state, "配送中");
                    // In state 6, the confirm-delivery button appears only once a transporter name
                    // is present. With no rider it stays hidden.
                    if (!TextUtils.isEmpty(data.getTransporterName())) {
                        baseViewHolder.setText(R.id.group_operator, "确认送达");
                        baseViewHolder.setGone(R.id.group_operator, true);
                        break;
                    } else {
                        baseViewHolder.setGone(R.id.group_operator, false);
                        break;
                    }
            }
            // The return skips the customer layout below, so its defaults never override the coach
            // settings.
            baseViewHolder.addOnClickListener(R.id.group_operator).addOnClickListener(R.id.order_show_info);
            return;
        }
        // Customer layout defaults: menu hidden and operator visible. Each state then hides the
        // operator, except 1, unassessed 2, 3 and unlisted states.
        baseViewHolder.setGone(R.id.iv_menu, false);
        baseViewHolder.setGone(R.id.group_operator, true);
        switch (data.getState()) {
            case 0:
                // State 0 sets a pay label on the operator but then hides it, so only the state
                // text shows.
                baseViewHolder.setText(R.id.order_state, "未支付").setText(R.id.group_operator, "去支付");
                baseViewHolder.setGone(R.id.group_operator, false);
                break;
            case 1:
                baseViewHolder.setText(R.id.order_state, "待核销");
                baseViewHolder.setText(R.id.group_operator, "去核销");
                baseViewHolder.setGone(R.id.iv_menu, true);
                break;
            case 2:
                baseViewHolder.setText(R.id.order_state, "已完成");
                // A completed order shows the evaluate button only while assess is 0. Any nonzero
                // value hides it.
                if (data.getAssess().intValue() != 0) {
                    baseViewHolder.setGone(R.id.group_operator, false);
                    break;
                } else {
                    baseViewHolder.setText(R.id.group_operator, "评价");
                    break;
                }
            case 3:
            default:
                break;
            case 4:
                baseViewHolder.setText(R.id.order_state, "已取消");
                baseViewHolder.setGone(R.id.group_operator, false);
                break;
            case 5:
                baseViewHolder.setText(R.id.order_state, "待骑手接单");
                baseViewHolder.setGone(R.id.group_operator, false);
                break;
            case 6:
                baseViewHolder.setText(R.id.order_state, "进行中");
                baseViewHolder.setGone(R.id.group_operator, false);
                break;
        }
        baseViewHolder.addOnClickListener(R.id.group_operator).addOnClickListener(R.id.order_show_info);
    }
}
