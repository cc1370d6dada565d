/*
 * Lists a coach's lessons, binding each item's name and total to a row. A BuyLessonClickListener
 * built for that item is attached to the detail text. The cover is loaded with Glide from the
 * cached user's domain plus the lesson's image path, and is center-cropped and passed through a
 * RoundedCornersTransform. The cover's size comes from two dimension resources.
 */
package com.obvelix.exercise.module.reserve.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.FeatureCoachDetail;
import com.obvelix.exercise.model.User;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.obvelix.exercise.widget.RoundedCornersTransform;

public class PersonCoachDetailAdapter extends BaseQuickAdapter<FeatureCoachDetail.MyLesson,BaseViewHolder> {
    Context mContext;
    ImageView coverView;
    TextView nameView,totalView,detailView;

    public PersonCoachDetailAdapter(Context context) {
        super(2131427670);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FeatureCoachDetail.MyLesson item) {
        coverView = (ImageView) helper.getView(R.id.image);
        nameView = (TextView) helper.getView(R.id.tvCoachName);
        totalView = (TextView) helper.getView(R.id.tvCourseTotal);
        detailView = (TextView) helper.getView(R.id.tvCourseDetail);
        nameView.setText(item.getName());
        totalView.setText(item.getTotal());

        // A new listener is built on every bind, so a recycled row's click always refers to the
        // item currently bound to it.
        detailView.setOnClickListener(new BuyLessonClickListener(this, item));

        // The user is read from ModelCacheUtils on every bind; it must be cached before the list
        // shows, since getDomain is called on it without a check.
        User user = ModelCacheUtils.loadUser();

        // getDimension returns pixels as a float, and the int casts truncate them; the params are
        // LinearLayout ones, so the cover's parent in the row layout is expected to be a
        // LinearLayout.
        coverView.setLayoutParams(new LinearLayout.LayoutParams((int)
                mContext.getResources().getDimension(2131165773),
                (int)mContext.getResources().getDimension(2131166703)));
        RoundedCornersTransform transform = new RoundedCornersTransform(mContext, mContext.getResources().getDimension(2131165597));
        transform.setCorners(false,false,false,false);
        RequestOptions options = new RequestOptions().centerCrop().transform(transform);

        // The URL is plain concatenation with no separator added: domain "d/" and image "a.jpg"
        // give "d/a.jpg", so one of them must supply the slash.
        Glide.with(mContext)
                .load(user.getDomain()+item.getImage())
                .apply(options)
                .into(coverView);
    }
}
