/*
 * Writes each staff member's name and phone into tv_card_name of a layout chosen by the caller.
 */
package com.obvelix.exercise.module.featurecoach;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.AllCardModel;

class SearchStaffAdapter extends BaseQuickAdapter<AllCardModel.Staff,BaseViewHolder> {
  final SearchCardFragment fragment;

  SearchStaffAdapter(SearchCardFragment fragment, int layoutId) {
    super(layoutId);
    this.fragment = fragment;
  }

  @Override
  protected void convert(BaseViewHolder helper, AllCardModel.Staff item) {
    // For name "A" and phone "123" the text is "A (电话号码：123)"; a null name or phone prints as
    // "null".
    helper.setText(R.id.tv_card_name,item.getName()+" (电话号码："+item.getPhone()+")");
  }
}
