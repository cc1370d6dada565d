/*
 * Tells FloatRecyclerViewDivider which group each goods position belongs to, using the food's type
 * string as both name and id. Positions with the same type form one floating header group.
 */
package com.obvelix.exercise.module.food;

import com.obvelix.exercise.model.FoodInfoResponse;
import com.obvelix.exercise.widget.FloatRecyclerViewDivider;

class ShopDetailGroupProvider implements FloatRecyclerViewDivider.GroupProvider {
    final ThinShopDetailFragment fragment;

    ShopDetailGroupProvider(ThinShopDetailFragment shopDetailFragment) {
        this.fragment = shopDetailFragment;
    }

    @Override
    public String getGroupName(int position) {
        // The name is "" when the goods list or the item's type is null. The position must be a
        // valid index into goodsList.
        if (this.fragment.goodsList != null && this.fragment.goodsList.get(
                position).getType() != null) {
            return this.fragment.goodsList.get(position).getType();
        }
        return "";
    }

    @Override
    public String getGroupId(int position) {
        if (this.fragment.goodsList != null && this.fragment.goodsList.get(
                position).getType() != null) {
            return this.fragment.goodsList.get(position).getType();
        }
        // The id fallback is "-1" rather than "", so untyped items share one id that differs from
        // any real type.
        return "-1";
    }
}
