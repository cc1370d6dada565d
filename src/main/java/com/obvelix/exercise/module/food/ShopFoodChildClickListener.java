/*
 * Handles the add and remove buttons on a shop's food row. It updates FoodSelectionCache for the
 * food's shop and food id, then posts a ShopCarEvent. It resets the row's selected count when
 * removal leaves nothing, and redraws that row.
 */
package com.obvelix.exercise.module.food;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.FoodInfoResponse;
import com.obvelix.exercise.model.ShopCarEvent;
import com.obvelix.exercise.utils.FoodSelectionCache;

import org.greenrobot.eventbus.EventBus;

class ShopFoodChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final ThinShopDetailFragment fragment;

    ShopFoodChildClickListener(ThinShopDetailFragment shopDetailFragment) {
        this.fragment = shopDetailFragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        FoodInfoResponse foodItem = this.fragment.goodsAdapter.getItem(position);
        if (foodItem == null) {
            return;
        }
        // Only img_add and img_has_add change the cache. A click on any other child id still posts
        // the event and redraws the row.
        if (view.getId() == R.id.img_add) {
            FoodSelectionCache.addSelection(foodItem.getShopId(), foodItem.getFid(),
                    foodItem);
        } else if (view.getId() == R.id.img_has_add) {
            // foodItem is replaced by removeSelection's result. A null result is taken to mean the
            // food has left the selection.
            foodItem = FoodSelectionCache.removeSelection(foodItem.getShopId(), foodItem.getFid(),
                    foodItem);
        }
        EventBus.getDefault().post(new ShopCarEvent(1, this.fragment.shopId));
        // When removal returns null, the adapter's item is reset to 0 selected, so the redrawn row
        // shows no count. The add path keeps foodItem non-null and skips this.
        if (foodItem == null) {
            this.fragment.goodsAdapter.getItem(position).setSelectNum(0);
        }
        this.fragment.goodsAdapter.notifyItemChanged(position);
    }
}
