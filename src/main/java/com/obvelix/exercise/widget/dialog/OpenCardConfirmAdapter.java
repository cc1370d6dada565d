/*
 * Fills each row of a list with one OpenCardInfoReq, putting the item's name and value into two
 * text views of the row layout whose id the constructor receives.
 */
package com.obvelix.exercise.widget.dialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.OpenCardInfoReq;

class OpenCardConfirmAdapter extends BaseQuickAdapter<OpenCardInfoReq, BaseViewHolder> {
  final OpenCardConfirmDialog dialog;

  OpenCardConfirmAdapter(OpenCardConfirmDialog dialog, int contentView) {
    super(contentView);
    this.dialog = dialog;
  }

  @Override
  protected void convert(BaseViewHolder holder, OpenCardInfoReq item) {
    // setText returns the holder, which lets both calls chain onto the same row.
    holder.setText(R.id.tv_name, item.name).setText(2131297881, item.value);
  }
}
