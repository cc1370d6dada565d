/*
 * Binds plain image URL strings into rounded thumbnails. ShopOrderCladdAdapter uses it for a
 * coach's photo strip.
 */
package com.obvelix.exercise.module.neworder.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.utils.ImageLoader;

public class OrderIvAdapter extends BaseQuickAdapter<String,BaseViewHolder>{
    Context mContext;
    public OrderIvAdapter(Context mContext) {
        super(R.layout.pic_camera_item1);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Each data item is the URL itself, so the list holds nothing but URLs.
        ImageView mImageView = helper.getView(R.id.image);
        ImageLoader.loadRoundedImage(mContext, item, mImageView);
    }
}
