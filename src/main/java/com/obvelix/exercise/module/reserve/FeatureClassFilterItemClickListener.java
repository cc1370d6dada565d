/*
 * Applies a shop or type filter chosen from a popup list, then reloads the class index with both
 * current filters and closes the popup. The kind string picks which filter the tap changes; the
 * other filter keeps its last value, so the presenter always receives the pair.
 */
package com.obvelix.exercise.module.reserve;

import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.model.FeatureClass;
import com.obvelix.exercise.module.reserve.adapter.FeatureclassPopWindowAdapter;

import java.util.List;

class FeatureClassFilterItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final FeatureClass_Fragment fragment;

  final FeatureclassPopWindowAdapter adapter;

  final List list;

  final TextView textView;

  final ImageView imageView;

  final String kind;

  FeatureClassFilterItemClickListener(FeatureClass_Fragment fragment,
      FeatureclassPopWindowAdapter adapter, List list, TextView textView, ImageView imageView,
      String kind) {
    this.fragment = fragment;
    this.adapter = adapter;
    this.list = list;
    this.textView = textView;
    this.imageView = imageView;
    this.kind = kind;
  }

  @Override
  public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
    this.adapter.replaceData(this.list);
    this.adapter.setSelectedPosition(position);
    this.textView.setTextColor(this.fragment.getResources().getColor(2131099931));
    this.imageView.setVisibility(View.GONE);
    // Kind "1" selects the shop filter and any other value selects the type filter; kind must not
    // be null, since equals is called on it.
    if (this.kind.equals("1")) {
      // The position indexes shopItems directly, so the popup list must match it row for row.
      this.fragment.shopfilter = this.fragment.shopItems.get(position).getId();
      this.fragment.shop = position;
      this.fragment.tvShop.setText(this.fragment.shopItems.get(position).getShopname());
    } else {
      // Likewise the position indexes typeItems directly.
      this.fragment.typefilter = this.fragment.typeItems.get(position).getId();
      this.fragment.type = position;
      this.fragment.tvType.setText(this.fragment.typeItems.get(position).getName());
    }
    this.fragment.presenter.getInterimIndex(this.fragment.shopfilter, this.fragment.typefilter);
    // Restores full window opacity before the popup is dismissed.
    WindowManager.LayoutParams attributes = this.fragment.activity.getWindow().getAttributes();
    attributes.alpha = 1.0F;
    this.fragment.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    this.fragment.activity.getWindow().setAttributes(attributes);
    this.fragment.popupWindow.dismiss();
  }
}
