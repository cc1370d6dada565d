/*
 * Binds review entries to item_comment rows: it sizes each avatar to a ninth of the screen width,
 * loads the coach image and sets the star rating.
 */
package com.obvelix.exercise.module.home.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.Assess;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.WindowUtils;
import com.obvelix.exercise.widget.CircleImageView;

public class CommentAdapter extends BaseQuickAdapter<Assess, BaseViewHolder> {

    CircleImageView avatarImage;
    RatingBar ratingBar;
    /**
     * Hides the base class's mContext within this class and holds the context passed to the
     * constructor.
     */
    Context mContext;
    public CommentAdapter(Context context) {
        super(R.layout.item_comment);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Assess item) {
        ratingBar = helper.getView(R.id.ratingBar);
        avatarImage = helper.getView(R.id.avatarImage);

        // These params require the avatar's parent to be a LinearLayout; on a 1080-pixel-wide
        // screen both sides become 120 pixels.
        avatarImage.setLayoutParams(new LinearLayout.LayoutParams(WindowUtils.getScreenWidth(mContext) / 9, WindowUtils.getScreenWidth(mContext) / 9));
        ImageLoader.loadDomainImageOrDefault(mContext,item.getCoachImg(),avatarImage);
        // The star value goes to the bar as given, with no range check.
        ratingBar.setRating(item.getStar());

   }
}
