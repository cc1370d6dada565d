/*
 * Toggles a shop in the add-class shop picker: it flips the tapped item's flag, adds or removes
 * its id and name in the activity's selection lists, and rebuilds the comma-joined label shown in
 * tvShop.
 */
package com.obvelix.exercise.module.featurecoach;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.R;
import com.obvelix.exercise.module.featurecoach.adapter.AddShopAdapter;

class ShopSelectItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final AddClassActivity activity;

    final AddShopAdapter adapter;

    final TextView textView;

    final ImageView imageView;

    ShopSelectItemClickListener(AddClassActivity activity, AddShopAdapter adapter, TextView textView, ImageView imageView) {
        this.activity = activity;
        this.adapter = adapter;
        this.textView = textView;
        this.imageView = imageView;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
        // Flipping the flag and reloading the adapter redraws the row with its new checked state.
        boolean flag = activity.shopItems.get(position).isFlag();
        activity.shopItems.get(position).setFlag(!flag);
        adapter.replaceData(activity.shopItems);
        // Any tap on a shop resets the prompt text colour and hides the hint icon.
        textView.setTextColor(activity.getResources().getColor(R.color.color_333333));
        imageView.setVisibility(View.GONE);
        Log.e("NINEEXERCISE", "shopIdhandleMessage111: " + activity.selectedShopIds+"  "+activity.shopItems.get(position).getId()+"  "+(!activity.selectedShopIds.contains(activity.shopItems.get(position).getId())));
        // Presence of the id decides whether this tap selects or deselects; the name follows the
        // same branch so both lists keep matching entries.
        if (!activity.selectedShopIds.contains(activity.shopItems.get(position).getId())) {
            activity.selectedShopIds.add(activity.shopItems.get(position).getId());
            activity.shopNames.add(activity.shopItems.get(position).getName());
        } else {
            activity.selectedShopIds.remove(activity.shopItems.get(position).getId());
            activity.shopNames.remove(activity.shopItems.get(position).getName());
        }
        // tempValue is rebuilt from scratch on each tap: shops named A and B give "A,B," and the
        // trailing comma is cut before display, leaving "A,B".
        activity.tempValue = "";
        Log.e("NINEEXERCISE", "shopIdhandleMessage222: " + activity.selectedShopIds+"  "+activity.uploadedJoined+"  "+activity.shopItems.get(position).getId());
        for (int i = 0; i < activity.shopNames.size(); i++) {
            activity.tempValue = activity.tempValue + activity.shopNames.get(i) + ",";
        }

        // With no ids selected the label falls back to the placeholder prompt instead of showing
        // an empty string.
        if (activity.selectedShopIds != null && activity.selectedShopIds.size() > 0) {
            activity.tvShop.setText(activity.tempValue.substring(0, activity.tempValue.length() - 1));
        } else {
            activity.tvShop.setText("请选择门店");
        }
    }
}
