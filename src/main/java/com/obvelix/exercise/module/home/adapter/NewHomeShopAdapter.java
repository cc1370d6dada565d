/*
 * Binds shops to item_new_home_shop cards with a rounded thumbnail of fixed dp_170 by dp_115 size,
 * the shop name and the address. The price view is set to a single space on every bind.
 */
package com.obvelix.exercise.module.home.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.Shop;
import com.obvelix.exercise.utils.ImageLoader;

import java.text.DecimalFormat;

public class NewHomeShopAdapter extends BaseQuickAdapter<Shop, BaseViewHolder> {
    private Context mContext;
    private ImageView imageView;
    /**
     * The ".00" pattern gives two decimals and no forced leading zero: 0.5 formats as ".50" and 12
     * as "12.00".
     */
    private DecimalFormat priceFormat;

    private TextView nameText, addressText, priceText;

    public NewHomeShopAdapter(Context context) {
        super(R.layout.item_new_home_shop);
        mContext = context;
        priceFormat = new DecimalFormat(".00");
    }

    @Override
    protected void convert(BaseViewHolder helper, Shop item) {
        imageView = helper.getView(R.id.image);
        nameText = helper.getView(R.id.titleText);
        addressText = helper.getView(R.id.shopAddressText);
        priceText = helper.getView(R.id.priceText);

        // Dimensions are converted to pixels and truncated; the params type needs a LinearLayout
        // parent.
        imageView.setLayoutParams(new LinearLayout.LayoutParams((int) mContext.getResources().getDimension(R.dimen.dp_170), (int) mContext.getResources().getDimension(R.dimen.dp_115)));

        ImageLoader.loadRoundedImage(mContext, item.getThumbnail(), imageView);
        nameText.setText(item.getShopname());
        addressText.setText(item.getShopaddress());
        // Every row gets the same blank price text, whatever the shop.
        priceText.setText(" ");
    }
}
