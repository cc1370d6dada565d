/*
 * Binds Subscribe shops to rows showing a capacity progress bar, name, address and customer count,
 * and draws each row in a highlighted or default style from the join flags. The styling reads two
 * pieces of outside state: selectedPosition from setSelectedPosition, and the subscribes list from
 * setData. subscribes is held apart from the items BaseQuickAdapter passes to convert, so callers
 * must keep the two in step. setSelectedPosition does not redraw, so rows must be refreshed
 * afterwards for a new selection to show.
 */
package com.obvelix.exercise.module.home.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class ShopSubscribeAdapter extends BaseQuickAdapter<Subscribe, BaseViewHolder> {
    private ProgressBar progressBar;
    private TextView shopName, address, customerCount;
    /**
     * -1 means no selection, but convert reads subscribes.get(selectedPosition) for every row, so
     * it must be a valid index of subscribes whenever subscribes is non-empty.
     */
    private int selectedPosition = -1;
    private LinearLayout statusLayout;
    /**
     * While this is empty the styling loop in convert does not run, and rows keep whatever style
     * their recycled views last had.
     */
    private List<Subscribe> subscribes = new ArrayList<>();

    public ShopSubscribeAdapter(Context context) {
        super(R.layout.subscribe_shop_item);
        this.mContext = context;
    }

    public void setData(List<Subscribe> list) {
        subscribes = list;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, Subscribe data) {
        progressBar = helper.getView(R.id.progress_bar);
        shopName = helper.getView(R.id.shop_name);
        address = helper.getView(R.id.shop_address);
        customerCount = helper.getView(R.id.customer_count);
        statusLayout = helper.getView(R.id.layout_scheme_lock);
        // Vessel and ct are numeric strings: ct "12" and vessel "30" give a bar at 12 of a maximum
        // of 30 and a count label ending in "12/30". A non-numeric value throws
        // NumberFormatException.
        progressBar.setMax(Integer.valueOf(data.getVessel()));
        progressBar.setProgress(Integer.valueOf(data.getCt()));
        shopName.setText(data.getShop_name());
        address.setText("地址:" + data.getShop_address());
        customerCount.setText("当前门店客户" + data.getCt() + "/" + data.getVessel());
        // Checked in order: the selected row uses the selected row's join flag. Any other row gets
        // the default style when the selected row has join "1". Otherwise it gets the highlighted
        // style when its own join is "1", and the default style when it is not.
        for (int i = 0; i < subscribes.size(); i++) {
            // Each pass makes the same decision because the body depends only on this row,
            // selectedPosition and the join flags, so the number of passes matters only in that an
            // empty subscribes skips styling.
            if (helper.getAdapterPosition() == selectedPosition) {
                // The selected shop has joined, so its row gets the highlighted style: the
                // selected bar drawable, white text and the white-cornered status background.
                if (subscribes.get(selectedPosition).getJoin().equals("1")) {
                    progressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.custom_progress_bar_default_selected));
                    shopName.setTextColor(mContext.getResources().getColor(R.color.white));
                    address.setTextColor(mContext.getResources().getColor(R.color.white));
                    customerCount.setTextColor(mContext.getResources().getColor(R.color.white));
                    statusLayout.setBackground(mContext.getResources().getDrawable(R.drawable.fitness_corners_white_service));
                } else {
                    progressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.custom_progress_bar_default));
                    shopName.setTextColor(mContext.getResources().getColor(R.color.base_title_text_color));
                    address.setTextColor(mContext.getResources().getColor(R.color.base_text_color));
                    customerCount.setTextColor(mContext.getResources().getColor(R.color.base_text_color_2));
                    statusLayout.setBackground(mContext.getResources().getDrawable(R.drawable.home_tab_bg));
                }
            } else {
                // When the selected shop has joined, every other row is drawn in the default style
                // whatever its own flag.
                if (subscribes.get(selectedPosition).getJoin().equals("1")) {
                    progressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.custom_progress_bar_default));
                    shopName.setTextColor(mContext.getResources().getColor(R.color.base_title_text_color));
                    address.setTextColor(mContext.getResources().getColor(R.color.base_text_color));
                    customerCount.setTextColor(mContext.getResources().getColor(R.color.base_text_color_2));
                    statusLayout.setBackground(mContext.getResources().getDrawable(R.drawable.home_tab_bg));
                } else {
                    // Selection at 0 with join "0" and row 2 with join "1" leaves row 2
                    // highlighted and row 0 in the default style.
                    if (data.getJoin().equals("1")) {
                        progressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.custom_progress_bar_default_selected));
                        shopName.setTextColor(mContext.getResources().getColor(R.color.white));
                        address.setTextColor(mContext.getResources().getColor(R.color.white));
                        customerCount.setTextColor(mContext.getResources().getColor(R.color.white));
                        statusLayout.setBackground(mContext.getResources().getDrawable(R.drawable.fitness_corners_white_service));
                        // Stops once highlighted, so later iterations cannot reset the highlight.
                        return;
                    } else {
                        progressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.custom_progress_bar_default));
                        shopName.setTextColor(mContext.getResources().getColor(R.color.base_title_text_color));
                        address.setTextColor(mContext.getResources().getColor(R.color.base_text_color));
                        customerCount.setTextColor(mContext.getResources().getColor(R.color.base_text_color_2));
                        statusLayout.setBackground(mContext.getResources().getDrawable(R.drawable.home_tab_bg));
                    }
                }
            }
        }

    }
}
