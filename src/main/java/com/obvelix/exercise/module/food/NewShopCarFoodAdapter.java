/*
 * Binds one cart row for NewShopCarBottomFragment: name, selected count, price with a "￥" prefix,
 * and the image loaded with the fragment's context. The plus button is disabled once the count
 * shown equals the stock. The plus and minus buttons are registered as child clicks, which the
 * fragment handles in onItemChildClick.
 */
package com.obvelix.exercise.module.food;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.FoodInfoResponse;
import com.obvelix.exercise.utils.ImageLoader;

class NewShopCarFoodAdapter extends BaseQuickAdapter<FoodInfoResponse, BaseViewHolder> {
    final NewShopCarBottomFragment fragment;

    NewShopCarFoodAdapter(NewShopCarBottomFragment fragment, int layoutResId) {
        super(layoutResId);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, FoodInfoResponse item) {
        helper.setText(R.id.item_shop_car_food_name, item.getName())
                .setText(R.id.item_shop_car_number, String.valueOf(item.getSelectNum()))
                .setText(R.id.item_shop_car_price, "￥" + item.getSprice());
        ImageLoader.loadDomainImageOrDefault(fragment.getContext(), item.getImage(), helper.getView(R.id.item_shop_car_food_img));
        TextView number = helper.getView(R.id.item_shop_car_number);
        ImageView plus = helper.getView(R.id.item_plus_car_btn);

        // Parses the count that was just written to the TextView, so it compares getSelectNum
        // against getStock. For example, 3 selected with stock 3 disables the plus button.
        plus.setEnabled(!Integer.valueOf(number.getText().toString()).equals(item.getStock()));

        helper.addOnClickListener(R.id.item_plus_car_btn)
                .addOnClickListener(R.id.item_sub_car_btn);
    }
}
