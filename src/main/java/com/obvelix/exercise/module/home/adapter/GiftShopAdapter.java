/*
 * Binds shops to item_gift_shop rows showing the name with the address, a contact phone line, and
 * call and map buttons. The shopType passed at construction decides for every row whether a
 * thumbnail shows: only "2" shows and loads it, and any other value hides it. A thumbnail path
 * becomes a full URL when the cached user has a domain set, and it is then loaded through Glide
 * with center crop and a rounded-corners transform. Each bind attaches new PhoneClickListener and
 * GiftShopAddressClickListener objects built from this adapter and the holder.
 */
package com.obvelix.exercise.module.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.Shop;
import com.obvelix.exercise.model.User;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.widget.RoundedCornersTransform;

public class GiftShopAdapter extends BaseQuickAdapter<Shop, BaseViewHolder> {

    TextView nameText,addressText;
    ImageView photoImage, callButton, mapButton;
    Context mContext;
    /**
     * Must be non-null, because convert calls equals on it for every row.
     */
    String shopType;

    public GiftShopAdapter(Context context, String shopType) {
        super(R.layout.item_gift_shop);
        this.mContext = context;
        this.shopType = shopType;
    }

    @Override
    protected void convert(BaseViewHolder helper, Shop item) {
        nameText = helper.getView(R.id.shopNameText);
        // addressText is bound to the phoneText view and receives the phone line below.
        addressText = helper.getView(R.id.phoneText);
        photoImage = helper.getView(R.id.photoImage);
        callButton = helper.getView(R.id.callButton);
        mapButton = helper.getView(R.id.mapButton);

        if (shopType.equals("2")){
            photoImage.setVisibility(View.VISIBLE);
            loadImage(mContext, item.getThumbnail(), photoImage);
        }else{
            // GONE rather than INVISIBLE, so the row keeps no space for the missing image.
            photoImage.setVisibility(View.GONE);
        }


        nameText.setText(item.getShopname()+":"+item.getShopaddress());
        addressText.setText("联系电话:"+item.getShopphone());

        // Listeners are replaced on each bind, so the buttons of a recycled row act on the shop
        // that row now shows.
        callButton.setOnClickListener(new PhoneClickListener(this,helper));
        mapButton.setOnClickListener(new GiftShopAddressClickListener(this,helper));
    }

    private void loadImage(Context context, String path,ImageView imageView) {
        User user = ModelCacheUtils.loadUser();
        String h5URL = path;
        // With no cached user or a blank domain, the path is loaded as it is. Otherwise the domain
        // is joined directly in front: domain "D" and path "P" give "DP", with no separator added.
        if (user!=null && !StringUtils.isBlank(user.getDomain())){
            h5URL = user.getDomain()+path;
        }

        // The corner radius is the dp_4 dimension converted to pixels.
        RoundedCornersTransform transform = new RoundedCornersTransform(mContext, mContext.getResources().getDimension(R.dimen.dp_4));
        transform.setCorners(false, false, false, false);
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions();
        options = options.centerCrop().transform(transform);
        // The Glide request is tied to the adapter's context.
        com.bumptech.glide.Glide.with(mContext).load(h5URL).apply(options).into(imageView);
    }

}
