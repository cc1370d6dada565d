/*
 * Marks a tapped shop row as selected in the shop adapter, records that shop's id for the confirm
 * button, and scrolls the list smoothly to the row.
 */
package com.obvelix.exercise.module.person;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class NewPersonItemClick implements BaseQuickAdapter.OnItemClickListener {
  final NewPerson_Fragment fragment;

  final RecyclerView recyclerView;

  NewPersonItemClick(NewPerson_Fragment fragment, RecyclerView recyclerView) {
      this.fragment = fragment;
      this.recyclerView = recyclerView;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      Log.e("nineexercise", "onItemClick: ");
      fragment.shopAdapter.setSelectedPosition(position);
      // The id is stored as a string for the blank check in NewPersonConfirmShopClick, so id 12
      // becomes "12". The position must index fragment.shops.
      fragment.popupText = fragment.shops.get(position).getId() + "";
      recyclerView.smoothScrollToPosition(position);
  }
}
