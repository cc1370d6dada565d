/*
 * Binds Gift rows to item_gift with the sort name, the gift name and a points text, and loads each
 * title image through Glide with rounded corners. The image URL is the cached user's domain joined
 * directly to the gift's title_img path, with no separator added. The domain is read once, when
 * the adapter is built, so a later change to the cached user shows only in a new adapter.
 */
package com.obvelix.exercise.module.person.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.Gift;
import com.obvelix.exercise.model.User;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.widget.RoundedCornersTransform;

public class GiftAdapter extends BaseQuickAdapter<Gift, BaseViewHolder> {

    public GiftAdapter(Context context) {
        super(R.layout.item_gift);
        mContext = context;
        user = ModelCacheUtils.loadUser();
        if (user != null && !StringUtils.isBlank((CharSequence) user.getDomain())) {
            // Stays empty when there is no cached user or the domain is blank.
            domain = user.getDomain();
        }
    }

    protected void convert(BaseViewHolder baseviewholder, Gift gift) {
        // The points text is the integral value followed by a fixed suffix string.
        baseviewholder.setText(R.id.tv_title, gift.getSort_name()).setText(R.id.tv_name, gift.getName()).setText(R.id.tv_mid, (new StringBuilder()).append(gift.getIntegral()).append("\u79EF\u5206").toString());
        giftImage = (ImageView) baseviewholder.getView(R.id.img_gift);
        // The radius is the card_radius dimension, and setCorners below rounds only the two
        // corners it marks true; a new transform is built on every bind.
        RoundedCornersTransform roundedcornerstransform = new RoundedCornersTransform(mContext, mContext.getResources().getDimension(R.dimen.card_radius));
        roundedcornerstransform.setCorners(false, false, true, true);
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().centerCrop();
        options = options.transform(roundedcornerstransform);
        // With an empty domain, only the path is used.
        com.bumptech.glide.Glide.with(mContext).load((new StringBuilder()).append(domain).append(gift.getTitle_img()).toString()).apply(options).into(giftImage);
    }

    User user;
    String domain = "";
    private ImageView giftImage;
}
