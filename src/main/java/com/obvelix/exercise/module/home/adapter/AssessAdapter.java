/*
 * Binds each Assess review row by loading the avatar, filling in name, comment text and time,
 * setting the rating bar and showing one of two alternative layouts. The starType field chooses
 * whether the stars come from the shop or the coach star value. The viewMode field chooses which
 * layout is visible. Both fields are read again on every bind, and each bind reassigns the shared
 * view fields from the holder.
 */
package com.obvelix.exercise.module.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.Assess;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.widget.MyRatingBar;

public class AssessAdapter extends BaseQuickAdapter<Assess, BaseViewHolder> {
    private Context mContext;

    private ImageView avatarView;
    private MyRatingBar ratingBar;
    View primaryView;
    View secondaryView;

    private String viewMode;

    private String starType;

    protected AssessAdapter() {
        super(0);
    }


    @Override
    protected void convert(BaseViewHolder helper, Assess item) {
        avatarView = helper.getView(R.id.id_user_avatar);
        ratingBar = helper.getView(R.id.id_single_ratingstar);
        // Clicks are turned off on every bind because holders are recycled and the bar may come
        // from any earlier row.
        ratingBar.setClickable(false);
        ImageLoader.loadDomainImageOrDefault(helper.itemView.getContext(), item.getHeadimg(), avatarView);
        primaryView = helper.getView(R.id.id_single_mode1);
        secondaryView = helper.getView(R.id.id_single_mode2);
        helper.setText(R.id.id_nickname, item.getName())
                .setText(R.id.id_single_comment,item.getContext())
                .setText(R.id.id_time,item.getTime());
        // starType "1" reads the shop star and "2" reads the coach star. Any other value,
        // including null, leaves the bar at whatever the recycled view last showed. Float.valueOf
        // throws NumberFormatException on a non-numeric star string.
        if ("1".equals(starType)){
            ratingBar.setStar(Float.valueOf(item.getShop_star()));
        }else if ("2".equals(starType)){
            ratingBar.setStar(Float.valueOf(item.getCoach_star()));
        }
        // Only viewMode "1" shows the primary view; null or anything else shows the secondary one.
        // Besides GONE, the hidden view's width and height are set to 0 through a cast that
        // requires LinearLayout.LayoutParams, otherwise ClassCastException.
        if ("1".equals(viewMode)) {
            primaryView.setVisibility(View.VISIBLE);
            secondaryView.setVisibility(View.GONE);
            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) secondaryView.getLayoutParams();
            params1.height = 0;
            params1.width = 0;
            secondaryView.setLayoutParams(params1);
        } else {
            secondaryView.setVisibility(View.VISIBLE);
            primaryView.setVisibility(View.GONE);
            LinearLayout.LayoutParams params0 = (LinearLayout.LayoutParams)primaryView.getLayoutParams();
            params0.height = 0;
            params0.width = 0;
            primaryView.setLayoutParams(params0);
        }
    }
}
