/*
 * Renders each FeatureOrder as a coach_order_item row with unit price, lesson name, interim name,
 * quantity, amount paid and a cover image. convert first looks up every view and fills in the
 * text. It then reads the cached User, builds the image URL from the user's domain plus the
 * order's image path, and hands it to Glide with centre crop and a rounded-corners transform.
 */
package com.obvelix.exercise.module.buy.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.FeatureOrder;
import com.obvelix.exercise.model.User;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.obvelix.exercise.widget.RoundedCornersTransform;

public class CoachOrderAdapter extends BaseQuickAdapter<FeatureOrder, BaseViewHolder> {

    Context mContext;
    /**
     * These fields hold the views of the row being bound, and each convert call replaces them.
     */
    private ImageView coverImage;
    private TextView unitPriceText, lessonNameText, interimNameText, quantityText, payTotalText;

    public CoachOrderAdapter(Context context) {
        super(R.layout.coach_order_item);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FeatureOrder item) {
        coverImage = helper.getView(R.id.cover_image);
        quantityText = helper.getView(R.id.quantity_text);
        lessonNameText = helper.getView(R.id.lesson_name_text);
        interimNameText = helper.getView(R.id.interim_name_text);
        unitPriceText = helper.getView(R.id.unit_price_text);
        payTotalText = helper.getView(R.id.pay_total_text);
        // Example: a unit price of 80 shows as ￥80/节, and a quantity of 2 shows as x2.
        unitPriceText.setText("￥" + item.getUnit_price() + "/节");
        lessonNameText.setText(item.getLesson_name());
        quantityText.setText("x" + item.getQuantity());
        interimNameText.setText(item.getInterim_name());
        payTotalText.setText("￥" + item.getPay_total());
        // The cached user is read again on every bind, and its domain is put in front of the
        // relative image path.
        User user = ModelCacheUtils.loadUser();
        RoundedCornersTransform transformation = new RoundedCornersTransform(mContext, mContext.getResources().getDimension(R.dimen.image_radius));
        transformation.setCorners(false, false, false, false);
        RequestOptions options = new RequestOptions().centerCrop().transform(transformation);
        Glide.with(mContext).load(user.getDomain() + item.getImage()).apply(options).into(coverImage);
    }
}
