/*
 * Binds cards to item_new_shop_card rows that show only a card image, sized so two fit across the
 * screen. The image path gets the cached user's domain in front when one is set. The result is
 * logged and loaded through Glide with center crop and a GlideRoundTransform built with 8.
 */
package com.obvelix.exercise.module.home.adapter;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.Card;
import com.obvelix.exercise.model.User;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.WindowUtils;
import com.obvelix.exercise.widget.GlideRoundTransform;

public class NewShopCardAdapter extends BaseQuickAdapter<Card, BaseViewHolder> {

    private ImageView cardImage;

    public NewShopCardAdapter(Context context) {
        super(R.layout.item_new_shop_card);
        // Fills the base class's mContext, which both convert and loadImage read.
        super.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Card item) {
        cardImage = helper.getView(R.id.cardImage);

        // Width is the screen width minus dp_30 in pixels, halved. On a 1080-pixel screen with
        // dp_30 at 90 pixels that gives 495. Height is fixed at dp_101.
        cardImage.setLayoutParams(new LinearLayout.LayoutParams((WindowUtils.getScreenWidth(mContext) - (int) mContext.getResources().getDimension(R.dimen.dp_30)) / 2, (int) mContext.getResources().getDimension(R.dimen.dp_101)));

        loadImage(mContext,item.getCard_img(),cardImage);

    }

    private void loadImage(Context context, String path,ImageView imageView) {
        User user = ModelCacheUtils.loadUser();
        String h5URL = path;
        // Without a cached user, or with a blank domain, the raw path is used. Otherwise the
        // domain is joined directly in front with no separator added.
        if (user!=null && !StringUtils.isBlank(user.getDomain())){
            h5URL = user.getDomain()+path;
        }

        Log.i("NINEEXERCISE","loadRemoteImage: "+h5URL);
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions();
        options = options.centerCrop().transform(new GlideRoundTransform(mContext, 8));
        // The request is tied to the context parameter; convert passes the adapter's own context
        // here.
        com.bumptech.glide.Glide.with(context).load(h5URL).apply(options).into(imageView);
    }


}
