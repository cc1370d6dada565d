/*
 * Binds FeatureClass items into feature_class_item rows showing a name, a total prefixed with ￥, a
 * read-only star rating and an avatar loaded through ImageLoader.
 */
package com.obvelix.exercise.module.reserve.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.FeatureClass;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.widget.CircleImageView;
import com.obvelix.exercise.widget.MyRatingBar;

public class FeatrurClassAdatpter extends BaseQuickAdapter<FeatureClass, BaseViewHolder> {

    Context mContext;
    private CircleImageView avatar;
    private MyRatingBar ratingBar ;
    private TextView nameText;
    private TextView totalText;

    public FeatrurClassAdatpter(Context context) {
        super(R.layout.feature_class_item);
        this.mContext = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, FeatureClass item) {
        avatar = helper.getView(R.id.avatar);
        nameText = helper.getView(R.id.title);
        totalText = helper.getView(R.id.total);
        ratingBar = helper.getView(R.id.rating_bar);
        // Clicks on the rating bar are disabled on every bind, so it only displays a value.
        ratingBar.setClickable(false);
        nameText.setText(item.getName());
        totalText.setText("￥" +item.getTotal());
        // A blank star value shows zero stars. Any other value must parse as a float, e.g. "4.5"
        // gives 4.5 stars.
        if (!StringUtils.isBlank((CharSequence) item.getStar())){
            ratingBar.setStar(Float.valueOf(item.getStar()));
        }
        else {
            ratingBar.setStar(Float.valueOf("0"));
        }

        ImageLoader.loadDomainImageOrDefault(mContext, item.getHeadimg(), avatar);



    }

}
