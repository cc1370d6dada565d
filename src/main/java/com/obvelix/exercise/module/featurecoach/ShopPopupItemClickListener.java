/*
 * Handles a pick in the shop popup. It marks the row as selected, shows the chosen shop's name,
 * stores its id in activity.reserveTime, restores window opacity and closes the popup.
 */
package com.obvelix.exercise.module.featurecoach;

import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.Shop;
import com.obvelix.exercise.module.reserve.adapter.FeatureclassPopWindowAdapter;

import java.util.List;

class ShopPopupItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final FeatureCusDetailActivity activity;
    final FeatureclassPopWindowAdapter adapter;
    final List shops;
    final TextView tvShopName;
    final ImageView ivArrow;

    ShopPopupItemClickListener(FeatureCusDetailActivity activity, FeatureclassPopWindowAdapter adapter, List shops,
                               TextView tvShopName, ImageView ivArrow) {
        this.activity = activity;
        this.adapter = adapter;
        this.shops = shops;
        this.tvShopName = tvShopName;
        this.ivArrow = ivArrow;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The popup adapter is refilled with the list this listener was given before the selection
        // is marked.
        this.adapter.replaceData(shops);
        this.adapter.setSelectedPosition(position);
        tvShopName.setTextColor(activity.getResources().getColor(R.color.textColor));
        ivArrow.setVisibility(View.GONE);
        // Name and id come from activity.shops at the tapped position, so that list must be in the
        // same order as the list shown in the popup.
        activity.tvShop.setText(activity.shops.get(position).getShopname());
        // Concatenation turns the numeric id into text, e.g. 12 becomes "12". The date picker
        // writes reserveTime too, so whichever runs last wins.
        activity.reserveTime = "" + activity.shops.get(position).getId();
        // Alpha 1 undoes the popup's dimming, the same steps PopupDismissListener takes when the
        // popup is dismissed another way.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
        activity.shopPopup.dismiss();
    }
}
