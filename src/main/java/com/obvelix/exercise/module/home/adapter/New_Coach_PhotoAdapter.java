/*
 * Binds image paths to item_new_vip_photo cells, hiding each cell's name text and showing only the
 * picture. The type fixed at construction picks the image size for every cell: "2" gives dp_164 by
 * dp_218, "1" gives dp_164 by dp_194, and any other value keeps the layout's own size. Each path
 * gets the cached user's domain in front when one is set. It is then logged and loaded through
 * Glide with center crop and a round transform. While the context is null, only the text hiding
 * happens.
 */
package com.obvelix.exercise.module.home.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.User;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.widget.GlideRoundTransform;

public class New_Coach_PhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context mContext;
    private ImageView photoImage;
    private TextView hiddenText;
    /**
     * Must be non-null whenever a context is set, because convert calls equals on it.
     */
    private String type;

    public New_Coach_PhotoAdapter(Context context, String type) {
        super(R.layout.item_new_vip_photo);
        mContext = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        photoImage = helper.getView(R.id.image);
        hiddenText = helper.getView(R.id.nameText);

        // Hidden before the context check, so the text stays hidden even when nothing else is
        // bound.
        hiddenText.setVisibility(View.GONE);

        if (mContext != null) {
            if (type.equals("2")) {
                // FrameLayout params require the image's parent to be a FrameLayout; the dimension
                // values are truncated pixel counts.
                photoImage.setLayoutParams(new FrameLayout.LayoutParams((int) mContext.getResources().getDimension(R.dimen.dp_164), (int) mContext.getResources().getDimension(R.dimen.dp_218)));
            } else if (type.equals("1")) {
                photoImage.setLayoutParams(new FrameLayout.LayoutParams((int) mContext.getResources().getDimension(R.dimen.dp_164), (int) mContext.getResources().getDimension(R.dimen.dp_194)));
            }
            loadImage(mContext, item, photoImage);
        }
    }

    private void loadImage(Context context, String path, ImageView imageView) {
        User user = ModelCacheUtils.loadUser();
        String h5URL = path;
        // Follows the same prefix rule: a null user or a blank domain leaves the path unchanged,
        // and otherwise the domain is joined in front with no separator.
        if (user != null && !StringUtils.isBlank(user.getDomain())) {
            h5URL = user.getDomain() + path;
        }

        Log.i("NINEEXERCISE", "loadRemoteImage: " + h5URL);
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions();
        options = options.centerCrop().transform(new GlideRoundTransform(mContext, 8));
        com.bumptech.glide.Glide.with(context).load(h5URL).apply(options).into(imageView);
    }

}
