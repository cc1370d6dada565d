/*
 * Binds MyMessage.TypeData items to rows of layout 2131427664, writing title, creation time and
 * context into tv_title, tv_time and tv_content. BaseViewHolder.setText returns the holder, which
 * lets the three calls chain.
 */
package com.obvelix.exercise.module.setting.apapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.MyMessage;

public class NoticeAdapter extends BaseQuickAdapter<MyMessage.TypeData, BaseViewHolder> {
    Context mContext;

    public NoticeAdapter(Context context) {
        super(2131427664);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyMessage.TypeData item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, item.getCreatetime())
                .setText(R.id.tv_content, item.getContext());
    }
}
