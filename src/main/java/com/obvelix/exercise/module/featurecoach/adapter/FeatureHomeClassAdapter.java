/*
 * Binds FeatureHome1 items to home-page class cards showing a cover, a name and a total. The row's
 * "hidden" view is forced to GONE on every bind. The cover is resized from dimension resources and
 * loaded by Glide with center crop plus a RoundedCornersTransform. The URL is built from the
 * cached user's domain concatenated with the item image path. CoachClassListAdaapter repeats these
 * loading steps with different size resources, so a change to URL building must be made in both.
 */
package com.obvelix.exercise.module.featurecoach.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.model.FeatureHome1;
import com.obvelix.exercise.model.User;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.obvelix.exercise.widget.RoundedCornersTransform;
import com.obvelix.exercise.R;

public class FeatureHomeClassAdapter extends BaseQuickAdapter<FeatureHome1, BaseViewHolder> {

    public FeatureHomeClassAdapter(Context context){
        super(2131427670);

        mContext = context;
    }

    Context mContext;

    ImageView cover;
    TextView nameView, totalView, hiddenView;

    @Override
    protected void convert(BaseViewHolder helper, FeatureHome1 item) {

        cover = helper.getView(R.id.image);
        // The name is written into the view with id method; these layout ids do not match the
        // field names.
        nameView = helper.getView(com.obvelix.exercise.R.id.method);
        totalView = helper.getView(com.obvelix.exercise.R.id.total);
        hiddenView = helper.getView(com.obvelix.exercise.R.id.hidden);
        hiddenView.setVisibility(View.GONE);

        nameView.setText(item.getName());
        totalView.setText(item.getTotal());

        // Reloaded on every bind; a null user makes the getDomain call below throw.
        User user = ModelCacheUtils.loadUser();

        cover.setLayoutParams(new LinearLayout.LayoutParams((int) mContext.getResources().getDimension(2131165773), (int) mContext.getResources().getDimension(2131166663)));

        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(mContext, mContext.getResources().getDimension(2131165597));
        roundedCornersTransform.setCorners(false, false, false, false);
        RequestOptions options = new RequestOptions().centerCrop().transform(roundedCornersTransform);

        Glide.with(mContext).load(user.getDomain() + item.getImage()).apply(options).into(cover);

    }

}
