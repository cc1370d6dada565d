/*
 * Shows each string item as a shop image, loaded through ImageLoader's domain-or-default loader,
 * with one row per image path.
 */
package com.obvelix.exercise.module.home.adapter;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.WindowUtils;

public class ShopInfo_ResultAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    Context mContext;
    /**
     * Holds only the view of the row bound most recently, because convert reassigns it on every
     * call.
     */
    ImageView image;

    public ShopInfo_ResultAdapter(Context context) {
        super(R.layout.item_shop_image);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        image = helper.getView(R.id.shop_image);
        Log.e("convertconvert", "convert: " + item);
        ImageLoader.loadDomainImageOrDefault(mContext, item, image);
        // The width is the screen width minus the size_80 dimension and the height is a quarter of
        // the screen width, so a 1080 px screen with size_80 at 240 px gives 840 by 270.
        image.setLayoutParams(new LinearLayout.LayoutParams(WindowUtils.getScreenWidth(mContext) - (int) mContext.getResources().getDimension(R.dimen.size_80), WindowUtils.getScreenWidth(mContext) / 4));
    }
}
