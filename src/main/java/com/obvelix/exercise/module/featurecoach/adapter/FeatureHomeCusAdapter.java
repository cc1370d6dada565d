/*
 * Binds FeatureHome2 items to compact home-page customer cells holding only an avatar and a name.
 * The avatar is loaded from the head image path through ImageLoader.loadDomainImageOrDefault. The
 * name is set as returned, so a null name reaches setText directly, unlike CoachCusListAdapter,
 * which appends "".
 */
package com.obvelix.exercise.module.featurecoach.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.FeatureHome2;
import com.obvelix.exercise.utils.ImageLoader;

public class FeatureHomeCusAdapter extends BaseQuickAdapter<FeatureHome2, BaseViewHolder>{

    public FeatureHomeCusAdapter(Context context){
        super(2131427632);

        mContext = context;
    }

    Context mContext;

    ImageView avatar;
    TextView nameView;

    @Override
    protected void convert(BaseViewHolder helper, FeatureHome2 item) {

        avatar = helper.getView(R.id.avatar);
        nameView = helper.getView(R.id.name);

        ImageLoader.loadDomainImageOrDefault(mContext, item.getHeadimg(), avatar);
        nameView.setText(item.getName());

    }

}
