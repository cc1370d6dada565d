/*
 * Shows CusSysTable.MyItem entries as image cards with a name. Each image is sized from the screen
 * width and loaded with Glide using a center crop and a GlideRoundTransform. When the cached user
 * has a non-blank domain, that domain is put in front of the image path. A click on the image goes
 * to GalleryLessonClickListener with the item.
 */
package com.obvelix.exercise.module.customer.adapter;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.model.CusSysTable;
import com.obvelix.exercise.model.User;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.WindowUtils;
import com.obvelix.exercise.widget.GlideRoundTransform;
import com.obvelix.exercise.R;

import java.util.List;

/**
 * Item cards for one CusSysTable group.
 */
public class GalleryAdapter extends BaseQuickAdapter<CusSysTable.MyItem, BaseViewHolder> {
    private ImageView imageView;
    private TextView nameView;
    List<CusSysTable.MyItem> items;
    Context mContext;

    public GalleryAdapter(Context context) {
        super(com.obvelix.exercise.R.layout.item_shouse_table_bar_child);
        mContext = context;
    }

    /**
     * Only stores the reference. The rows shown are set separately, for example through
     * replaceData.
     */
    public void setItems(List<CusSysTable.MyItem> items) {
        this.items = items;
        this.items = items;
    }

    @Override
    protected void convert(BaseViewHolder helper, CusSysTable.MyItem item) {
        imageView = helper.getView(R.id.image);
        nameView = helper.getView(com.obvelix.exercise.R.id.item_cus_name);
        // With a null mContext the size, image and name are skipped, but the click listener is
        // still attached.
        if(mContext!=null){
            // The division happens before the multiplication. With a 1080 px wide screen, 216
            // becomes 410 px wide and 259 px high after truncation. The FrameLayout params expect
            // the image's parent to be a FrameLayout.
            imageView.setLayoutParams(new FrameLayout.LayoutParams((int) (WindowUtils.getScreenWidth(mContext) / 5 * 1.9),
                    (int) (WindowUtils.getScreenWidth(mContext) / 5 * 1.2)));
            loadImage(mContext,item.getTitleimg(), imageView);
            nameView.setText(item.getName());
        }
        imageView.setOnClickListener(new GalleryLessonClickListener(this, item));
    }


    private void loadImage(Context context, String imageUrl, ImageView imageView) {
        // The user is read from ModelCacheUtils on every image load.
        User user = ModelCacheUtils.loadUser();
        if (user != null && !StringUtils.isBlank(user.getDomain())) {
            // The domain and the path are joined with no separator added between them.
            imageUrl = user.getDomain() + imageUrl;
        }

        // centerCrop runs first and GlideRoundTransform is applied to the cropped image.
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                .centerCrop()
                .transform(new GlideRoundTransform(mContext, 8));

        com.bumptech.glide.Glide.with(context)
                .load(imageUrl)
                .apply(options)
                .into(imageView);
    }
}
