/*
 * Binds a Customer to a reservation row showing the name, the age, the lesson name, the reserved
 * time, the visit count, an avatar that is one fifth of the screen width, and a sex icon.
 * avatarView and sexView are overwritten by each convert call.
 */
package com.obvelix.exercise.module.customer.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.Customer;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.WindowUtils;
import com.obvelix.exercise.widget.CircleImageView;

public class LessonReserveAdapter extends BaseQuickAdapter<Customer, BaseViewHolder> {

    private Context mContext;
    private CircleImageView avatarView;
    private ImageView sexView;

    public LessonReserveAdapter(Context context) {
        super(R.layout.item_customer_reserve);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Customer item) {
        helper.setText(R.id.item_cus_name, item.getName())
                .setText(R.id.item_cus_age, item.getAge() + "岁")
                .setText(R.id.item_reserve_lesson_name, item.getLessonName())
                .setText(R.id.item_reserve_lesson_time, "预约时间段" + item.getTime())
                .setText(R.id.item_cus_less_count, "第" + item.getCount() + "次入店");


        avatarView = helper.getView(R.id.item_cus_avatar);
        // The params are RelativeLayout params here, so the avatar's parent is expected to be a
        // RelativeLayout.
        avatarView.setLayoutParams(new RelativeLayout.LayoutParams(WindowUtils.getScreenWidth(mContext) / 5,
                WindowUtils.getScreenWidth(mContext) / 5));
        ImageLoader.loadDomainImageOrDefault(mContext, item.getHeadimg(), avatarView);
        sexView = helper.getView(R.id.item_cus_sex);

        // There is no else branch. For a sex value other than 1 or 2, sexView keeps whatever it
        // showed from its previous bind.
        if (item.getSex() == 1) {
            ImageLoader.loadResourceImage(mContext, R.drawable.icon_man, sexView);
        } else if (item.getSex() == 2) {
            ImageLoader.loadResourceImage(mContext, R.drawable.icon_woman, sexView);
        }
    }
}
