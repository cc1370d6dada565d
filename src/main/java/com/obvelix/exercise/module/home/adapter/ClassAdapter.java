/*
 * Binds each ReserveClass row with a status badge, a coach avatar sized to a ninth of the screen
 * width, and the lesson name, coach name and time.
 */
package com.obvelix.exercise.module.home.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.ReserveClass;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.WindowUtils;
import com.obvelix.exercise.widget.CircleImageView;

public class ClassAdapter extends BaseQuickAdapter<ReserveClass, BaseViewHolder> {

    Context mContext;
    CircleImageView coachAvatarView;
    TextView statusView;

    public ClassAdapter(Context context) {
        super(R.layout.item_lesson_reserve);

        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReserveClass item) {
        coachAvatarView = helper.getView(R.id.id_reserve_avatar);
        statusView = helper.getView(R.id.id_reserve_type);
        // Only the exact status text "可预约" gets the reserve background and that fixed label. Any
        // other status shows its own text on the reserved background. A null status throws
        // NullPointerException.
        if (item.getLessonStatus().equals("可预约")) {
            statusView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_lesson_list_reserve));
            statusView.setText("可预约");
        } else {
            statusView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_lesson_list_reserved));
            statusView.setText(item.getLessonStatus());
        }

        // Width and height are both screenWidth / 9 with integer division, so a 1080 px screen
        // gives 120 px. The new LinearLayout.LayoutParams replaces any margins the layout set on
        // the view.
        coachAvatarView.setLayoutParams(new LinearLayout.LayoutParams(WindowUtils.getScreenWidth(mContext) / 9, WindowUtils.getScreenWidth(mContext) / 9));
        ImageLoader.loadDomainImageOrDefault(mContext, item.getCoachimg(), coachAvatarView);

        helper.setText(R.id.id_lessonname, item.getLessonname()).setText(R.id.id_coachname, item.getCoachname()).setText(R.id.id_lesson_time, item.getTime());
    }
}
