/*
 * Binds a Customer to a row showing the name, the age with a suffix, the visit count, the status,
 * an avatar and a sex icon. The avatar is made square, with each side one fifth of the screen
 * width. avatarView and sexView are fields that each convert call overwrites with the current
 * row's views.
 */
package com.obvelix.exercise.module.customer.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.Customer;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.WindowUtils;
import com.obvelix.exercise.widget.CircleImageView;

public class CustomerAdapter extends BaseQuickAdapter<Customer, BaseViewHolder> {

    private Context mContext;
    CircleImageView avatarView;
    ImageView sexView;

    public CustomerAdapter(Context context) {
        super(R.layout.item_tea_customer);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Customer item) {
        // An age of 30 is shown as "30岁", and a count of 4 as "第4次入店".
        helper.setText(R.id.item_cus_name, item.getName())
                .setText(R.id.item_cus_age, item.getAge() + "岁")
                .setText(R.id.item_cus_less_count, "第" + item.getCount() + "次入店");
        helper.setText(R.id.item_cus_less_time, item.getStatus());

        avatarView = helper.getView(R.id.item_cus_avatar);
        // Integer division sets the side length. A 1080 px wide screen gives 216 by 216 px. The
        // LinearLayout params expect the avatar's parent to be a LinearLayout.
        avatarView.setLayoutParams(new LinearLayout.LayoutParams(WindowUtils.getScreenWidth(mContext) / 5,
                WindowUtils.getScreenWidth(mContext) / 5));
        ImageLoader.loadDomainImageOrDefault(mContext, item.getHeadimg(), avatarView);
        sexView = helper.getView(R.id.item_cus_sex);

        // 1 loads the man icon and 2 the woman icon. Any other value clears sexView.
        if (item.getSex() == 1) {
            ImageLoader.loadResourceImage(mContext, R.drawable.icon_man, sexView);
        } else if (item.getSex() == 2) {
            ImageLoader.loadResourceImage(mContext, R.drawable.icon_woman, sexView);
        } else {
            sexView.setImageDrawable(null);
        }
    }
}
