/*
 * Shows history rows of a title, two numbers and two dates, each copied straight from the item,
 * with an icon chosen by row position from one of two tables. type "1", the default, uses the
 * body-measurement icons for positions 0 to 6. Any other type uses the training-trend icons for
 * positions 0 to 8. Icons load through ImageLoader.loadResourceImage.
 */
package com.obvelix.exercise.module.reserve.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.NewBodyDetailBean;
import com.obvelix.exercise.utils.ImageLoader;

/**
 * 身体数据历史数据列表
 */
public class NewBodyDetailTrendAdapter extends BaseQuickAdapter<NewBodyDetailBean, BaseViewHolder> {
    Context mContext;

    /**
     * Read on every bind. setType does not refresh the list, so rows already shown keep their old
     * icons until they are rebound.
     */
    private String type = "1";

    public void setType(String type) {
        this.type = type;
    }

    public NewBodyDetailTrendAdapter(Context mContext) {
        super(R.layout.itemdialoglayout2);
        this.mContext = mContext;
    }

    private TextView titleText;
    private ImageView iconView;
    private TextView num1Text;
    private TextView num2Text;
    private TextView date1Text;
    private TextView date2Text;

    @Override
    protected void convert(BaseViewHolder helper, NewBodyDetailBean item) {
        titleText = helper.getView(R.id.namevalue4);
        iconView = helper.getView(R.id.headImageView);
        num1Text = helper.getView(R.id.num1text);
        num2Text = helper.getView(R.id.num2text);
        date1Text = helper.getView(R.id.date1text);
        date2Text = helper.getView(R.id.date2text);
        // type is compared with equals, so a null type throws here.
        if (type.equals("1")) {
            if (helper.getAdapterPosition() == 0) {
                ImageLoader.loadResourceImage(mContext, R.drawable.bodydetail, iconView);
            } else if (helper.getAdapterPosition() == 1) {
                ImageLoader.loadResourceImage(mContext, R.drawable.shouwei, iconView);
            } else if (helper.getAdapterPosition() == 2) {
                ImageLoader.loadResourceImage(mContext, R.drawable.shoubi, iconView);
            } else if (helper.getAdapterPosition() == 3) {
                ImageLoader.loadResourceImage(mContext, R.drawable.skb, iconView);
            } else if (helper.getAdapterPosition() == 4) {
                ImageLoader.loadResourceImage(mContext, R.drawable.imagebmi, iconView);
            } else if (helper.getAdapterPosition() == 5) {
                ImageLoader.loadResourceImage(mContext, R.drawable.muscle, iconView);
            } else if (helper.getAdapterPosition() == 6) {
                ImageLoader.loadResourceImage(mContext, R.drawable.fatperatge, iconView);
            }
        } else {
            // Non-"1" types cover positions 0 to 8; a position beyond either table loads no icon.
            if (helper.getAdapterPosition() == 0) {
                ImageLoader.loadResourceImage(mContext, R.drawable.corse, iconView);
            } else if (helper.getAdapterPosition() == 1) {
                ImageLoader.loadResourceImage(mContext, R.drawable.trend_duration, iconView);
            } else if (helper.getAdapterPosition() == 2) {
                ImageLoader.loadResourceImage(mContext, R.drawable.trend_fat, iconView);
            } else if (helper.getAdapterPosition() == 3) {
                ImageLoader.loadResourceImage(mContext, R.drawable.baseline_paid_24, iconView);
            } else if (helper.getAdapterPosition() == 4) {
                ImageLoader.loadResourceImage(mContext, R.drawable.trend_shuttle, iconView);
            } else if (helper.getAdapterPosition() == 5) {
                ImageLoader.loadResourceImage(mContext, R.drawable.trend_touch, iconView);
            } else if (helper.getAdapterPosition() == 6) {
                ImageLoader.loadResourceImage(mContext, R.drawable.trend_muscle, iconView);
            } else if (helper.getAdapterPosition() == 7) {
                ImageLoader.loadResourceImage(mContext, R.drawable.trend_skb, iconView);
            } else if (helper.getAdapterPosition() == 8) {
                ImageLoader.loadResourceImage(mContext, R.drawable.trend_record, iconView);
            }
        }

        // Text fields are filled as the item gives them, with no formatting or fallback.
        titleText.setText(item.getTitle());
        num2Text.setText(item.getNum2());
        num1Text.setText(item.getNum1());
        date2Text.setText(item.getDate2());
        date1Text.setText(item.getDate1());
    }
}
