/*
 * Binds one ordered food line, showing its name, "×" plus its quantity and "￥" plus its total. It
 * then loads the food's image through the fragment's context.
 */
package com.obvelix.exercise.module.food;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.FoodOrderContentResponse;
import com.obvelix.exercise.utils.ImageLoader;

class FoodConfirmItemAdapter extends BaseQuickAdapter<FoodOrderContentResponse.Data.Food,BaseViewHolder> {
    final FoodConfirmFragment fragment;

    FoodConfirmItemAdapter(FoodConfirmFragment foodConfirmFragment, int i) {
        super(i);
        this.fragment = foodConfirmFragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, FoodOrderContentResponse.Data.Food item) {
        helper.setText(R.id.order_item_food_name, item.getName())
                .setText(R.id.order_item_food_num, "×" + item.getQuantity())
                .setText(R.id.order_item_food_price, "￥" + item.getTotal());
        // loadDomainImageOrDefault is called on every bind, so each recycled ImageView is given a
        // new image or the default.
        ImageLoader.loadDomainImageOrDefault(this.fragment.getContext(), item.getImage(),
                (ImageView) helper.getView(R.id.good_img));
    }
}
