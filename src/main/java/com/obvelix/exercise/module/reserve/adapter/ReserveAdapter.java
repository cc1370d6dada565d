/*
 * Lists bookable classes. Each row gets a title, coach, date with shop, an optional distance label
 * and a cover sized to the full screen width and a third of that in height. A status badge's
 * colours are picked by keywords in the status text.
 */
package com.obvelix.exercise.module.reserve.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.ReserveClass;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.WindowUtils;

public class ReserveAdapter extends BaseQuickAdapter<ReserveClass,BaseViewHolder> {
    Context mContext;
    ImageView coverView;
    TextView statusView;

    /**
     * Overwritten on every bind in which distance is positive, so it only holds the value for the
     * row currently being bound.
     */
    private double distanceKm = 0;

    public ReserveAdapter(Context context) {
        super(2131427677);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReserveClass item) {

        coverView = (ImageView) helper.getView(R.id.imgCover);
        statusView = (TextView) helper.getView(R.id.tvStatus);

        helper.setText(R.id.tvTitle,item.getLessonname()+" • ");
        helper.setText(R.id.tvCoiach,item.getCoachname());
        helper.setText(R.id.tvTime,item.getDate()+" / "+item.getShopname());
        // Zero or negative distance hides the label with INVISIBLE, which keeps its space in the
        // layout.
        if (item.getDistance() > 0)  {
            helper.getView(R.id.tvDistance).setVisibility(View.VISIBLE);
            // Example: 2350 m gives distanceKm 2.35, which goes to StringUtils.formatNumber with 1
            // and is shown with a "km" suffix after the "distance" prefix.
            double distance = (double) item.getDistance();
            distanceKm = distance / 1000;

            // Strictly greater: exactly 1000 m still shows as "1000m", and only 1001 m and above
            // switch to kilometres.
            if (item.getDistance() > 1000){
                helper.setText(R.id.tvDistance,"距离" + StringUtils.formatNumber(distanceKm, 1) + "km");
            } else {
                helper.setText(R.id.tvDistance,"距离" + item.getDistance() + "m");
            }
        } else {
            helper.getView(R.id.tvDistance).setVisibility(View.INVISIBLE);
        }


        ImageLoader.loadImage(mContext, item.getTitleimg(), coverView);

        // Width W and height W / 3 with integer division, e.g. a width of 1080 gives 360;
        // RelativeLayout params mean the cover's parent is expected to be a RelativeLayout.
        coverView.setLayoutParams(new RelativeLayout.LayoutParams(WindowUtils.getScreenWidth(mContext),WindowUtils.getScreenWidth(mContext)/3));

        if (!StringUtils.isBlank(item.getLessonstatus())){
            statusView.setVisibility(View.VISIBLE);
            // Checked in order "reserve", "queue", "tight", so the first keyword found wins; a
            // status with none of them keeps whatever background and colour the view already had,
            // and only its text changes.
            if (item.getLessonstatus().contains("预约")){
                statusView.setBackground(ContextCompat.getDrawable(mContext,2131230898));
                statusView.setTextColor(ContextCompat.getColor(mContext,2131099815));
            } else if (item.getLessonstatus().contains("排队")){
                statusView.setBackground(ContextCompat.getDrawable(mContext,2131230895));
                statusView.setTextColor(ContextCompat.getColor(mContext,2131099944));
            } else if (item.getLessonstatus().contains("紧张")){
                statusView.setBackground(ContextCompat.getDrawable(mContext,2131230897));
                statusView.setTextColor(ContextCompat.getColor(mContext,2131099948));
            }
            statusView.setText(item.getLessonstatus());
        } else {
            statusView.setVisibility(View.INVISIBLE);
        }
    }
}
