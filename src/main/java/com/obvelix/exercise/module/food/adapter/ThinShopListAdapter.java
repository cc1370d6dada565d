/*
 * Binds each shop row: thumbnail, name, address, a distance formatted by DateUtils.formatDistance,
 * a score text and a non-clickable rating bar. One tag text, set through setTagText, applies to
 * every row. Each row shows the tag when the text is non-empty and hides it otherwise. Rows
 * already on screen change only when they are bound again.
 */
package com.obvelix.exercise.module.food.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.ThinFoodShopResponse;
import com.obvelix.exercise.utils.DateUtils;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.widget.MyRatingBar;

public class ThinShopListAdapter extends BaseQuickAdapter<ThinFoodShopResponse.Shop,BaseViewHolder> {


    private Context context;
    /**
     * Empty by default, which hides the tag; it must not be null, because convert calls isEmpty on
     * it.
     */
    private String tagText = "";

    public ThinShopListAdapter(Context context, int layoutId) {
        super(layoutId);
        this.context=context;
    }
    //设置自定义标签
    public void setTagText(String text){
        tagText = text;
    }


    @Override
    protected void convert(BaseViewHolder helper, ThinFoodShopResponse.Shop item) {
        ImageLoader.loadDomainImageOrDefault(context, item.getThumbnail(), (ImageView) helper.getView(R.id.iv_shop_thum));
        helper.setText(R.id.tv_shop_name,item.getShopname())
                .setText(R.id.tv_shop_addr,item.getShopaddress())
                .setText(R.id.tv_distance, DateUtils.formatDistance(item.getDistance().longValue()))
                .setText(R.id.tv_score,""+item.getFoodstar());
        if(!tagText.isEmpty()){
            helper.setVisible(R.id.tv_test_tag_num,true);
            helper.setText(R.id.tv_test_tag_num,tagText);
        }else{
            helper.setVisible(R.id.tv_test_tag_num,false);
        }
        MyRatingBar ratingBar = (MyRatingBar) helper.getView(R.id.ratingBar);
        ratingBar.setClickable(false);
        // The bar gets only the integer part of the score: a score of 4.7 prints as 4.7 in
        // tv_score but shows 4 stars.
        ratingBar.setStar(Float.valueOf(item.getFoodstar().intValue()));
    }


}
