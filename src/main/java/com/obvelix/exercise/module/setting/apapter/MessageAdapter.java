/*
 * Binds MyMessage.TypeData items to rows of layout 2131427653. Creation time, context text and
 * title each go to a text view, with the first two addressed by raw id numbers and the title by
 * R.id.tv_name.
 */
package com.obvelix.exercise.module.setting.apapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.MyMessage;

public class MessageAdapter extends BaseQuickAdapter<MyMessage.TypeData, BaseViewHolder> {
    Context mContext;

    public MessageAdapter(Context context) {
        super(2131427653);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyMessage.TypeData item) {
        helper.setText(2131297021, item.getCreatetime());
        helper.setText(2131297020, item.getContext());
        helper.setText(R.id.tv_name, item.getTitle());

    }
}
