/*
 * Binds ExerciseAbout items into the larger related-action layout, filling three text views and
 * one wide image. Unlike ExerciseAboutAdapter, it does not build the joined content and intensity
 * strings.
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
 * 动作详情-相关动作ItemAdapter
 */

public class ExerciseAboutItemAdapter extends BaseQuickAdapter<ExerciseAbout, BaseViewHolder> {

    private Context mContext;
    private ImageView image;

    public ExerciseAboutItemAdapter(Context context) {
        super(R.layout.item_about_exercise_more);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExerciseAbout item) {
        helper.setText(R.id.exercis_name, item.getName())
                .setText(R.id.train_effective, item.getName())
                .setText(R.id.perform_skil, item.getName());
        image = helper.getView(R.id.train_intensity_log);
        // The width is the whole screen and the height one third of it, for example 1080 by 360;
        // the layout parameters are replaced on every bind.
        image.setLayoutParams(new RelativeLayout.LayoutParams(WindowUtils.getScreenWidth(mContext), WindowUtils.getScreenWidth(mContext) / 3));
        ImageLoader.loadDomainImageOrDefault(mContext, item.getName(), image);
    }

}
