/*
 * Binds a list of plain strings to item_gift_detail, writing each string into tv_type and logging
 * it at error level on every bind.
 */
package com.obvelix.exercise.module.person.adapter;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;

public class GiftDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GiftDetailAdapter(Context context) {
        super(R.layout.item_gift_detail);
        mContext = context;
    }

    protected void convert(BaseViewHolder baseviewholder, String s) {
        imageView = (ImageView) baseviewholder.getView(R.id.img_gift);
        baseviewholder.setText(R.id.tv_type, s);
        Log.e(TAG, (new StringBuilder()).append("convert: ").append(s).toString());
    }

    private ImageView imageView;
}
