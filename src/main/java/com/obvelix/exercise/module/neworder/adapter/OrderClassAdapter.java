/*
 * Binds TypeItem2 entries into tiles showing a name and a rounded image taken from the item's
 * title_img value.
 */
package com.obvelix.exercise.module.neworder.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.module.neworder.data.CoachDetail2.TypeItem2;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.R;

public class OrderClassAdapter extends BaseQuickAdapter<TypeItem2,BaseViewHolder> {

    Context mContext;

    public OrderClassAdapter(Context mContext) {
        super(com.obvelix.exercise.R.layout.order_cal_class_item);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeItem2 item) {
        // R is imported, so the fully qualified R references and the short ones name the same
        // generated class.
        helper.setText(com.obvelix.exercise.R.id.name,item.getName());
        ImageView target = helper.getView(R.id.image);
        ImageLoader.loadRoundedImage(mContext, item.getTitle_img(), target);
    }
}
