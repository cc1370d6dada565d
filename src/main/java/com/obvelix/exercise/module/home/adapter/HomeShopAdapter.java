/*
 * Binds shops to item_home_shop rows: a full-width image a quarter of the screen width high, the
 * shop name, and a distance label. Distance is read in meters. Positive values show in meters up
 * to 1000 and in kilometers above it, while zero or a negative value hides the label but keeps its
 * space.
 */
package com.obvelix.exercise.module.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.Shop;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.WindowUtils;

public class HomeShopAdapter extends BaseQuickAdapter<Shop, BaseViewHolder> {

    ImageView imageView;
    Context mContext;
    /**
     * Scratch value rewritten on each bind; it holds the distance of the last bound row in
     * kilometers.
     */
    private double distance = 0.0;

    public HomeShopAdapter(Context context) {
        super(R.layout.item_home_shop);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Shop item) {
        imageView = helper.getView(R.id.imageView);

        ImageLoader.loadDomainImageOrDefault(mContext,item.getTitleimg(),imageView);
        // On a 1080-pixel screen the image becomes 1080 by 270 pixels; the params type requires a
        // LinearLayout parent.
        imageView.setLayoutParams(new LinearLayout.LayoutParams(WindowUtils.getScreenWidth(mContext), WindowUtils.getScreenWidth(mContext) / 4));

        helper.setText(R.id.homeShopNameText,item.getShopname());
        if (item.getDistance() > 0){
            helper.getView(R.id.distanceText).setVisibility(View.VISIBLE);
            // The cast makes the division floating-point, so 1500 gives 1.5 rather than 1.
            distance = (double)item.getDistance() / 1000;
            // Exactly 1000 takes the meter branch and shows as 1000m.
            if (item.getDistance() > 1000){
                helper.setText(R.id.distanceText,"距离"+StringUtils.formatNumber(distance,1)+"km");
            }else{
                helper.setText(R.id.distanceText,"距离"+item.getDistance()+"m");
            }
        }else{
            // INVISIBLE keeps the label's space, so rows keep the same layout whether or not a
            // distance is known.
            helper.getView(R.id.distanceText).setVisibility(View.INVISIBLE);
        }
    }
}
