/*
 * Fills each row for a list of CoachFeedbackResponse.ConsumeTem items with the item's name plus a
 * full-width colon, and its count as text.
 */
package com.obvelix.exercise.module.customer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.CoachFeedbackResponse;

class ConsumeTemAdapter extends BaseQuickAdapter<CoachFeedbackResponse.ConsumeTem, BaseViewHolder> {

  final ShopCoachResultFragment fragment;

  ConsumeTemAdapter(ShopCoachResultFragment fragment, int layoutResId) {
    super(layoutResId);
    this.fragment = fragment;
  }

  @Override
  protected void convert(BaseViewHolder holder, CoachFeedbackResponse.ConsumeTem tem) {
    holder.setText(R.id.tv_item_name,tem.getName()+"：");
    // Prefixing an empty string passes text, since a count passed as a number could select
    // setText's string-resource overload instead.
    holder.setText(R.id.et_item_num,""+tem.getNum());
  }
}
