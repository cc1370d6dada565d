/*
 * Binds FeatureHome2 customer entries to rows with an avatar, a name and a reservation time. The
 * avatar is loaded from the head image path through ImageLoader.loadDomainImageOrDefault.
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
import com.obvelix.exercise.utils.StringUtils;

public class CoachCusListAdapter extends BaseQuickAdapter<FeatureHome2, BaseViewHolder> {

    public CoachCusListAdapter(Context context) {
        super(2131427602);

        mContext = context;
    }

    Context mContext;

    ImageView avatar;
    TextView nameView, reserveTimeView;

    @Override
    protected void convert(BaseViewHolder helper, FeatureHome2 item) {

        avatar = helper.getView(R.id.avatar);
        nameView = helper.getView(R.id.name);
        reserveTimeView = helper.getView(R.id.reserve_time);

        // Appending "" makes a null name display as the text "null" instead of passing null to
        // setText.
        nameView.setText(item.getName() + "");

        // A blank reservation time shows a fixed placeholder text instead. Otherwise the value is
        // converted to text by concatenation.
        if (!StringUtils.isBlank((CharSequence) item.getReser_time())) {
            reserveTimeView.setText(item.getReser_time() + "");
        } else {
            reserveTimeView.setText("暂无");
        }

        ImageLoader.loadDomainImageOrDefault(mContext, item.getHeadimg(), avatar);
    }

}
