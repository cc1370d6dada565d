/*
 * Binds NewShopProject items to rows of the item_shopscheme_list layout, showing each project's
 * name and loading its image through ImageLoader's domain-or-default loader.
 */
package com.obvelix.exercise.module.home.adapter;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.NewShopProject;
import com.obvelix.exercise.utils.ImageLoader;

public class ShopProAdapter extends BaseQuickAdapter<NewShopProject, BaseViewHolder> {
    /**
     * name and image are reassigned on every convert call, so they refer only to the row bound
     * most recently and are meaningful only inside convert.
     */
    private TextView name;
    private ImageView image;
    private Context mContext;

    public ShopProAdapter(Context mContext) {
        super(R.layout.item_shopscheme_list);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewShopProject data) {
        image = helper.getView(R.id.shopproject_image);
        name = helper.getView(R.id.shopproject_name);
        name.setText(data.getName());
        Log.e("loadRemoteImage", "convert: " + data.getImage() + "    " + data.getName());
        ImageLoader.loadDomainImageOrDefault(mContext, data.getImage(), image);
    }
}
