/*
 * Binds VideosList entries to rows showing the name, the suit text and a cover image. The image is
 * loaded with Glide, center-cropped and passed through a RoundedCornersTransform. The image URL is
 * the domain of the user cached by ModelCacheUtils with the item's image path appended.
 */
package com.obvelix.exercise.module.home.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.User;
import com.obvelix.exercise.model.VideosList;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.obvelix.exercise.widget.RoundedCornersTransform;

public class VideosListAdapter extends BaseQuickAdapter<VideosList, BaseViewHolder> {
    private TextView name, suit;
    private Context mContext;
    private String type;
    private ImageView image;

    public VideosListAdapter(Context context, String type) {
        super(R.layout.item_videos_list);
        this.mContext = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideosList data) {
        image = helper.getView(R.id.img_item_videos_list);
        name = helper.getView(R.id.name_text);
        suit = helper.getView(R.id.tv_videos_suit);
        name.setText(data.getName());
        suit.setText(data.getSuit());

        // With no context the row still gets its name and suit text, but no image load is started.
        if (mContext != null) {
            User myUser = ModelCacheUtils.loadUser();
            RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(mContext, mContext.getResources().getDimension(R.dimen.size_8));
            // All four corner flags are set to false before the transform is handed to Glide.
            roundedCornersTransform.setCorners(false, false, false, false);
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop().transform(roundedCornersTransform);
            // The domain and the image path are concatenated without a separator, so "img/1.jpg"
            // is joined straight onto the domain and exactly one of the two parts must supply the
            // slash.
            Glide.with(mContext)
                    .load(myUser.getDomain() + data.getImage())
                    .apply(requestOptions)
                    .into(image);
        }

    }
}
