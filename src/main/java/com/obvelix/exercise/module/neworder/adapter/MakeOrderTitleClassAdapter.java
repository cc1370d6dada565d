/*
 * Binds lesson items into cards showing the name, the price with a yuan sign in front, and an
 * image loaded from the item's memo field. Each card's width is a fraction of the screen width.
 * The card whose adapter position equals selectedPosition has its image scaled up, so one card
 * stands out from the rest.
 */
package com.obvelix.exercise.module.neworder.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.module.neworder.data.OrderPageData.LessonItem;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.WindowUtils;

public class MakeOrderTitleClassAdapter extends BaseQuickAdapter<LessonItem, BaseViewHolder> {

    Context mContext;

    TextView titleView;
    TextView priceView;
    ImageView imageView;
    RelativeLayout itemLayout;

    /**
     * Starts at 0 and has no setter here, so the first card is the one drawn enlarged.
     */
    private int selectedPosition = 0;

    public MakeOrderTitleClassAdapter(Context mContext) {
        super(R.layout.home_coach_detail_item);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, LessonItem item) {
        titleView = helper.getView(R.id.tv);
        priceView = helper.getView(R.id.tv2);
        imageView = helper.getView(R.id.image);
        itemLayout = helper.getView(R.id.layout);

        titleView.setText(item.getName());
        priceView.setText("¥" + item.getPrice());
        ImageLoader.loadDomainImageOrDefault(mContext, item.getMemo(), imageView);

        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemLayout.getLayoutParams();
        // Screen width divided by 2.5, so about two and a half cards fit across; on a 1080 px wide
        // screen each card is 432 px wide.
        params.width = (int) (WindowUtils.getScreenWidth(mContext) / 2.5);

        Log.e(TAG, "convert: " + helper.getAdapterPosition() + "  " + selectedPosition);
        // The else branch resets the scale because holders are recycled; without it a reused view
        // would keep the 1.5x image of the row it showed before.
        if (helper.getAdapterPosition() == selectedPosition) {
            imageView.setScaleX(1.5f);
            imageView.setScaleY(1.5f);
        } else {
            imageView.setScaleX(1f);
            imageView.setScaleY(1f);
        }
        // Setting the params back is what makes the new width take effect.
        itemLayout.setLayoutParams(params);
    }
}
