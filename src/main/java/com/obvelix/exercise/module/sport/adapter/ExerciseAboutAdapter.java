/*
 * Binds ExerciseAbout items for the related-actions list. Several text views are filled from the
 * item and a wide image is loaded below them. The image size is recomputed from the screen width
 * on each bind.
 */
package com.obvelix.exercise.module.sport.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.ExerciseAbout;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.WindowUtils;

/**
 * 动作详情-相关动作Adapter
 */

public class ExerciseAboutAdapter extends BaseQuickAdapter<ExerciseAbout, BaseViewHolder> {


    private Context mContext;
    private ImageView image;

    public ExerciseAboutAdapter(Context context) {
        super(R.layout.item_about_exercise);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExerciseAbout item) {
        helper.setText(R.id.exercis_name, item.getName()).
                setText(R.id.exercis_content, item.getName() + "•" + item.getName() + "•" + item.getName()).
                setText(R.id.train_intensity, item.getName() + "/" + item.getName())
                .setText(R.id.train_effective, item.getName())
                .setText(R.id.perform_skil, item.getName());

        image = helper.getView(R.id.train_intensity_log);
        // The image spans the full screen width and is one third of that in height, so a
        // 1080-pixel screen gives 1080 by 360.
        image.setLayoutParams(new RelativeLayout.LayoutParams(WindowUtils.getScreenWidth(mContext) , WindowUtils.getScreenWidth(mContext) / 3));
        ImageLoader.loadDomainImageOrDefault(mContext,item.getName(),image);

    }
}
