/*
 * Binds course rows with the lesson name and a square cover two-fifths of the screen width,
 * loading the cover image only when a path is present.
 */
package com.obvelix.exercise.module.home.adapter;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.CoachDetail;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.WindowUtils;

public class CoachLessonAdapter extends BaseQuickAdapter<CoachDetail.LessonBean, BaseViewHolder> {

    private Context mContext;
    private ImageView coverView;

    public CoachLessonAdapter(Context context) {
        super(R.layout.single_addable_course);

        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CoachDetail.LessonBean item) {
        helper.setText(R.id.id_lessonname, item.getLessonname());
        coverView = helper.getView(R.id.id_coach_cover);
        // Multiplying before dividing keeps more precision, so 1080 px gives 1080 * 2 / 5 = 432
        // px. New LinearLayout.LayoutParams also drop any margins the layout set.
        coverView.setLayoutParams(new LinearLayout.LayoutParams(
                        WindowUtils.getScreenWidth(mContext) * 2 / 5,
                        WindowUtils.getScreenWidth(mContext) * 2 / 5)
        );
        Log.e("convert", "convert: "+item.getInfoimg());

        // A null or empty image path skips loading and clears the cover, so a recycled row does
        // not show another course's image.
        if (item.getInfoimg() != null && !item.getInfoimg().equals("")) {

            ImageLoader.loadDomainImageOrDefault(mContext, item.getInfoimg(), coverView);
        } else {
            coverView.setImageDrawable(null);
        }
    }
}
