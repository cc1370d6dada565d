/*
 * Clears the shop or type filter from the popup's reset control: it removes the list highlight,
 * restores the given text colour and icon, resets the fragment's filter state and label to the
 * all-items value, reloads the class index and closes the popup.
 */
package com.obvelix.exercise.module.reserve;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvelix.exercise.module.reserve.adapter.FeatureclassPopWindowAdapter;

class FeatureClassResetClickListener implements View.OnClickListener {
  final FeatureClass_Fragment fragment;

  final FeatureclassPopWindowAdapter adapter;

  final TextView textView;

  final ImageView imageView;

  final String kind;

  FeatureClassResetClickListener(FeatureClass_Fragment fragment,
      FeatureclassPopWindowAdapter adapter, TextView textView, ImageView imageView, String kind) {
    this.fragment = fragment;
    this.adapter = adapter;
    this.textView = textView;
    this.imageView = imageView;
    this.kind = kind;
  }

  @Override
  @SuppressLint({"ResourceType"})
  public void onClick(View v) {
    // A selected position of -1 marks no row as chosen.
    this.adapter.setSelectedPosition(-1);
    this.textView.setTextColor(this.fragment.getResources().getColor(2131099815));
    this.imageView.setVisibility(View.VISIBLE);
    if (this.kind.equals("1")) {
      // An empty filter id with index -1 is the cleared state; the presenter then gets an empty
      // string for this filter alongside the other filter's current value.
      this.fragment.shopfilter = "";
      this.fragment.shop = -1;
      this.fragment.tvShop.setText("全部门店");
    } else {
      this.fragment.typefilter = "";
      this.fragment.type = -1;
      this.fragment.tvType.setText("全部类型");
    }
    this.fragment.presenter.getInterimIndex(this.fragment.shopfilter, this.fragment.typefilter);
    WindowManager.LayoutParams attributes = this.fragment.activity.getWindow().getAttributes();
    attributes.alpha = 1.0F;
    this.fragment.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    this.fragment.activity.getWindow().setAttributes(attributes);
    this.fragment.popupWindow.dismiss();
  }
}
