/*
 * Binds FeatureHome1 items to class-list rows showing a cover image, a name, a total and an
 * added-time label. Each bind resizes the cover to fixed dimensions taken from resources. It then
 * loads the cover through Glide with center crop followed by a RoundedCornersTransform. The URL is
 * the cached user's domain joined to the item's image path.
 */
package com.obvelix.exercise.module.featurecoach.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.FeatureHome1;
import com.obvelix.exercise.model.User;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.obvelix.exercise.widget.RoundedCornersTransform;

public class CoachClassListAdaapter extends BaseQuickAdapter<FeatureHome1, BaseViewHolder> {

    public CoachClassListAdaapter(Context context) {
        super(2131427601);

        mContext = context;
    }

    Context mContext;

    ImageView cover;
    TextView nameView, totalView, timeView;
    LinearLayout infoLayout;
    RelativeLayout bannerLayout;

    @Override
    protected void convert(BaseViewHolder helper, FeatureHome1 item) {

        cover = helper.getView(R.id.banner);
        nameView = helper.getView(R.id.name);
        timeView = helper.getView(R.id.rest_time);
        totalView = helper.getView(R.id.total);
        infoLayout = helper.getView(R.id.info_layout);
        bannerLayout = helper.getView(R.id.banner_layout);

        nameView.setText(item.getName());
        totalView.setText(item.getTotal());

        // The time is shown as a fixed label prefix followed by create_time exactly as received,
        // with no date formatting.
        timeView.setText("添加时间：" + item.getCreate_time());

        // The user is reloaded from ModelCacheUtils on every bind; if this returns null, the
        // getDomain call below throws.
        User user = ModelCacheUtils.loadUser();

        // Replaces the cover's layout params with LinearLayout params sized from two dimension
        // resources, truncated to whole pixels. This overrides whatever size the row layout
        // declares.
        cover.setLayoutParams(new LinearLayout.LayoutParams((int) mContext.getResources().getDimension(2131165654), (int) mContext.getResources().getDimension(2131166589)));

        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(mContext, mContext.getResources().getDimension(2131165597));
        roundedCornersTransform.setCorners(false, false, false, false);
        RequestOptions options = new RequestOptions().centerCrop().transform(roundedCornersTransform);

        // Plain string concatenation, so the domain and image path must already agree on the
        // separator between them.
        Glide.with(mContext).load(user.getDomain() + item.getImage()).apply(options).into(cover);
    }

}
