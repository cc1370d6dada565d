/*
 * Binds ActionPosition items into a list of cells that each show a square image and a title.
 * Whether the title shows depends on the mode passed to the constructor. The mode is fixed at
 * construction and read on every bind. The image size is recomputed from the current screen width
 * each time a row is bound.
 */
package com.obvelix.exercise.module.sport.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.ActionPosition;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.WindowUtils;

/**
 * 动作列表Adapter
 */
public class ActionAdapter extends BaseQuickAdapter<ActionPosition, BaseViewHolder> {
    private Context mContext;
    private ImageView image;
    private TextView title;
    private int mode;

    public ActionAdapter(Context context, int mode) {
        super(R.layout.item_part);
        this.mContext = context;
        this.mode = mode;
    }

    @Override
    protected void convert(BaseViewHolder helper, ActionPosition item) {
        image = helper.getView(R.id.iv_part);
        title = helper.getView(R.id.part_title);
        // Only mode 1 hides the title; every other value shows it. Both branches size and load the
        // image the same way, so a 1080-pixel-wide screen gives a 360 by 360 cell.
        if (mode == 1) {
            title.setVisibility(View.GONE);
            image.setLayoutParams(new LinearLayout.LayoutParams(WindowUtils.getScreenWidth(mContext) / 3, WindowUtils.getScreenWidth(mContext) / 3));
            ImageLoader.loadDomainImageOrDefault(mContext, item.getPosition_img(), image);
            title.setText(item.getPosition_title());
        } else {
            title.setVisibility(View.VISIBLE);
            image.setLayoutParams(new LinearLayout.LayoutParams(WindowUtils.getScreenWidth(mContext) / 3, WindowUtils.getScreenWidth(mContext) / 3));
            ImageLoader.loadDomainImageOrDefault(mContext, item.getPosition_img(), image);
            title.setText(item.getPosition_title());
        }
    }
}
