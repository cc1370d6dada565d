/*
 * Binds one cart row for ShopCarBottomFragment, showing name, selected count, "￥" price and image.
 * The plus button is disabled once the displayed count reaches the stock value. Plus and minus are
 * registered as child clicks so the adapter's item-child listener receives them.
 */
package com.obvelix.exercise.module.food;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.FoodInfoResponse;
import com.obvelix.exercise.utils.ImageLoader;

class ShopCarFoodAdapter extends BaseQuickAdapter<FoodInfoResponse, BaseViewHolder> {
    final ShopCarBottomFragment fragment;

    ShopCarFoodAdapter(ShopCarBottomFragment fragment, int layoutResId){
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

        // The count is read back from the TextView filled above, so this compares getSelectNum
        // against getStock. For example, 2 selected with stock 2 disables the plus button.
        plus.setEnabled(!Integer.valueOf(number.getText().toString()).equals(item.getStock()));

        helper.addOnClickListener(R.id.item_plus_car_btn)
                .addOnClickListener(R.id.item_sub_car_btn);
    }
}
