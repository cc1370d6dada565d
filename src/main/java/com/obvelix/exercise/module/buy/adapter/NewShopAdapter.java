/*
 * Renders each Shop in item_new_shop with its name, address and an image. A non-blank thumbnail is
 * loaded with Glide from the cached user's domain plus the thumbnail path, and a blank one loads
 * the ic_shop_placeholder drawable. Both branches use the same centre crop and rounded-corners
 * transform with the same corner flags, so only the image source differs.
 */
package com.obvelix.exercise.module.buy.adapter;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.Shop;
import com.obvelix.exercise.model.User;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.widget.RoundedCornersTransform;

public class NewShopAdapter extends BaseQuickAdapter<Shop, BaseViewHolder> {

    Context mContext;
    /**
     * Holds the image view of the row currently being bound.
     */
    ImageView shopImage;

    public NewShopAdapter(Context context) {
        super(R.layout.item_new_shop);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Shop item) {
        shopImage = helper.getView(R.id.image);

        // The cast selects the CharSequence overload of isBlank, and the user is loaded only when
        // a remote image is needed.
        if(!StringUtils.isBlank((CharSequence) item.getThumbnail())){
            User user = ModelCacheUtils.loadUser();
            RoundedCornersTransform transformation = new RoundedCornersTransform(mContext, mContext.getResources().getDimension(R.dimen.image_radius));
            // Logs the full image URL at error level under the adapter's TAG.
            Log.e(TAG, "convert: "+ user.getDomain() + item.getThumbnail());
            transformation.setCorners(false,false,true,true);
            RequestOptions options = new RequestOptions().centerCrop().transform(transformation);
            Glide.with(mContext).load(user.getDomain() + item.getThumbnail()).apply(options).into(shopImage);
        }else{
            RoundedCornersTransform transformation = new RoundedCornersTransform(mContext, mContext.getResources().getDimension(R.dimen.image_radius));
            transformation.setCorners(false,false,true,true);
            RequestOptions options = new RequestOptions().centerCrop().transform(transformation);
            Glide.with(mContext).load(R.drawable.ic_shop_placeholder).apply(options).into(shopImage);
        }



        helper.setText(R.id.shop_name, item.getShopname());

        helper.setText(R.id.addr, item.getShopaddress());

    }
}
